package graph.layout.sweep;

import graph.base.DataProvider;
import graph.base.Edge;

/**
 * The edge selection; its selector tells which edges are selected.
 * @see SelectionFilter
 */
class Selection {
    private final Selector selector = new Selector();

    static Selector getSelector(final Selection selection) {
        return selection.selector;
    }

    /**
     * Answers from a provider of selection flags.
     */
    static class Selector {
        boolean isSelected(final Edge e, final DataProvider selectionDp) {
            return selectionDp.getBool(e);
        }
    }
}
