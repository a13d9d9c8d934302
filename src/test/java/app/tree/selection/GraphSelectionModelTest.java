/*
 * Checks that GraphSelectionModel mirrors selection between tree paths and the SelectionGraph
 * flags of a GraphModel in both directions, halts mirroring while paused, drops paths through a
 * removed group when a step ends, and stops all of this after dispose, also for groups created
 * later.
 */
package app.tree.selection;

import static org.junit.Assert.*;

import javax.swing.JTree;
import javax.swing.tree.TreePath;

import org.junit.Test;

import app.reflect.Node;
import app.tree.SelectionGraph;

public class GraphSelectionModelTest
{
    @Test
    public void selectionIsMirroredBothWaysUntilDisposed()
    {
        GraphTreeModelTest t = new GraphTreeModelTest();
        SelectionGraph g1 = (SelectionGraph) t.m.getChildGraph(t.g);
        ((SelectionGraph) t.m.getChildGraph(t.a)).setSelected(t.c, true);
        // c was flagged before the model was made, so the path R, g, a, c is selected from the
        // start.
        GraphSelectionModel s = new GraphSelectionModel(t.m);
        TreePath b = new TreePath(new Object[] { t.r, t.g, t.b }), x = new TreePath(new Object[] { t.r, t.x });
        assertTrue(s.isPathSelected(new TreePath(new Object[] { t.r, t.g, t.a, t.c })));
        g1.setSelected(t.b, true);
        assertTrue(s.isPathSelected(b));
        s.removeSelectionPath(b);
        assertFalse(g1.isSelected(t.b));
        s.addSelectionPath(x);
        assertTrue(t.r.isSelected(t.x));

        // While paused, the graph flag on a and the tree path b are each set without crossing
        // over.
        s.setPaused(true);
        g1.setSelected(t.a, true);
        s.addSelectionPath(b);
        assertFalse(s.isPathSelected(new TreePath(new Object[] { t.r, t.g, t.a })));
        assertFalse(g1.isSelected(t.b));
        s.setPaused(false);

        // A step's end prunes the paths through removed g; the root path is passed over.
        s.addSelectionPath(new TreePath(t.r));
        t.r.removeNode(t.g);
        t.r.fire((byte) 13, null);
        // Two remain, x and the root path; b, added while paused, went with g.
        assertEquals(2, s.getSelectionCount());
        assertTrue(s.isPathSelected(x));

        s.dispose();
        t.r.setSelected(t.x, false);
        // After dispose the tree keeps b and x even though g is gone and x was unflagged.
        s.addSelectionPath(b);
        t.r.fire((byte) 13, null);
        assertTrue(s.isPathSelected(x));
        assertTrue(s.isPathSelected(b));
        assertFalse(g1.isSelected(t.b));
    }

    @Test
    public void groupMadeLaterIsMirroredUntilDisposed()
    {
        GraphTreeModelTest t = new GraphTreeModelTest();
        JTree tree = t.tree(true);
        GraphSelectionModel s = new GraphSelectionModel(t.m);
        tree.setSelectionModel(s);
        t.m.makeGroup(t.x);
        SelectionGraph late = (SelectionGraph) t.m.getChildGraph(t.x);
        Node d = GraphTreeModelTest.node(late, "d");
        late.setSelected(d, true);
        assertTrue(tree.isPathSelected(new TreePath(new Object[] { t.r, t.x, d })));

        s.dispose();
        t.m.makeGroup(t.b);
        late.setSelected(d, false);
        // Only d's path is still selected in the tree.
        assertEquals(1, s.getSelectionCount());
    }
}
