package app.ui;

import java.awt.geom.Line2D;

/**
 * Places an offset at one end of a segment: forward at its end point, backward at its start point.
 */
final class Scale {

    private final double x;
    private final double y;

    private Scale(double x, double y) {
        this.x = x;
        this.y = y;
    }

    static Scale forward(Line2D view) {
        return new Scale(view.getX2(), view.getY2());
    }

    static Scale backward(Line2D view) {
        return new Scale(view.getX1(), view.getY1());
    }

    double toX(double dx) {
        return x + dx;
    }

    double toY(double dy) {
        return y + dy;
    }
}
