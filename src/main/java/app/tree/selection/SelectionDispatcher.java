package app.tree.selection;

import java.util.ArrayList;
import java.util.Arrays;

import javax.swing.tree.TreePath;

import app.reflect.GraphEvent;
import app.reflect.GraphEventListener;
import app.reflect.Node;
import app.tree.SelectionEvent;
import app.tree.SelectionFilter;
import app.tree.SelectionGraph;

/**
 * Mirrors the selection of the graphs into the tree selection (unless paused), and prunes the
 * paths of removed nodes when a step of changes ends (code 13). A graph that joins the hierarchy
 * later gets the dispatcher as the selection model's first visit gives it, until it is disposed.
 */
class SelectionDispatcher implements GraphEventListener, SelectionFilter, GraphListener
{
    private final GraphSelectionModel model;

    SelectionDispatcher(GraphSelectionModel model, Object unused)
    {
        this.model = model;
        model.graph.addGraphListener(this);
    }

    public void onGraphEvent(GraphChange change)
    {
        if (change.getType() == 2 && GraphSelectionModel.getDispatcher(model) == this
            && model.graph.hasChildGraph((Node) change.getElement()))
        {
            new SelectionCollector(model, new ArrayList()).visitGraph(model.graph.getChildGraph((Node) change.getElement()));
        }
    }

    public void onGraphEvent(GraphEvent e)
    {
        if (e.getType() == 13)
        {
            TreePath[] paths = model.getSelectionPaths();
            ArrayList kept = new ArrayList(Arrays.asList(paths));
            model.pruneRemovedPaths(kept);
            if (kept.size() < paths.length)
            {
                model.setSelectionPaths((TreePath[]) kept.toArray(new TreePath[kept.size()]));
            }
        }
    }

    public void onSelectionEvent(SelectionEvent e)
    {
        if (GraphSelectionModel.isPaused(model))
        {
            return;
        }
        Node n = e.getNode();
        TreePath path = new TreePath(model.graph.pathTo(n, true));
        if (((SelectionGraph) e.getSource()).isSelected(n))
        {
            model.addSelectionPath(path);
        }
        else
        {
            model.removeSelectionPath(path);
        }
    }
}
