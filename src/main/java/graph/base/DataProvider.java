package graph.base;

/**
 * A value per key.
 */
public interface DataProvider {
    Object get(Object key);

    boolean getBool(Object key);
}
