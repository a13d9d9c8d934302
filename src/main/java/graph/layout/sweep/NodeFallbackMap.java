package graph.layout.sweep;

import graph.base.DataProvider;
import graph.util.DataProviderAdapter;

/**
 * A map that returns the key itself for keys that have a value in the
 * bus node provider, and otherwise the value of the outer object's map.
 */
class NodeFallbackMap extends DataProviderAdapter {
    private final DataProvider busNodeDP;
    private final /* synthetic */ BusRouter outer;

    /**
     * Creates a new NodeFallbackMap object.
     * @param outer   The outer object.
     * @param busNodeDP   The bus node provider.
     */
    NodeFallbackMap(final BusRouter outer,
            final DataProvider busNodeDP) {
        this.outer = outer;
        this.busNodeDP = busNodeDP;
    }

    public Object get(final Object obj) {
        // A node with a non-null entry in busNodeDP maps to itself, and every other object to the
        // outer nodeMap value. busNodeDP must not be null.
        return this.busNodeDP.get(obj) == null ?
                this.outer.nodeMap.get(obj) : obj;
    }
}
