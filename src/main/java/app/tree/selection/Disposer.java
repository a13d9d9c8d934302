/*
 * Run on each graph of a hierarchy, it stops the selection model's dispatcher from getting that
 * graph's events and clears a SelectionGraph's filter.
 */
package app.tree.selection;

import app.reflect.Graph;
import app.tree.SelectionGraph;

/**
 * Detaches what SelectionCollector attached: the dispatcher as listener and as filter.
 */
class Disposer implements GraphVisitor
{
    private final GraphSelectionModel selectionModel;

    Disposer(GraphSelectionModel selectionModel)
    {
        this.selectionModel = selectionModel;
    }

    public void visitGraph(Graph g)
    {
        g.detach(GraphSelectionModel.getDispatcher(selectionModel));
        if (g instanceof SelectionGraph)
        {
            ((SelectionGraph) g).setFilter(null);
        }
    }
}
