package app.tree.selection;

import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.JComponent;
import javax.swing.JTree;
import javax.swing.TransferHandler;
import javax.swing.tree.TreePath;

import app.reflect.Edge;
import app.reflect.Node;

/**
 * The TransferHandler of a JTree over a GraphTreeModel: drags the selected paths, and a drop onto
 * a node moves the dragged nodes there.
 */
public class GraphTreeTransferHandler extends TransferHandler
{
    public int getSourceActions(JComponent c)
    {
        return MOVE;
    }

    protected Transferable createTransferable(JComponent c)
    {
        return new TreePathTransferable(((JTree) c).getSelectionPaths());
    }

    public boolean canImport(TransferSupport support)
    {
        return support.isDrop() && support.isDataFlavorSupported(TreePathTransferable.localFlavor)
            && ((JTree.DropLocation) support.getDropLocation()).getPath() != null;
    }

    public boolean importData(TransferSupport support)
    {
        try
        {
            return move(((GraphTreeModel) ((JTree) support.getComponent()).getModel()).graph,
                (TreePath[]) support.getTransferable().getTransferData(TreePathTransferable.localFlavor),
                ((JTree.DropLocation) support.getDropLocation()).getPath());
        }
        catch (UnsupportedFlavorException | IOException e)
        {
            return false;
        }
    }

    /**
     * Moves each node of paths alone, as the end node of a loop edge, under the last component of
     * to (the root graph for the root). Refused when that node holds no graph or lies on a dragged
     * path.
     */
    static boolean move(GraphModel model, TreePath[] paths, TreePath to)
    {
        Object target = to.getLastPathComponent();
        Node parent = target instanceof Node ? (Node) target : null;
        boolean ok = parent == null || model.hasChildGraph(parent);
        for (int i = 0; i < paths.length; i++)
        {
            ok &= !paths[i].isDescendant(to);
        }
        for (int i = 0; ok && i < paths.length; i++)
        {
            Node n = (Node) paths[i].getLastPathComponent();
            model.moveEdge(new Edge(n, n), parent);
        }
        return ok;
    }
}
