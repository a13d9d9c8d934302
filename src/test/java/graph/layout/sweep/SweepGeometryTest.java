/*
 * Tests the geometry types of the sweep. Box builds its rectangle from sorted corners but tests
 * overlap on corners as given. Event keeps upper and lower lists, and its equality and hash use
 * only the last constructor value. Segment reports sweep and cross extents for either orientation,
 * and MutablePoint clones to a separate copy.
 */
package graph.layout.sweep;

import static org.junit.Assert.*;

import graph.base.ListCursor;
import graph.geom.Rectangle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class SweepGeometryTest {
    /**
     * Flattens the rectangle into x, y, width, height so a whole box can be checked with one array
     * assertion.
     */
    static double[] rect(Box b) {
        Rectangle r = b.toRect();
        return new double[] {r.x, r.y, r.width, r.height};
    }

    @Test
    public void boxOrdersCornersForRectButIntersectsOnRawCorners() {
        // Corners (4,2) and (1,5) give x=1, y=2, width 4-1=3 and height 5-2=3; swapping the corner
        // order gives the same rectangle.
        assertArrayEquals(new double[] {1, 2, 3, 3}, rect(new Box(4, 2, 1, 5)), 0);
        assertArrayEquals(new double[] {1, 2, 3, 3}, rect(new Box(1, 5, 4, 2)), 0);
        Box inner = new Box(2, 3, 3, 4);
        assertTrue(new Box(1, 2, 4, 5).intersects(inner));
        // The same area with its x corners reversed does not count as intersecting, and the box
        // spanning x 5..6 lies right of inner's x range 2..3.
        assertFalse(new Box(4, 2, 1, 5).intersects(inner));
        assertFalse(new Box(5, 2, 6, 5).intersects(inner));
    }

    @Test
    public void eventListsEqualityAndText() {
        Event e = new Event(1, 2, 3, Event.OPEN, 5);
        Event other = new Event(0, 0, 0, Event.CLOSE, 6);
        Segment s = new Segment(0, 0, 1, 0, false);
        // A true flag appends to upper and a false one to lower, and each list accepts events and
        // segments alike.
        e.addEdge(true, other);
        e.addEdge(false, s);
        List up = new ArrayList(), low = new ArrayList();
        for (ListCursor c = e.upper.cursor(); c.ok(); c.next()) up.add(c.current());
        for (ListCursor c = e.lower.cursor(); c.ok(); c.next()) low.add(c.current());
        assertEquals(Arrays.asList(other), up);
        assertEquals(Arrays.asList(s), low);
        // Equality uses only the last value: 5 matches 5 even though coordinates and type differ.
        assertEquals(e, new Event(9, 9, 9, Event.CLOSE, 5));
        assertNotEquals(e, other);
        assertNotEquals(e, "x");
        long key = 0x300000005L;
        // The hash is Long.hashCode of that value: 0x300000005 folds to 5 XOR 3 = 6.
        assertEquals(Long.hashCode(key), new Event(0, 0, 0, Event.OPEN, key).hashCode());
        assertEquals("OPEN;1.0;[2.0..3.0];#5", e.toString());
        assertEquals("CLOSE;0.0;[0.0..0.0];#6", other.toString());
    }

    @Test
    public void segmentAxesCentresAndText() {
        Segment v = new Segment(3, 1, 3, 7, true);
        Segment h = new Segment(6, 2, 2, 2, false);
        // For the vertical segment the sweep coordinate is x=3 and the cross range is y 1..7,
        // giving span 6 and centre (3,4).
        assertArrayEquals(new double[] {0, 6, 3, 3, 1, 7, 3, 4}, new double[] {v.getSweepSpan(),
                v.getCrossSpan(), v.getStartSweep(), v.getEndSweep(), v.getStartCross(),
                v.getEndCross(), v.getCenterX(), v.getCenterY()}, 0);
        // For the horizontal segment the sweep is y=2 and the cross runs x 6 to 2 as given, so its
        // span is 2-6=-4 and its centre is (4,2).
        assertArrayEquals(new double[] {0, -4, 2, 2, 6, 2, 4, 2}, new double[] {h.getSweepSpan(),
                h.getCrossSpan(), h.getStartSweep(), h.getEndSweep(), h.getStartCross(),
                h.getEndCross(), h.getCenterX(), h.getCenterY()}, 0);
        assertEquals("[vertical;(3.0,1.0)(3.0,7.0)]", v.toString());
        assertEquals("[horizontal;(6.0,2.0)(2.0,2.0)]", h.toString());
    }

    @Test
    public void mutablePointClonesIndependently() {
        // The clone copies all fields, and changing its centerY leaves the original's 2 untouched.
        MutablePoint p = new MutablePoint(1, 2, 3, 4, false);
        MutablePoint c = (MutablePoint) p.clone();
        c.centerY = 9;
        assertEquals(2, p.centerY, 0);
        assertArrayEquals(new double[] {1, 3, 4}, new double[] {c.centerX, c.offsetX, c.offsetY}, 0);
        assertFalse(c.enabled);
    }
}
