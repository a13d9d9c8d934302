package graph.layout.sweep;

/**
 * A point given by center coordinates and offsets, with an enabled flag.
 * Only the y-coordinate of the center can be changed.
 */
class MutablePoint implements Cloneable {
    /**
     * Only centerY is not final, so a clone can move vertically and keep its x position and
     * offsets.
     */
    final boolean enabled;
    final double centerX;
    double centerY;
    final double offsetX;
    final double offsetY;

    MutablePoint(double cx, double cy) {
        // Offsets default to 0 and the point is enabled.
        this(cx, cy, 0d, 0d, true);
    }

    MutablePoint(double cx, double cy, double ox, double oy) {
        this(cx, cy, ox, oy, true);
    }

    MutablePoint(double cx, double cy, boolean e) {
        this(cx, cy, 0d, 0d, e);
    }

    MutablePoint(double cx, double cy, double ox, double oy, boolean e) {
        this.offsetY = oy;
        this.centerX = cx;
        this.offsetX = ox;
        this.centerY = cy;
        this.enabled = e;
    }

    /**
     * A shallow copy is enough because all fields are primitives. The catch cannot be reached
     * since the class implements Cloneable.
     */
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
