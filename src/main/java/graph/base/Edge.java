package graph.base;

import app.reflect.Graph;
import app.reflect.Node;

/**
 * An edge of a layout graph, named by its two ends and its position in the graph.
 */
public class Edge extends app.reflect.Edge {
    private final Graph graph;

    public Edge(final Graph graph, final Node source, final Node target) {
        super(source, target);
        this.graph = graph;
    }

    public Node source() {
        return this.getSourceNode();
    }

    public Node target() {
        return this.getTarget();
    }

    /**
     * The position of this edge among the edges of its graph.
     */
    public int index() {
        return this.graph.edgeList().indexOf(this);
    }
}
