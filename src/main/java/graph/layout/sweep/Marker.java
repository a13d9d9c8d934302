/*
 * Immutable point with a byte type and an attached object; the coordinates are read only through
 * the static xOf and yOf, while type and payload have instance getters.
 */
package graph.layout.sweep;

/**
 * A typed point with a payload.
 * @see EventComparator
 */
class Marker {
    private final double x;
    private final double y;
    private final byte type;
    private final Object data;

    Marker(final double x, final double y, final byte type, final Object data) {
        this.x = x;
        this.y = y;
        this.type = type;
        this.data = data;
    }

    byte getType() {
        return this.type;
    }

    Object getData() {
        return this.data;
    }

    static double xOf(final Marker m) {
        return m.x;
    }

    static double yOf(final Marker m) {
        return m.y;
    }
}
