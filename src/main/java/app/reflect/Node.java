package app.reflect;

/**
 * A node, created for one graph (getGraph) and held by the graph it is in now (getOwnerGraph, null
 * once it is removed).
 */
public class Node implements GraphItem {
    private final Graph graph;
    Graph owner;

    public Node(Graph graph) {
        this.graph = graph;
    }

    public Graph getGraph() {
        return graph;
    }

    public Graph getOwnerGraph() {
        return owner;
    }

    public Node createNodeFor(Graph forGraph) {
        return forGraph.createNode();
    }

    /**
     * The number of edge ends at this node in the graph that holds it.
     */
    public int degree() {
        int degree = 0;
        if (owner != null) {
            for (Object o : owner.edges) {
                Edge e = (Edge) o;
                if (e.source == this) degree++;
                if (e.target == this) degree++;
            }
        }
        return degree;
    }

    /**
     * The text of the node's first label, or "node" without one.
     */
    public String toString() {
        Label label = owner == null ? null : owner.firstLabel(this);
        return label == null ? "node" : label.text;
    }
}
