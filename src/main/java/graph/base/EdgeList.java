package graph.base;

/**
 * A list of edges.
 */
public class EdgeList extends ObjectList {
    public EdgeCursor edges() {
        return new EdgeCursor(this.items);
    }
}
