package graph.geom;

/**
 * A point in the plane.
 */
public class Point {
    public final double x;
    public final double y;

    public Point(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    /**
     * The coordinates, e.g. "3.0,1.0".
     */
    public String toString() {
        return this.x + "," + this.y;
    }
}
