package graph.layout.sweep;

import graph.base.DataProvider;
import graph.base.Edge;
import graph.util.Filter;

/**
 * An Edge filter to only include Edges for which one of the endpoints satisfies
 * a given filter.
 */
class EndpointFilter implements Filter {
    private final DataProvider edgeFilter;

    /**
     * Creates a new EndpointFilter object.
     * @param edgeFilter   The filter applied to the endpoints.
     */
    EndpointFilter(final DataProvider edgeFilter) {
        this.edgeFilter = edgeFilter;
    }

    public boolean accept(final Object o) {
        final Edge e = (Edge)o;
        // Although it is named edgeFilter, it is queried with the source and target nodes, and the
        // edge passes if either node passes. Non-Edge objects cause a ClassCastException.
        return this.edgeFilter.getBool(e.source())
                || this.edgeFilter.getBool(e.target());
    }
}
