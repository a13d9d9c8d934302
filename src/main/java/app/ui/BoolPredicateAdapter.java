package app.ui;

import app.data.BooleanProviderAdapter;
import app.reflect.GraphItem;

// Boolean data provider that forwards graph items to the owning filter.
class BoolPredicateAdapter extends BooleanProviderAdapter {

    private final GraphFilter filter;

    BoolPredicateAdapter(GraphFilter filter) {
        this.filter = filter;
    }

    /**
     * Anything that is not a GraphItem, null included, returns false without asking the filter.
     */
    public boolean getBool(Object item) {
        if (item instanceof GraphItem) {
            return filter.accept((GraphItem) item);
        }
        return false;
    }
}
