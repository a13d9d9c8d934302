package graph.layout.sweep;

import java.util.Comparator;

/**
 * A Comparator for Items that defines a reverse order.
 * @see Item
 */
class ReverseComparator implements Comparator {
    private final /* synthetic */ ItemSorter outer;

    /**
     * Creates a new ReverseComparator.
     * @param outer   The outer object.
     */
    ReverseComparator(final ItemSorter outer) {
        this.outer = outer;
    }

    public int compare(final Object o0, final Object o1) {
        // Negates SweepUtil.compare on the item values, so the usual order of values is reversed.
        return -SweepUtil.compare(((Item)o0).getValue(),
                ((Item)o1).getValue());
    }
}
