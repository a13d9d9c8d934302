package app.reflect;

/**
 * A text with a position, owned by a node or an edge.
 */
public class Label implements GraphItem {
    private final GraphItem owner;
    String text;
    double x;
    double y;

    public Label(GraphItem owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    public GraphItem getOwner() {
        return owner;
    }

    public String getText() {
        return text;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
