/*
 * Checks when GraphLayoutController lays out padded views in a root graph and its nested group
 * graph. Creating and renaming a root label, or moving a label in the inner graph, leaves the
 * views at their default width. Moving a root label lays both out to their preferred width, clears
 * the dirty flag and leaves Layouts.current null.
 */
package app.ui;

import static org.junit.Assert.*;

import app.reflect.Graph;
import app.reflect.Label;
import app.reflect.Node;
import app.tree.selection.GraphModel;
import app.tree.selection.Layouts;
import app.tree.selection.PaddedGraphView;
import org.junit.Test;

public class LayoutControllerTest {
    /**
     * Fit-to-content with a preferred width of 200; the width stays at the default 100 until a
     * layout runs.
     */
    private static PaddedGraphView view() {
        PaddedGraphView v = new PaddedGraphView();
        v.setFitToContent(true);
        v.setPreferredWidth(200);
        return v;
    }

    @Test
    public void labelMovedInTheRootGraphLaysOutThePaddedViews() {
        RealizerGraph root = new RealizerGraph();
        GraphModel model = new GraphModel(root);
        PaddedGraphView outer = view();
        PaddedGraphView nested = view();
        Node group = root.createNode(outer);
        root.createNode();
        model.makeGroup(group);
        RealizerGraph inner = (RealizerGraph) model.getChildGraph(group);
        Node child = inner.createNode(nested);
        GraphLayoutController c = new GraphLayoutController(model);
        // Only the inner graph gets an event handler here.
        inner.attach(new GraphEventHandler(c));

        Label label = root.createLabel(group, "g");
        root.setLabelText(label, "h");
        inner.moveLabel(inner.createLabel(child, "n"), 1, 1);
        // None of the edits above lays anything out, so both widths are still 100.
        assertEquals(100, outer.getBounds().width, 0);
        assertEquals(100, nested.getBounds().width, 0);

        // Moving a root label lays out both the outer and the nested view.
        root.moveLabel(label, 5, 5);
        assertEquals(200, outer.getBounds().width, 0);
        assertEquals(200, nested.getBounds().width, 0);
        assertFalse(outer.getDirty());
        assertNull(Layouts.current);
    }
}
