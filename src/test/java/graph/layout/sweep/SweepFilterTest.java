/*
 * Tests four edge and node filters on a shared graph: an endpoint filter driven by a leaf test, an
 * optional filter that passes everything without a data provider, a selection filter that drops
 * hidden edges, and a node map that falls back to another map for nodes not marked as bus nodes.
 */
package graph.layout.sweep;

import static org.junit.Assert.*;

import app.reflect.Node;
import graph.base.Edge;
import graph.base.EdgeMap;
import graph.layout.LayoutGraph;
import org.junit.Test;

public class SweepFilterTest {
    /**
     * The graph is the path a→b→c plus d→c, so a and d have one edge each and b and c have two.
     */
    final LayoutGraph g = new LayoutGraph();
    final Node a = g.createNode(), b = g.createNode(), c = g.createNode(), d = g.createNode();
    final Edge ab = g.createEdge(a, b), bc = g.createEdge(b, c), dc = g.createEdge(d, c);

    @Test
    public void endpointFilterPassesEdgesAtALeaf() {
        LeafFilter leaf = new LeafFilter(new LeafHandler());
        EndpointFilter f = new EndpointFilter(leaf);
        assertTrue(f.accept(ab));
        assertTrue(f.accept(dc));
        // bc joins two nodes with two edges each, so neither end is a leaf and the edge is
        // rejected.
        assertFalse(f.accept(bc));
        assertEquals(Boolean.TRUE, leaf.get(a));
        assertEquals(Boolean.FALSE, leaf.get(b));
        // A fresh node with no edges is not a leaf, and an edge given as the key also yields
        // false.
        assertFalse(leaf.getBool(g.createNode()));
        assertFalse(leaf.getBool(ab));
    }

    @Test
    public void optionalLabelFilterAcceptsAllWithoutProvider() {
        EdgeMap dp = g.createEdgeMap();
        dp.set(ab, Boolean.TRUE);
        // With a null provider every edge passes; with a map, bc has no value and fails.
        assertTrue(new OptionalLabelFilter(new EdgeLabeler(), null).getBool(bc));
        OptionalLabelFilter f = new OptionalLabelFilter(new EdgeLabeler(), dp);
        assertTrue(f.getBool(ab));
        assertFalse(f.getBool(bc));
    }

    @Test
    public void selectionFilterPassesSelectedEdgesNotHidden() {
        Edge hidden = g.createEdge(a, d), shown = g.createEdge(d, a);
        EdgeMap selected = g.createEdgeMap(), descriptors = g.createEdgeMap();
        // ab passes without a descriptor, hidden fails because its descriptor flag is true, and bc
        // fails because it was never selected.
        for (Edge e : new Edge[] {ab, hidden, shown}) selected.set(e, Boolean.TRUE);
        descriptors.set(hidden, new Descriptor(true));
        descriptors.set(shown, new Descriptor(false));
        descriptors.set(bc, new Descriptor(false));
        SelectionFilter f = new SelectionFilter(new Selection(), selected, descriptors);
        assertTrue(f.getBool(ab));
        assertTrue(f.getBool(shown));
        assertFalse(f.getBool(hidden));
        assertFalse(f.getBool(bc));
    }

    @Test
    public void busNodeMapsToItselfOthersToNodeMap() {
        EdgeMap bus = g.createEdgeMap(), nodeMap = g.createEdgeMap();
        // An EdgeMap is keyed by nodes here: a has a bus value, so it maps to itself despite
        // nodeMap sending it to c, while b falls through to d.
        bus.set(a, "bus");
        nodeMap.set(a, c);
        nodeMap.set(b, d);
        NodeFallbackMap m = new NodeFallbackMap(new BusRouter(nodeMap), bus);
        assertSame(a, m.get(a));
        assertSame(d, m.get(b));
    }
}
