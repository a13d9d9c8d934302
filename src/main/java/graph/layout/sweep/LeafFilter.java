package graph.layout.sweep;

import app.reflect.Node;
import graph.util.DataProviderAdapter;

/**
 * A filter for nodes that returns information about whether
 * the node is a leaf or not.
 */
class LeafFilter extends DataProviderAdapter {
    private final /* synthetic */ LeafHandler outer;

    /**
     * Creates a new LeafFilter object.
     * @param outer   The outer object.
     */
    LeafFilter(final LeafHandler outer) {
        this.outer = outer;
    }

    public Object get(final Object obj) {
        // Boxes the result of getBool, so both accessors always agree.
        return this.getBool(obj) ? Boolean.TRUE : Boolean.FALSE;
    }

    public boolean getBool(final Object obj) {
        // A leaf is a Node with exactly one incident edge. Any other object, including null, gives
        // false.
        return obj instanceof Node && ((Node)obj).degree() == 1;
    }
}
