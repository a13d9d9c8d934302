package graph.layout.sweep;

/**
 * An object with a value to sort by.
 * @see ReverseComparator
 */
class Item {
    private final double value;

    Item(final double value) {
        this.value = value;
    }

    double getValue() {
        return this.value;
    }
}
