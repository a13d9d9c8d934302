package graph.layout.sweep;

/**
 * Helpers for the sweep classes.
 */
class SweepUtil {
    /**
     * -1, 0 or 1 as a is below, equal to or above b.
     */
    static int compare(final double a, final double b) {
        return a < b ? -1 : (a > b ? 1 : 0);
    }
}
