package app.ui;

import app.reflect.Graph;
import app.reflect.Node;
import app.reflect.NodeIterator;
import app.tree.selection.GraphModel;
import app.tree.selection.Layouts;
import app.tree.selection.PaddedGraphView;
import app.tree.selection.ViewHandler;

/**
 * Lays out the padded views of a graph hierarchy each time a label of its root graph moves.
 */
public class GraphLayoutController {

    private final GraphModel graph;

    public GraphLayoutController(GraphModel graph) {
        this.graph = graph;
        graph.getRootGraph().attach(new GraphEventHandler(this));
    }

    static GraphModel getGraph(GraphLayoutController c) {
        return c.graph;
    }

    /**
     * Runs with Layouts.current set to a ViewHandler, which updates each padded view, and clears it
     * after.
     */
    static void updateLayout(GraphLayoutController c) {
        Layouts.current = new ViewHandler();
        try {
            c.layout(c.graph.getRootGraph());
        } finally {
            Layouts.current = null;
        }
    }

    private void layout(Graph g) {
        for (NodeIterator i = g.nodes(); i.hasCurrent(); i.advance()) {
            Node n = i.current();
            if (n instanceof LabelledNode && ((LabelledNode) n).realizer instanceof PaddedGraphView) {
                Layouts.current.updateNode(((LabelledNode) n).realizer);
            }
            if (graph.hasChildGraph(n)) {
                layout(graph.getChildGraph(n));
            }
        }
    }
}
