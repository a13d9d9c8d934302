package app.tree;

import java.util.EventObject;

import app.reflect.Node;

/**
 * A node of a SelectionGraph (the source) was selected or unselected.
 */
public class SelectionEvent extends EventObject
{
    private final Node node;

    public SelectionEvent(SelectionGraph graph, Node node)
    {
        super(graph);
        this.node = node;
    }

    public Node getNode()
    {
        return node;
    }
}
