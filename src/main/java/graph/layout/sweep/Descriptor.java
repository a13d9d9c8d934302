package graph.layout.sweep;

/**
 * Describes an edge; a hidden edge is left out of the selection.
 * @see SelectionFilter
 */
class Descriptor {
    private final boolean hidden;

    Descriptor(final boolean hidden) {
        this.hidden = hidden;
    }

    boolean isHidden() {
        return this.hidden;
    }
}
