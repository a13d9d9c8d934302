package app.ui;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import app.reflect.Node;

/**
 * The state of a node as it is drawn: bounds, visibility and labels.
 */
public class NodeState {
    public static boolean verbose;

    protected double locationX;
    protected double locationY;
    protected double width = 30;
    protected double height = 30;
    private boolean hidden;
    private boolean selected;
    private final List labels = new ArrayList();
    private Node node;

    public NodeState() {
    }

    public NodeState(NodeState source) {
        copyState(source);
    }

    /**
     * Takes the bounds, visibility, selection and labels of another state.
     */
    protected final void copyState(NodeState source) {
        setFrame(source.locationX, source.locationY, source.width, source.height);
        hidden = source.hidden;
        selected = source.selected;
        labels.clear();
        labels.addAll(source.labels);
    }

    public void setFrame(double x, double y, double w, double h) {
        locationX = x;
        locationY = y;
        width = w;
        height = h;
    }

    public void setBounds(Rectangle2D r) {
        setFrame(r.getX(), r.getY(), r.getWidth(), r.getHeight());
    }

    public Rectangle2D.Double getBounds() {
        return new Rectangle2D.Double(locationX, locationY, width, height);
    }

    public double getX() {
        return locationX;
    }

    public double getY() {
        return locationY;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void addLabel(String text) {
        labels.add(text);
    }

    public int getLabelCount() {
        return labels.size();
    }

    /**
     * The text of the first label.
     */
    public String getLabelText() {
        return (String) labels.get(0);
    }

    /**
     * Binds this state to the node it draws.
     */
    public void attach(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }

    /**
     * A copy of the given state, of this state's kind.
     */
    public NodeState createCopy(NodeState state) {
        return new NodeState(state);
    }

    /**
     * A copy of this state, for a node of another graph.
     */
    public NodeState createCopy() {
        return createCopy(this);
    }
}
