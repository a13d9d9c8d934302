/*
 * Checks that assignLabels installs its own source and target key maps on the graph, turns edges
 * that have only a target key into source-keyed pairs, and reverses those edges together with
 * their bend points, and that restoreLabels undoes every part of this. A second test shows that a
 * graph with no key providers ends up with none again.
 */
package graph.layout.sweep;

import static org.junit.Assert.*;

import app.reflect.Node;
import graph.base.Edge;
import graph.base.EdgeMap;
import graph.base.ListCursor;
import graph.base.ObjectList;
import graph.geom.Point;
import graph.layout.EdgeKeys;
import graph.layout.LayoutGraph;
import graph.util.Pair;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LabelManagerTest {
    /**
     * Copies the edge's bend points in cursor order into a plain list, so that order can be
     * compared with Arrays.asList.
     */
    static List points(LayoutGraph g, Edge e) {
        List r = new ArrayList();
        for (ListCursor c = g.getPoints(e).cursor(); c.ok(); c.next()) r.add(c.current());
        return r;
    }

    @Test
    public void targetKeyedEdgesAreReversedUntilRestored() {
        LayoutGraph g = new LayoutGraph();
        Node[] n = {g.createNode(), g.createNode(), g.createNode(), g.createNode(), g.createNode()};
        Edge[] e = new Edge[5];
        // Builds a five-node cycle: e[i] runs from n[i] to n[i+1], and e[4] closes back to n[0].
        for (int i = 0; i < 5; i++) e[i] = g.createEdge(n[i], n[(i + 1) % 5]);
        EdgeMap src = g.createEdgeMap(), tgt = g.createEdgeMap();
        // e[0] has both keys, e[1] and e[3] share target key "A", e[2] has "B", and e[4] has no
        // key at all.
        src.set(e[0], "S");
        tgt.set(e[0], "T");
        tgt.set(e[1], "A");
        tgt.set(e[2], "B");
        tgt.set(e[3], "A");
        g.addDataProvider(EdgeKeys.SOURCE_KEY, src);
        g.addDataProvider(EdgeKeys.TARGET_KEY, tgt);
        Point p = new Point(1, 1), q = new Point(2, 2);
        ObjectList pts = new ObjectList();
        pts.add(p);
        pts.add(q);
        g.setPoints(e[1], pts);

        LabelManager m = new LabelManager(g);
        m.assignLabels();
        assertSame(m.sourceKeys, g.getDataProvider(EdgeKeys.SOURCE_KEY));
        assertSame(m.targetKeys, g.getDataProvider(EdgeKeys.TARGET_KEY));
        assertEquals("S", m.sourceKeys.get(e[0]));
        // Target keys are numbered in the order they are first met: "A" gets "0" and "B" gets "1",
        // and e[3] reuses the very Pair built for e[1].
        assertEquals(Pair.of("A", "0"), m.sourceKeys.get(e[1]));
        assertEquals(Pair.of("B", "1"), m.sourceKeys.get(e[2]));
        assertSame(m.sourceKeys.get(e[1]), m.sourceKeys.get(e[3]));
        assertNull(m.sourceKeys.get(e[4]));
        // Only e[1] to e[3], which had just a target key, are reversed, so each now starts at its
        // old target; e[0] and e[4] keep their direction.
        assertArrayEquals(new Node[] {n[0], n[2], n[3], n[4], n[4]}, new Node[] {e[0].source(),
                e[1].source(), e[2].source(), e[3].source(), e[4].source()});
        assertEquals(Arrays.asList(q, p), points(g, e[1]));

        EdgeMap x = g.createEdgeMap(), y = g.createEdgeMap();
        for (int i = 0; i < 2; i++) {
            x.set(e[i], "x" + i);
            y.set(e[i], "y" + i);
        }
        // Values are swapped only for e[1], which assignLabels reversed; e[0], which was not
        // reversed, keeps x0 and y0.
        m.swapValues(x, y);
        assertArrayEquals(new Object[] {"x0", "y1", "y0", "x1"},
                new Object[] {x.get(e[0]), x.get(e[1]), y.get(e[0]), y.get(e[1])});

        m.restoreLabels();
        for (int i = 0; i < 5; i++) assertSame(n[i], e[i].source());
        assertEquals(Arrays.asList(p, q), points(g, e[1]));
        assertSame(src, g.getDataProvider(EdgeKeys.SOURCE_KEY));
        assertSame(tgt, g.getDataProvider(EdgeKeys.TARGET_KEY));
    }

    @Test
    public void absentProvidersStayAbsent() {
        LayoutGraph g = new LayoutGraph();
        Edge e = g.createEdge(g.createNode(), g.createNode());
        LabelManager m = new LabelManager(g);
        m.assignLabels();
        assertNull(m.sourceKeys.get(e));
        m.restoreLabels();
        assertNull(g.getDataProvider(EdgeKeys.SOURCE_KEY));
        assertNull(g.getDataProvider(EdgeKeys.TARGET_KEY));
    }
}
