package app.tree;

/**
 * Told by a SelectionGraph of each node that it selects or unselects.
 */
public interface SelectionFilter
{
    void onSelectionEvent(SelectionEvent e);
}
