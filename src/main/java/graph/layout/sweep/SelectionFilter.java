package graph.layout.sweep;

import graph.base.DataProvider;
import graph.base.Edge;
import graph.util.DataProviderAdapter;

/**
 * A filter for edges that accepts only selected edges that are not hidden.
 */
class SelectionFilter extends DataProviderAdapter {
    private final DataProvider originalSelectionDp;
    private final DataProvider originalDescriptorDp;
    private final /* synthetic */ Selection outer;

    /**
     * Creates a new SelectionFilter object.
     * @param outer   The outer Selection object.
     * @param originalSelectionDp   The original selection provider.
     * @param originalDescriptorDp   The original edge descriptor objects.
     */
    SelectionFilter(final Selection outer,
            final DataProvider originalSelectionDp,
            final DataProvider originalDescriptorDp) {
        this.outer = outer;
        this.originalSelectionDp = originalSelectionDp;
        this.originalDescriptorDp = originalDescriptorDp;
    }

    public boolean getBool(final Object obj) {
        final Edge e = (Edge)obj;
        // Accepts an edge only if the outer selector marks it selected and it has no descriptor or
        // a descriptor that is not hidden. The descriptor provider must be non-null, and its
        // values must be Descriptor objects.
        return Selection.getSelector(this.outer).isSelected(e, this.originalSelectionDp) &&
                (this.originalDescriptorDp.get(e) == null ||
                !((Descriptor)this.originalDescriptorDp.get(e)).isHidden());
    }
}
