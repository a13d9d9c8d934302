package graph.layout.sweep;

import graph.base.DataProvider;
import graph.util.DataProviderAdapter;

/**
 * Filter that accepts everything if no DataProvider is given, and otherwise
 * what the given DataProvider accepts.
 */
class OptionalLabelFilter extends DataProviderAdapter {
    private final DataProvider originalAffectedEdgesDp;
    private final /* synthetic */ EdgeLabeler outer;

    /**
     * Creates a new OptionalLabelFilter object.
     * @param outer   The outer object.
     * @param originalAffectedEdgesDp   The original provider for affected edges, may be null.
     */
    OptionalLabelFilter(final EdgeLabeler outer,
            final DataProvider originalAffectedEdgesDp) {
        this.outer = outer;
        this.originalAffectedEdgesDp = originalAffectedEdgesDp;
    }

    public boolean getBool(final Object obj) {
        // Without a provider every object is accepted.
        return this.originalAffectedEdgesDp == null || this.originalAffectedEdgesDp.getBool(obj);
    }
}
