package app.tree.selection;

/**
 * Receives the changes of a GraphModel.
 */
public interface GraphListener
{
    void onGraphEvent(GraphChange change);
}
