/*
 * Fixture and tests for GraphTreeModel: each instance builds a nested SelectionGraph hierarchy in
 * its own GraphModel, shows it in a JTree in insertion or sorted order, and compares visible rows
 * and a log of TreeModelEvents with expected strings after graph edits, label changes, batched
 * events and drag-and-drop moves through GraphTreeTransferHandler. GraphSelectionModelTest reuses
 * the same fixture through its fields.
 */
package app.tree.selection;

import static org.junit.Assert.*;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTree;
import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreePath;

import org.junit.Test;

import app.reflect.Graph;
import app.reflect.Label;
import app.reflect.Node;
import app.tree.SelectionGraph;

public class GraphTreeModelTest
{
    // R: x, g; g holds G1: b, a; a holds G2: c
    SelectionGraph r = new SelectionGraph()
    {
        public String toString()
        {
            return "R";
        }
    };
    GraphModel m = new GraphModel(r);
    /**
     * The initializers run in order, and each of b, a and c needs the child graph of a group made
     * before it.
     */
    Node x = node(r, "x"), g = group(r, "g"), b = node(m.getChildGraph(g), "b"),
        a = group(m.getChildGraph(g), "a"), c = node(m.getChildGraph(a), "c");
    List log = new ArrayList();

    static Node node(Graph g, String text)
    {
        Node n = new Node(g);
        g.createLabel(n, text);
        g.addNode(n);
        return n;
    }

    /**
     * makeGroup gives the node a child graph, which m.getChildGraph then returns.
     */
    Node group(Graph in, String text)
    {
        Node n = node(in, text);
        m.makeGroup(n);
        return n;
    }

    /** A JTree on the model, all rows expanded; events are logged as I/R/C (nodes inserted,
     *  removed, changed) or t (structure changed), with path and indices. */
    JTree tree(boolean sorted)
    {
        GraphTreeModel model = new GraphTreeModel(m, sorted);
        JTree tree = new JTree(model);
        for (int i = 0; i < tree.getRowCount(); i++)
        {
            tree.expandRow(i);
        }
        model.addTreeModelListener((TreeModelListener) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[] { TreeModelListener.class }, (p, method, args) -> log.add(method.getName().charAt(9)
                + "" + ((TreeModelEvent) args[0]).getTreePath() + Arrays.toString(((TreeModelEvent) args[0]).getChildIndices()))));
        return tree;
    }

    static String rows(JTree tree)
    {
        String s = "";
        // Only visible rows are listed, so children of a collapsed node do not appear.
        for (int i = 0; i < tree.getRowCount(); i++)
        {
            s += tree.getPathForRow(i).getLastPathComponent() + " ";
        }
        return s;
    }

    @Test
    public void treeFollowsInsertRemoveChangeAndMove()
    {
        // The same edits run twice on a fresh fixture, unsorted and then sorted.
        for (int sorted = 0; sorted < 2; sorted++)
        {
            GraphTreeModelTest t = new GraphTreeModelTest();
            JTree tree = t.tree(sorted == 1);
            assertEquals(sorted == 1 ? "R g a c b x " : "R x g b a c ", rows(tree));
            Graph g1 = t.m.getChildGraph(t.g);
            Node ab = node(g1, "ab");
            g1.setLabelText((Label) g1.labelsOf(t.b).get(0), "0");
            t.m.moveEdge(g1.createEdge(t.b, t.a), null);
            t.m.moveEdge(g1.createEdge(ab, ab), t.a);
            t.r.removeNode(t.x);
            assertEquals(sorted == 1 ? "R 0 a g " : "R g 0 a ", rows(tree));
            assertEquals(sorted == 1
                ? "[I[R, g][1], R[R, g][2], I[R, g][0], R[R, g][0], R[R, g][0], I[R][0], I[R][1], I[R, a][0], R[R, g][0], I[R, a][0], R[R][3]]"
                : "[I[R, g][2], C[R, g][0], R[R, g][0], R[R, g][0], I[R][2], I[R][3], I[R, a][0], R[R, g][0], I[R, a][1], R[R][0]]", t.log.toString());
        }
    }

    @Test
    public void labelTextChangesRedrawTheNodeAndSortIt()
    {
        // Unsorted: a rename redraws the row; sorted: a node labelled after it was made moves.
        tree(false);
        Graph g2 = m.getChildGraph(a);
        g2.setLabelText((Label) g2.labelsOf(c).get(0), "elderberry-with-a-long-name");
        // c is child 0 of the path R, g, a.
        assertEquals("[C[R, g, a][0]]", log.toString());
        GraphTreeModelTest t = new GraphTreeModelTest();
        JTree tree = t.tree(true);
        Graph g1 = t.m.getChildGraph(t.g);
        g1.createLabel(g1.createNode(), "apple");
        // apple sorts between a and b in g once its label exists.
        assertEquals("R g a c apple b x ", rows(tree));
    }

    @Test
    public void batchesGiveOneStructureChangeOnTheLowestCommonAncestor()
    {
        // One change replays; several meet at g; inner ends, empty batches and the 501st event
        // below fire nothing else until the last end reports the root, as a sorted kind change does.
        tree(false);
        m.makeGroup(b);
        m.makePlain(a);
        m.fire(10, null, null);
        m.fire(10, null, null);
        m.fire(2, b, null);
        m.fire(11, null, null);
        assertEquals("[C[R, g][0], t[R, g][]]", log.toString());
        m.fire(11, null, null);
        m.fire(10, null, null);
        m.fire(11, null, null);
        m.fire(10, null, null);
        for (int i = 0; i < 501; i++)
        {
            m.fire(2, b, null);
        }
        m.fire(11, null, null);
        GraphTreeModelTest t = new GraphTreeModelTest();
        t.tree(true);
        t.m.makeGroup(t.x);
        assertEquals("[C[R, g][0], t[R, g][], C[R, g][0], t[R][]]", log.toString());
        assertEquals("[t[R][]]", t.log.toString());
    }

    @Test
    public void dragCarriesSelectedPathsAndDropMovesThem() throws Exception
    {
        JTree tree = tree(false);
        // Unsorted rows are R x g b a c, so rows 1 and 3 select x and b.
        tree.setSelectionRows(new int[] { 1, 3 });
        Transferable drag = new GraphTreeTransferHandler().createTransferable(tree);
        TreePath[] paths = (TreePath[]) drag.getTransferData(TreePathTransferable.localFlavor);
        assertArrayEquals(tree.getSelectionPaths(), paths);
        try
        {
            // Only the local path flavor is offered; asking for text must throw.
            drag.getTransferData(DataFlavor.stringFlavor);
            fail();
        }
        catch (UnsupportedFlavorException e)
        {
        }
        // g cannot be moved onto a, which lies inside g.
        assertFalse(GraphTreeTransferHandler.move(m, new TreePath[] { tree.getPathForRow(2) }, tree.getPathForRow(4)));
        // c, made as a plain node, does not accept x and b.
        assertFalse(GraphTreeTransferHandler.move(m, paths, tree.getPathForRow(5)));
        // Onto group a the move succeeds, and x and b follow c under a.
        assertTrue(GraphTreeTransferHandler.move(m, paths, tree.getPathForRow(4)));
        assertEquals("R g a c x b ", rows(tree));
        assertEquals(a, m.getParent(x));
        assertEquals(a, m.getParent(b));
    }
}
