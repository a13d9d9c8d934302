package app.reflect;

/**
 * Marks the items of a graph: its nodes, edges and labels.
 */
public interface GraphItem {
}
