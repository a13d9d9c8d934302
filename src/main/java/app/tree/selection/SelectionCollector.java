/*
 * Visitor used when a GraphSelectionModel is built: each visited graph gets the model's dispatcher
 * attached. Each SelectionGraph also gets the dispatcher as its filter and adds its selected nodes
 * to the shared list.
 */
package app.tree.selection;

import java.util.ArrayList;

import app.reflect.Graph;
import app.reflect.NodeIterator;
import app.tree.SelectionGraph;

/**
 * Attaches the selection dispatcher and collects selected items for later
 * restoration.
 */
class SelectionCollector implements GraphVisitor
{
    private final ArrayList selected;
    private final GraphSelectionModel selectionModel;

    SelectionCollector(GraphSelectionModel selectionModel,
        ArrayList selected)
    {
        this.selectionModel = selectionModel;
        this.selected = selected;
    }

    public void visitGraph(Graph g)
    {
		boolean guard = GraphModel.guard;
		
        g.attach(GraphSelectionModel.getDispatcher(selectionModel));
        if (g instanceof SelectionGraph)
        {
            SelectionGraph selectionGraph = (SelectionGraph)g;

            selectionGraph.setFilter(
                GraphSelectionModel.getDispatcher(selectionModel));
            NodeIterator it = selectionGraph.nodes();
            while (!guard && it.hasCurrent())
            {
                // Nodes are appended in iteration order to the caller's list, which this class
                // only adds to.
                if (selectionGraph.isSelected(it.current()))
                {
                    selected.add(it.current());
                }
                it.advance();
                if (guard) break;
            }
        }
    }
}
