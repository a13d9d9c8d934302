/*
 * Tests the sweep's ordering rules. EventComparator orders markers by type first, then by rules
 * that depend on the type, and hands exact ties to a tie-breaker over marker data.
 * PenaltyComparator and ReverseComparator put higher values first.
 */
package graph.layout.sweep;

import static org.junit.Assert.*;

import app.reflect.Node;
import graph.base.Edge;
import graph.layout.LayoutGraph;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.junit.Test;

public class SweepOrderTest {
    /**
     * Natural order on the marker data serves as the tie-breaker; cmp gives its markers data 1 and
     * 2, so a tie there yields -1.
     */
    static final EventComparator BY_DATA = new EventComparator(Comparator.naturalOrder());

    static int cmp(int type, double x1, double y1, double x2, double y2) {
        return BY_DATA.compare(new Marker(x1, y1, (byte) type, 1), new Marker(x2, y2, (byte) type, 2));
    }

    @Test
    public void markersOrderByTypeThenByEachTypesRules() {
        // A lower type comes first whatever the coordinates: type 1 against type 0 is positive.
        assertTrue(BY_DATA.compare(new Marker(0, 0, (byte) 1, 1), new Marker(9, 9, (byte) 0, 2)) > 0);
        for (int type : new int[] {0, 3}) {
            // Types 0 and 3 give the same signs on these pairs, and each result flips when the two
            // markers swap.
            assertArrayEquals(new int[] {-1, 1, -1, 1}, new int[] {cmp(type, 5, 1, 3, 4),
                    cmp(type, 3, 4, 5, 1), cmp(type, 1, 1, 2, 3), cmp(type, 2, 3, 1, 1)});
        }
        // These results fit ascending x, then ascending y, for type 1, and type 2 gives the exact
        // reverse.
        assertArrayEquals(new int[] {1, -1, -1, -1, -1}, new int[] {cmp(1, 5, 1, 3, 4),
                cmp(1, 3, 4, 5, 1), cmp(1, 3, 1, 3, 4), cmp(1, 1, 2, 4, 2), cmp(1, 1, 1, 2, 3)});
        assertArrayEquals(new int[] {-1, 1, 1, 1, 1}, new int[] {cmp(2, 5, 1, 3, 4),
                cmp(2, 3, 4, 5, 1), cmp(2, 3, 1, 3, 4), cmp(2, 1, 2, 4, 2), cmp(2, 1, 1, 2, 3)});
        // Type 5 returns 0 at once, without reaching the tie-breaker that would give -1.
        assertEquals(0, cmp(5, 1, 1, 2, 3));
    }

    @Test
    public void equalMarkersGoToTieBreakerReversedForType3() {
        // At equal points types 0 to 2 take the tie-breaker's -1, while type 3 reverses it to +1.
        assertArrayEquals(new int[] {-1, -1, -1, 1}, new int[] {cmp(0, 1, 1, 1, 1),
                cmp(1, 1, 1, 1, 1), cmp(2, 1, 1, 1, 1), cmp(3, 1, 1, 1, 1)});
        // With no tie-breaker, equal markers compare as 0.
        assertEquals(0, new EventComparator(null).compare(new Marker(1, 1, (byte) 3, 1),
                new Marker(1, 1, (byte) 3, 2)));
    }

    @Test
    public void higherPenaltyAndHigherValueComeFirst() {
        LayoutGraph g = new LayoutGraph();
        Node a = g.createNode(), b = g.createNode();
        Edge e0 = g.createEdge(a, b), e1 = g.createEdge(b, a);
        List edges = Arrays.asList(e0, e1);
        // With penalties {3, 7}, the second-created edge e1 sorts ahead of e0.
        edges.sort(new PenaltyComparator(new Flags(), new int[] {3, 7}));
        assertEquals(Arrays.asList(e1, e0), edges);
        Item i1 = new Item(1), i2 = new Item(2), i3 = new Item(3);
        List items = Arrays.asList(i1, i3, i2);
        // Reversing ItemSorter puts the items in descending order: 3, 2, 1.
        items.sort(new ReverseComparator(new ItemSorter()));
        assertEquals(Arrays.asList(i3, i2, i1), items);
    }
}
