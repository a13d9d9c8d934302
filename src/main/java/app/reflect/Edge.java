package app.reflect;

import java.util.Arrays;

/**
 * An edge from a source node to a target node.
 */
public class Edge implements GraphItem {
    Node source;
    Node target;

    public Edge(Node source, Node target) {
        this.source = source;
        this.target = target;
    }

    public Node getSourceNode() {
        return source;
    }

    public Node getTarget() {
        return target;
    }

    /**
     * The source, then the target unless the edge is a self-loop.
     */
    public NodeIterator endpoints() {
        return new NodeIterator(source == target ? Arrays.asList(source) : Arrays.asList(source, target));
    }
}
