/*
 * Value pair usable as a map key, since both equality and hash come from the two components,
 * either of which may be null.
 */
package graph.util;

import java.util.Objects;

/**
 * Two values, equal to another pair with equal values.
 */
public final class Pair {
    private final Object first;
    private final Object second;

    private Pair(final Object first, final Object second) {
        this.first = first;
        this.second = second;
    }

    public static Pair of(final Object first, final Object second) {
        return new Pair(first, second);
    }

    public boolean equals(final Object obj) {
        // Objects.equals treats two nulls as equal, so Pair.of(null, x) equals another
        // Pair.of(null, x).
        return obj instanceof Pair && Objects.equals(((Pair)obj).first, this.first)
                && Objects.equals(((Pair)obj).second, this.second);
    }

    public int hashCode() {
        // Objects.hash keeps hashes in line with equals: equal pairs give equal hashes.
        return Objects.hash(this.first, this.second);
    }
}
