package graph.layout.sweep;

import graph.base.Edge;
import graph.util.Comparisons;

import java.util.Comparator;

/**
 * A comparator for Edges that orders them by descending penalty, where the
 * penalty of an Edge is looked up by its index.
 */
class PenaltyComparator implements Comparator {
    private final int[] penalty;
    private final /* synthetic */ Flags outer;

    /**
     * Creates a new PenaltyComparator object.
     * @param outer The outer object.
     * @param penalty The array of respective penalties for Edge indices.
     */
    PenaltyComparator(final Flags outer,
            final int[] penalty) {
        this.outer = outer;
        this.penalty = penalty;
    }

    public int compare(final Object o0, final Object o1) {
        final Edge e1 = (Edge)o0;
        final Edge e2 = (Edge)o1;
        // e2 is passed first, so the edge with the higher penalty comes first: penalties 7 and 3
        // put the 7 edge ahead. The array must hold an entry for every edge index used.
        return Comparisons.compare(this.penalty[e2.index()], this.penalty[e1.index()]);
    }
}
