package app.tree.selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import javax.swing.event.TreeModelListener;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeIterator;

/**
 * A TreeModel over a GraphModel: the root is the root graph, the children of a graph, or of a node
 * with a child graph, are the nodes of that graph; a sorted model orders them by their text.
 * nodeCache holds the children of each parent as the listeners know them, so that a node that has
 * changed or moved can still be found at its old index.
 */
public class GraphTreeModel implements TreeModel
{
    final GraphModel graph;
    final List listeners = new ArrayList();
    final Map nodeCache = new HashMap();
    private final StringComparator comparator;

    public GraphTreeModel(GraphModel graph, boolean sorted)
    {
        this.graph = graph;
        comparator = sorted ? new StringComparator() : null;
        graph.addGraphListener(new GraphTreeEventAdapter(this, comparator));
        updateStructure();
    }

    public Object getRoot()
    {
        return graph.getRootGraph();
    }

    public Object getChild(Object parent, int index)
    {
        return children(parent).get(index);
    }

    public int getChildCount(Object parent)
    {
        return children(parent).size();
    }

    public boolean isLeaf(Object node)
    {
        return node instanceof Node && !graph.hasChildGraph((Node) node);
    }

    public void valueForPathChanged(TreePath path, Object newValue)
    {
    }

    public int getIndexOfChild(Object parent, Object child)
    {
        return children(parent).indexOf(child);
    }

    public void addTreeModelListener(TreeModelListener l)
    {
        listeners.add(l);
    }

    public void removeTreeModelListener(TreeModelListener l)
    {
        listeners.remove(l);
    }

    /**
     * The cached children of parent, read from its graph the first time.
     */
    private List children(Object parent)
    {
        List list = (List) nodeCache.get(parent);
        if (list == null)
        {
            list = read(parent);
            nodeCache.put(parent, list);
        }
        return list;
    }

    /**
     * The children of parent as its graph holds them now.
     */
    private List read(Object parent)
    {
        Graph g = parent instanceof Node ? graph.getChildGraph((Node) parent) : (Graph) parent;
        List list = new ArrayList();
        for (NodeIterator i = g.nodes(); i.hasCurrent(); i.advance())
        {
            list.add(i.current());
        }
        if (comparator != null)
        {
            Collections.sort(list, comparator);
        }
        return list;
    }

    private Object parent(Node n)
    {
        Node owner = graph.getParent(n);
        return owner == null ? getRoot() : owner;
    }

    /**
     * Adds n to the cached children of its parent after the ones that precede it now, and returns
     * that index.
     */
    static int insertIndex(GraphTreeModel model, Node n)
    {
        Object parent = model.parent(n);
        List known = model.children(parent);
        known.remove(n);
        int index = 0;
        for (Iterator i = model.read(parent).iterator(); i.hasNext(); )
        {
            Object o = i.next();
            if (o == n)
            {
                break;
            }
            if (known.contains(o))
            {
                index++;
            }
        }
        known.add(index, n);
        return index;
    }

    /**
     * Takes n out of the cached children it is in and returns its index there, -1 if none.
     */
    static int removeIndex(GraphTreeModel model, Node n)
    {
        for (Iterator i = model.nodeCache.values().iterator(); i.hasNext(); )
        {
            List list = (List) i.next();
            int index = list.indexOf(n);
            if (index >= 0)
            {
                list.remove(index);
                return index;
            }
        }
        return -1;
    }

    static int indexOf(GraphTreeModel model, Node n)
    {
        return model.children(model.parent(n)).indexOf(n);
    }

    static boolean isSorted(GraphTreeModel model)
    {
        return model.comparator != null;
    }

    /**
     * Forgets the cached children of a node about to be reported as removed and inserted again.
     */
    void refreshNode(Node n)
    {
        nodeCache.remove(n);
    }

    /**
     * Reads the children of every parent of the hierarchy that the cache does not hold.
     */
    void updateStructure()
    {
        fill(getRoot());
    }

    private void fill(Object parent)
    {
        for (Iterator i = children(parent).iterator(); i.hasNext(); )
        {
            Node n = (Node) i.next();
            if (graph.hasChildGraph(n))
            {
                fill(n);
            }
        }
    }

    /**
     * The cache follows each change as it is reported, so a batch leaves nothing to flush.
     */
    void flushPending()
    {
    }
}
