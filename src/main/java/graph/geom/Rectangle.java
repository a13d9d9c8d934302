package graph.geom;

/**
 * A rectangle given by its upper left corner, width and height.
 */
public class Rectangle {
    public final double x;
    public final double y;
    public final double width;
    public final double height;

    public Rectangle(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }
}
