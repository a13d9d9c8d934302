package app.ui;

/** A layout part that ContextRegistry keys by this type. */
public interface ObstacleMap {
}
