package app.ui;

import app.data.BooleanProviderAdapter;
import app.reflect.GraphItem;

/**
 * Decides which graph items pass.
 */
public abstract class GraphFilter {

    public abstract boolean accept(GraphItem item);

    /**
     * A boolean data provider that answers with this filter.
     */
    public BooleanProviderAdapter asBooleanProvider() {
        return new BoolPredicateAdapter(this);
    }
}
