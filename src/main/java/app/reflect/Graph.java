/*
 * Keeps one graph's nodes, edges and labels in three lists and tells its listeners of each change
 * by a byte code. Creation events go out after the item is listed; removal and update events go
 * out before the change, so listeners still see the old state. removeNode wraps its edge and label
 * removals in codes 12 and 13 so they read as one step. moveNode and reverse change the lists or
 * an edge with no event.
 */
package app.reflect;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Nodes, edges and labels that a caller creates and removes. Each change reaches the attached
 * GraphEventListeners as a GraphEvent (see GraphEvent for the codes).
 */
public class Graph {
    /**
     * Package-private so Node can read edges and labels for degree and toString.
     */
    final List nodes = new ArrayList();
    final List edges = new ArrayList();
    final List labels = new ArrayList();
    private final List listeners = new ArrayList();

    /**
     * NodeIterator copies the list into an array, so nodes may be removed while it walks.
     */
    public NodeIterator nodes() {
        return new NodeIterator(nodes);
    }

    public List edgeList() {
        return new ArrayList(edges);
    }

    /**
     * A linear scan in creation order that returns a new list, so removeNode and removeEdge can
     * delete labels while looping over it.
     */
    public List labelsOf(GraphItem owner) {
        List result = new ArrayList();
        for (Object o : labels) {
            if (((Label) o).getOwner() == owner) result.add(o);
        }
        return result;
    }

    Label firstLabel(GraphItem owner) {
        List list = labelsOf(owner);
        return list.isEmpty() ? null : (Label) list.get(0);
    }

    /**
     * Matches by equals, which Node, Edge and Label leave as identity.
     */
    public boolean contains(GraphItem item) {
        return nodes.contains(item) || edges.contains(item) || labels.contains(item);
    }

    /**
     * A new empty graph of the same kind, for the nested graphs of a hierarchy.
     */
    public Graph createGraph() {
        return new Graph();
    }

    public void attach(GraphEventListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void detach(GraphEventListener listener) {
        listeners.remove(listener);
    }

    public void fire(byte type, Object item) {
        GraphEvent event = new GraphEvent(this, type, item);
        // Dispatch walks a copy, so a listener may attach or detach during an event; one attached
        // then first hears the next event.
        Object[] current = listeners.toArray();
        for (int i = 0; i < current.length; i++) {
            ((GraphEventListener) current[i]).onGraphEvent(event);
        }
    }

    public Node createNode() {
        Node node = new Node(this);
        addNode(node);
        return node;
    }

    /**
     * Adds a node made for this graph, or one removed before.
     */
    public void addNode(Node node) {
        nodes.add(node);
        node.owner = this;
        fire((byte) 6, node);
    }

    /**
     * Removes the node's edges and labels first, then the node, as one step (codes 12 and 13).
     */
    public void removeNode(Node node) {
        fire((byte) 12, null);
        // Copied because removeEdge shrinks the list during the loop; a self-loop matches once and
        // is removed once.
        for (Object o : new ArrayList(edges)) {
            Edge e = (Edge) o;
            if (e.source == node || e.target == node) removeEdge(e);
        }
        for (Object o : labelsOf(node)) removeLabel((Label) o);
        // Code 3 goes out while the node is still listed and owned, so GraphModel can report it
        // with this graph as its owner.
        fire((byte) 3, node);
        nodes.remove(node);
        // With owner null, toString gives "node" and degree gives 0.
        node.owner = null;
        fire((byte) 13, null);
    }

    public Edge createEdge(Node source, Node target) {
        Edge edge = new Edge(source, target);
        addEdge(edge);
        return edge;
    }

    public void addEdge(Edge edge) {
        edges.add(edge);
        fire((byte) 10, edge);
    }

    public void removeEdge(Edge edge) {
        for (Object o : labelsOf(edge)) removeLabel((Label) o);
        fire((byte) 11, edge);
        edges.remove(edge);
    }

    protected void reverse(Edge edge) {
        Node source = edge.source;
        edge.source = edge.target;
        edge.target = source;
    }

    public Label createLabel(GraphItem owner, String text) {
        Label label = new Label(owner, text);
        addLabel(label);
        return label;
    }

    public void addLabel(Label label) {
        labels.add(label);
        fire((byte) 1, label);
    }

    public void removeLabel(Label label) {
        fire((byte) 9, label);
        labels.remove(label);
    }

    public void moveLabel(Label label, double x, double y) {
        // Fired before x and y change, so listeners can read the old position.
        fire((byte) 5, label);
        label.x = x;
        label.y = y;
    }

    public void setLabelText(Label label, String text) {
        // Code 7 carries the label with its old text, code 2 with the new; of the two, GraphModel
        // reacts only to 2.
        fire((byte) 7, label);
        label.text = text;
        fire((byte) 2, label);
    }

    /**
     * Moves a node with its edges from this graph to another one, sending no event.
     */
    public void moveNode(Node node, Graph to) {
        nodes.remove(node);
        to.nodes.add(node);
        node.owner = to;
        // An explicit Iterator allows i.remove while walking; an edge moves when either end is the
        // node, even if the other end stays here.
        for (Iterator i = edges.iterator(); i.hasNext(); ) {
            Edge e = (Edge) i.next();
            if (e.source == node || e.target == node) {
                i.remove();
                to.edges.add(e);
            }
        }
        // Only labels owned by the node move; labels of the moved edges stay in this graph's list.
        for (Iterator i = labels.iterator(); i.hasNext(); ) {
            Label l = (Label) i.next();
            if (l.getOwner() == node) {
                i.remove();
                to.labels.add(l);
            }
        }
    }
}
