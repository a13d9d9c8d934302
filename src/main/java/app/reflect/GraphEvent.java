package app.reflect;

/**
 * A change of a graph. Codes: 6 node created, 10 edge created, 1 label created (sent after the
 * change); 3 node removed, 11 edge removed, 9 label removed, 5 label moved, 7 label text changed,
 * 0 node kind changed (sent before it); 2 label text changed (sent after it); 12 and 13 open and
 * close a batch of changes that form one step.
 */
public class GraphEvent {
    private final Graph source;
    private final byte type;
    private final Object item;

    public GraphEvent(Graph source, byte type, Object item) {
        this.source = source;
        this.type = type;
        this.item = item;
    }

    public Graph getSource() {
        return source;
    }

    public byte getType() {
        return type;
    }

    public Object getItem() {
        return item;
    }
}
