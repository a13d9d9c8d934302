/*
 * Checks three small parts: SweepEntry ordering, the boolean provider made from a GraphFilter, and
 * rendering hint keys that accept only values of their type.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.RenderingHints;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.data.BooleanProviderAdapter;
import app.reflect.Graph;
import app.reflect.GraphItem;
import app.reflect.Label;
import app.reflect.Node;

public class SmallPartsTest {

    @Test
    public void sweepEntriesOrderByCoordinateAlone() {
        Graph graph = new Graph();
        Node a = graph.createNode(), b = graph.createNode();
        // Two entries at 3 with different nodes compare as equal, so the order uses the coordinate
        // alone.
        SweepEntry[] entries = {new SweepEntry(3, a, null), new SweepEntry(-1, b, null), new SweepEntry(3, b, null)};
        Arrays.sort(entries);
        assertEquals(-1, entries[0].coordinate, 0);
        assertTrue(entries[0].compareTo(entries[1]) < 0 && entries[1].compareTo(entries[0]) > 0);
        assertEquals(0, entries[1].compareTo(entries[2]));
    }

    @Test
    public void adaptersAskOnlyForGraphItems() {
        List asked = new ArrayList();
        // The filter records each item it is asked about.
        BooleanProviderAdapter provider = new GraphFilter() {
            public boolean accept(GraphItem item) {
                asked.add(item);
                return item instanceof Node;
            }
        }.asBooleanProvider();
        Graph graph = new Graph();
        Node node = graph.createNode();
        Label label = graph.createLabel(node, "x");
        assertTrue(provider.getBool(node));
        assertFalse(provider.getBool(label));
        // A string and null give false without reaching accept, so the filter only ever sees the
        // node and the label.
        assertFalse(provider.getBool("x"));
        assertFalse(provider.getBool(null));
        assertEquals(Arrays.asList(node, label), asked);
        // The no-op listener's callbacks must accept calls without throwing.
        new NullCoordinateListener().onXChanged(1);
        new NullCoordinateListener().onYChanged(1);
    }

    @Test
    public void hintKeysAcceptOnlyTheirValues() {
        RenderingHints hints = new RenderingHints(null);
        // A key typed to Number accepts an Integer and null; DETAIL_THRESHOLD accepts a Double but
        // not a Float or null; RenderingHints.put throws IllegalArgumentException for any value
        // the key rejects.
        TypedHintKey typed = new TypedHintKey(6002, Number.class, "typed");
        RenderingHints.Key detail = AbstractNodePainter.DETAIL_THRESHOLD;
        hints.put(typed, 1);
        hints.put(typed, null);
        hints.put(detail, 0.5);
        Object[][] rejected = {{typed, "1"}, {detail, 1f}, {detail, null}};
        for (Object[] r : rejected) {
            try {
                hints.put(r[0], r[1]);
                fail(r[0] + " took " + r[1]);
            } catch (IllegalArgumentException expected) {
            }
        }
    }
}
