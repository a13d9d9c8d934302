package graph.util;

import graph.base.DataProvider;

/**
 * A DataProvider whose subclasses override the accessors they answer; the others are unsupported.
 */
public abstract class DataProviderAdapter implements DataProvider {
    public Object get(final Object key) {
        throw new UnsupportedOperationException();
    }

    public boolean getBool(final Object key) {
        throw new UnsupportedOperationException();
    }
}
