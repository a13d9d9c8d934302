package app.reflect;

import java.util.Collection;

/**
 * Walks a snapshot of nodes: current() is the current node, advance() moves on.
 */
public class NodeIterator {
    private final Object[] nodes;
    private int index;

    public NodeIterator(Collection nodes) {
        this.nodes = nodes.toArray();
    }

    public boolean hasCurrent() {
        return index < nodes.length;
    }

    public Node current() {
        return (Node) nodes[index];
    }

    public void advance() {
        index++;
    }
}
