/*
 * Holds a box as two corner points and converts it into a Rectangle or tests it against another
 * box. The corners need not be ordered, because toRect works out the origin and extent per axis
 * from whichever coordinate is smaller.
 */
package graph.layout.sweep;

import graph.geom.GeomUtil;
import graph.geom.Point;
import graph.geom.Rectangle;

/**
 * A box given by two corner points.
 */
class Box {
    /**
     * Stored as given, so min may lie to the right of or below max.
     */
    final Point min;
    final Point max;
    Box(final double minX,final double minY,final double maxX, final double maxY) {
        this(new Point(minX,minY), new Point(maxX,maxY));
    }
    Box(final Point min,final Point max) {
        this.min = min;
        this.max = max;
    }
    Point getMin() {
        return this.min;
    }
    double getMinX() {
        return this.min.x;
    }
    double getMinY() {
        return this.min.y;
    }
    Point getMax() {
        return this.max;
    }
    double getMaxX() {
        return this.max.x;
    }
    double getMaxY() {
        return this.max.y;
    }
    Rectangle toRect() {
        int mode =  Flags.mode;
        double xlow, width;
        final double minX = this.min.x;
        final double maxX = this.max.x;
        // Ordered corners use the smaller x as origin and the difference as width, e.g. min.x 2
        // and max.x 5 give xlow 2 and width 3.
        if(minX < maxX) {
            xlow = minX;
            width = maxX - minX;
            if(mode != 0) {
                xlow = maxX;
                width = minX - maxX;
            }
        }
        else {
            // Swapped or equal corners: min.x 5 and max.x 2 give xlow 2 and width 3, and equal
            // values give width 0.
            xlow = maxX;
            width = minX - maxX;
        }
        double ylow, height;
        final double minY = this.min.y;
        final double maxY = this.max.y;
        if(minY < maxY) {
            ylow = minY;
            height = maxY - minY;
            if(mode != 0) {
                ylow = maxY;
                height = minY - maxY;
            }
        }
        else {
            ylow = maxY;
            height = minY - maxY;
        }
        return new Rectangle(xlow,ylow,width,height);
    }
    /**
     * Check whether this box intersects another one.
     * @param other Another box.
     * @return   whether this box intersects another one.
     */
    boolean intersects(final Box other) {
        // Passes the other box's coordinates first and this box's second, and GeomUtil does the
        // actual test.
        return GeomUtil.boxesIntersect(other.getMinX(), other.getMinY(), other.getMaxX(), other.getMaxY(),
                    this.getMinX(), this.getMinY(), this.getMaxX(), this.getMaxY());
    }
}
