package app.reflect;

/**
 * Receives the events of the graphs it is attached to.
 */
public interface GraphEventListener {
    void onGraphEvent(GraphEvent event);
}
