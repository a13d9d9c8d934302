package app.tree;

import java.util.HashSet;
import java.util.Set;

import app.reflect.Graph;
import app.reflect.Node;

/**
 * A graph whose nodes can be selected; each change of a node's selection is told to the filter.
 */
public class SelectionGraph extends Graph
{
    private final Set selected = new HashSet();
    private SelectionFilter filter;

    public Graph createGraph()
    {
        return new SelectionGraph();
    }

    public void setFilter(SelectionFilter filter)
    {
        this.filter = filter;
    }

    /**
     * True for a selected node.
     */
    public boolean isSelected(Node n)
    {
        return selected.contains(n);
    }

    public void setSelected(Node n, boolean select)
    {
        if ((select ? selected.add(n) : selected.remove(n)) && filter != null)
        {
            filter.onSelectionEvent(new SelectionEvent(this, n));
        }
    }
}
