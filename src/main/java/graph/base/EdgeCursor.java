/*
 * Cursor over a copy of an edge collection whose current item edge() casts to Edge.
 */
package graph.base;

import java.util.Collection;

/**
 * Walks a snapshot of edges.
 */
public class EdgeCursor extends ListCursor {
    public EdgeCursor(final Collection edges) {
        super(edges);
    }

    public Edge edge() {
        return (Edge)this.current();
    }
}
