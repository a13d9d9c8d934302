package graph.layout;

/**
 * Keys of the edge data providers of a layout graph.
 */
public interface EdgeKeys {
    /** The key of the provider of source keys. */
    Object SOURCE_KEY = "SOURCE_KEY";
    /** The key of the provider of target keys. */
    Object TARGET_KEY = "TARGET_KEY";
}
