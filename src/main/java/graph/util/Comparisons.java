package graph.util;

/**
 * Comparison helpers.
 */
public final class Comparisons {
    /**
     * -1, 0 or 1 as a is below, equal to or above b.
     */
    public static int compare(final int a, final int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }
}
