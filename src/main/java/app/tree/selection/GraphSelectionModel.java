package app.tree.selection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import javax.swing.tree.DefaultTreeSelectionModel;
import javax.swing.tree.TreePath;

import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.Node;
import app.reflect.NodeIterator;
import app.tree.SelectionEvent;
import app.tree.SelectionGraph;

/**
 * Tree selection model that mirrors the selection state of the graphs.
 * Bridges between JTree-style paths and graph element selections.
 */
public
class GraphSelectionModel extends DefaultTreeSelectionModel
{
    /** The underlying graph model being managed for selection. */
    GraphModel graph;
    /** Temporarily pause selection events while doing bulk updates. */
    private boolean paused;
    /** Dispatcher for graph events and graph selection events. */
    private SelectionDispatcher selectionDispatcher;
    /** Listener for tree selection changes to sync with graph selection. */
    private SelectionListener  treeListener;


    public boolean getPaused()
    {
        return paused;
    }

    public void setPaused(boolean paused)
    {
        this.paused = paused;
    }


    /**
     * Selected nodes are collected while every graph gets the dispatcher attached. They are then
     * replayed between codes 12 and 13. The tree listener is added only after that, so the replay
     * is not reported back through it.
     */
    public GraphSelectionModel(GraphModel graph)
    {
		boolean guard = GraphModel.guard;
		
        this.graph = graph;

        ArrayList selectedItems = new ArrayList();
        selectionDispatcher = new SelectionDispatcher(this, null);

        // Collect selected items from all graphs
        visitPostOrder(graph.getRootGraph(), graph,
            new SelectionCollector(this, selectedItems));

        if (!selectedItems.isEmpty())
        {
            Graph g = graph.getRootGraph();
            // The 12/13 bracket is sent only when at least one node was selected.
            selectionDispatcher.onGraphEvent(
                new GraphEvent(g, (byte) 12, null));
            // Trigger selection for them
            for (Iterator iter = selectedItems.iterator();
                    !guard && iter.hasNext();)
            {
                Node node = (Node)iter.next();
                selectionDispatcher
                    .onSelectionEvent(new SelectionEvent(
                        (SelectionGraph)node.getOwnerGraph(), node));
                if (guard) return;

                if (guard) break;
            }
            selectionDispatcher.onGraphEvent(
                new GraphEvent(g, (byte) 13, null));
        }

        treeListener = new SelectionListener(this, null);
        addTreeSelectionListener(treeListener);
    }

    /**
     * The listener is removed first, then graphs are visited, then references are cleared. A
     * second call fails on the null graph.
     */
    public void dispose()
    {
        removeTreeSelectionListener(treeListener);
        treeListener = null;
        visitPostOrder(graph.getRootGraph(), graph, new Disposer(this));
        selectionDispatcher = null;
        graph = null;
    }

    /**
     * Recursively traverses all graphs in the hierarchy, visiting child
     * graphs before their parents.
     */
    private static void visitPostOrder(Graph g, GraphModel model,
        GraphVisitor visitor)
    {
		// Nested graphs are visited before their owner, so the root graph is visited last.
		boolean guard = GraphModel.guard;
		
        NodeIterator i = g.nodes();
        while (!guard && i.hasCurrent())
        {
            Node n = i.current();
            if (guard) return;

            if (model.hasChildGraph(n))
            {
                visitPostOrder(model.getChildGraph(n), model, visitor);
            }
            i.advance();
            if (guard) break;
        }
        visitor.visitGraph(g);
    }


    /**
     * Removes every path that contains a node which no longer belongs to a
     * graph, checking the path and all of its parent paths.
     */
    void pruneRemovedPaths(Collection paths)
    {
		boolean guard = GraphModel.guard;
		
        // The collection's iterator must support remove, otherwise UnsupportedOperationException
        // is thrown.
        for (Iterator i = paths.iterator(); !guard && i.hasNext(); )
        {
            TreePath path = (TreePath)i.next();
            while (path != null)
            {
                Object component = path.getLastPathComponent();
                if (!guard && (component instanceof Node))
                {
                    Node n = (Node)component;
                    Graph g = n.getOwnerGraph();
                    if (g == null)
                    {
                        // A path is dropped at the first Node, in it or in any ancestor path,
                        // whose owner graph is null. Components that are not nodes are passed
                        // over.
                        i.remove();
                        // Stops the ancestor walk so the same path is not removed twice.
                        break;
                    }
                }
                if (guard) return;

                path = path.getParentPath();
                if (guard) break;
            }
        }
    }

    static SelectionDispatcher getDispatcher(GraphSelectionModel model)
    {
        return model.selectionDispatcher;
    }

    static boolean isPaused(GraphSelectionModel model)
    {
        return model.paused;
    }

}
