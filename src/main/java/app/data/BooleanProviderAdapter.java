package app.data;

/**
 * A data provider that answers a boolean for each item.
 */
public abstract class BooleanProviderAdapter {

    public abstract boolean getBool(Object item);
}
