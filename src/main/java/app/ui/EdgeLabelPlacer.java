package app.ui;

/** A layout part that ContextRegistry keys by this type; attached to a cache bound to its context. */
public interface EdgeLabelPlacer {
    void attach(ClassCache cache);
}
