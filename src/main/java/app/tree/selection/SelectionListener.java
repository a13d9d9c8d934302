package app.tree.selection;

import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import app.reflect.Node;
import app.tree.SelectionGraph;

/**
 * Mirrors the tree selection into the selection of the graphs (unless paused).
 */
class SelectionListener implements TreeSelectionListener
{
    private final GraphSelectionModel model;

    SelectionListener(GraphSelectionModel model, Object unused)
    {
        this.model = model;
    }

    public void valueChanged(TreeSelectionEvent e)
    {
        TreePath[] paths = e.getPaths();
        for (int i = 0; !GraphSelectionModel.isPaused(model) && i < paths.length; i++)
        {
            Object o = paths[i].getLastPathComponent();
            // The root graph and removed nodes have no SelectionGraph to select in.
            if (o instanceof Node && ((Node) o).getOwnerGraph() instanceof SelectionGraph)
            {
                ((SelectionGraph) ((Node) o).getOwnerGraph()).setSelected((Node) o, e.isAddedPath(paths[i]));
            }
        }
    }
}
