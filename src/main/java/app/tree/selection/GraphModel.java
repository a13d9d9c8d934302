package app.tree.selection;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.GraphEventListener;
import app.reflect.Label;
import app.reflect.Node;
import app.reflect.NodeIterator;

/**
 * A hierarchy of graphs: a group node holds a child graph, a node may instead carry an attached
 * graph, or be plain. Changes reach the GraphListeners as GraphChanges; a change of a node's kind
 * is announced before it by GraphEvent code 0 on the graph that holds the node.
 */
public class GraphModel implements GraphEventListener
{
    public static boolean guard;

    private final Graph root;
    private final Map childGraphs = new HashMap();
    private final Map owners = new HashMap();
    private final Set attached = new HashSet();
    private final Map groupGraphs = new HashMap();
    private final List listeners = new ArrayList();
    private boolean changingKind;

    public GraphModel(Graph root)
    {
        this.root = root;
        root.attach(this);
    }

    public void addGraphListener(GraphListener listener)
    {
        listeners.add(listener);
    }

    void fire(int type, Object element, Object owner)
    {
        GraphChange change = new GraphChange((byte) type, element, owner);
        Object[] current = listeners.toArray();
        for (int i = 0; i < current.length; i++)
        {
            ((GraphListener) current[i]).onGraphEvent(change);
        }
    }

    public Graph getRootGraph()
    {
        return root;
    }

    public boolean hasChildGraph(Node n)
    {
        return childGraphs.containsKey(n);
    }

    public Graph getChildGraph(Node n)
    {
        return (Graph) childGraphs.get(n);
    }

    public boolean isGroupNode(Node n)
    {
        return hasChildGraph(n) && !attached.contains(n);
    }

    public boolean isAttached(Node n)
    {
        return attached.contains(n);
    }

    /**
     * The node whose child graph holds n, or null at the top level.
     */
    public Node getParent(Node n)
    {
        return (Node) owners.get(n.getOwnerGraph());
    }

    /**
     * The tree path of the graph: its owner nodes from the root graph down.
     */
    public Object[] pathTo(Graph g)
    {
        ArrayList path = new ArrayList();
        for (Node owner = (Node) owners.get(g); owner != null; owner = getParent(owner))
        {
            path.add(0, owner);
        }
        path.add(0, root);
        return path.toArray();
    }

    /**
     * The tree path of the node's parent.
     */
    public Object[] pathTo(Node n)
    {
        return pathTo(n.getOwnerGraph());
    }

    /**
     * The tree path of a graph, or of a node's parent, with the node at its end when
     * includeSelf is set.
     */
    public Object[] pathTo(Object o, boolean includeSelf)
    {
        if (o instanceof Graph)
        {
            return pathTo((Graph) o);
        }
        Object[] parent = pathTo((Node) o);
        if (!includeSelf)
        {
            return parent;
        }
        Object[] path = new Object[parent.length + 1];
        System.arraycopy(parent, 0, path, 0, parent.length);
        path[parent.length] = o;
        return path;
    }

    public Graph lowestCommonAncestor(Graph g1, Graph g2)
    {
        Set ancestors = new HashSet();
        for (Graph g = g1; g != null; g = parentGraph(g))
        {
            ancestors.add(g);
        }
        for (Graph g = g2; g != null; g = parentGraph(g))
        {
            if (ancestors.contains(g)) return g;
        }
        return root;
    }

    private Graph parentGraph(Graph g)
    {
        Node owner = (Node) owners.get(g);
        return owner == null ? null : owner.getOwnerGraph();
    }

    /**
     * Moves the edge with its end nodes in the source node's graph into the child graph of
     * parent, or into the root graph when parent is null.
     */
    public void moveEdge(Edge e, Node parent)
    {
        Graph from = e.getSourceNode().getOwnerGraph();
        Graph to = parent == null ? root : getChildGraph(parent);
        if (from == to) return;
        Object owner = owners.containsKey(from) ? owners.get(from) : from;
        NodeIterator i = e.endpoints();
        while (i.hasCurrent())
        {
            if (i.current().getOwnerGraph() == from) from.moveNode(i.current(), to);
            i.advance();
        }
        fire(3, e, owner);
    }

    /**
     * Makes the node a group with the child graph it had as a group before, or with a new empty one.
     */
    public void makeGroup(Node n)
    {
        if (isGroupNode(n)) return;
        Graph kept = (Graph) groupGraphs.remove(n);
        changeKind(n, kept != null ? kept : n.getOwnerGraph().createGraph(), false);
    }

    public void makePlain(Node n)
    {
        if (!hasChildGraph(n)) return;
        changeKind(n, null, false);
    }

    public void attachGraph(Node n, Graph g)
    {
        changeKind(n, g, true);
    }

    /**
     * Takes the attached graph off the node and returns it; null when none is attached.
     */
    public Graph detachGraph(Node n)
    {
        if (!isAttached(n)) return null;
        Graph g = getChildGraph(n);
        changeKind(n, null, false);
        return g;
    }

    /**
     * Announces the change with code 0 unless it is part of another kind change, then replaces
     * the node's graph and reports the nodes that leave and enter the tree in one batch.
     */
    private void changeKind(Node n, Graph g, boolean attach)
    {
        boolean outer = !changingKind;
        changingKind = true;
        try
        {
            if (outer) n.getOwnerGraph().fire((byte) 0, n);
            fire(10, null, null);
            Graph old = getChildGraph(n);
            if (old != null)
            {
                for (NodeIterator i = old.nodes(); i.hasCurrent(); i.advance())
                {
                    fire(1, i.current(), old);
                }
                old.detach(this);
                owners.remove(old);
                childGraphs.remove(n);
                if (!attached.remove(n)) groupGraphs.put(n, old);
            }
            if (g != null)
            {
                childGraphs.put(n, g);
                owners.put(g, n);
                if (attach) attached.add(n);
                g.attach(this);
                for (NodeIterator i = g.nodes(); i.hasCurrent(); i.advance())
                {
                    fire(0, i.current(), g);
                }
            }
            fire(2, n, n.getOwnerGraph());
            fire(11, null, null);
        }
        finally
        {
            if (outer) changingKind = false;
        }
    }

    /**
     * Turns the events of the graphs in the hierarchy into GraphChanges. A label created on a node
     * of the graph, or a label text changed, changes the node's text: node changed (2).
     */
    public void onGraphEvent(GraphEvent event)
    {
        Object item = event.getItem();
        if (event.getType() == 6)
        {
            fire(0, item, event.getSource());
        }
        else if (event.getType() == 3)
        {
            fire(1, item, event.getSource());
        }
        else if ((event.getType() == 2 || event.getType() == 1) && ((Label) item).getOwner() instanceof Node
            && event.getSource().contains(((Label) item).getOwner()))
        {
            fire(2, ((Label) item).getOwner(), event.getSource());
        }
    }
}
