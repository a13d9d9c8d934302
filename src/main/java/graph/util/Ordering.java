package graph.util;

/**
 * Marks a comparator that defines an ordering.
 */
public interface Ordering {
}
