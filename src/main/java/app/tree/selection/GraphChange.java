package app.tree.selection;

/**
 * A change of a GraphModel. Codes: 0 node inserted (sent after), 1 node removed (sent before),
 * 2 node changed, 4 order-relevant node change, 3 edge moved with its end nodes (sent after, the
 * owner is where the edge was), 10 and 11 begin and end a batch.
 */
public class GraphChange
{
    private final byte type;
    private final Object element;
    private final Object owner;

    public GraphChange(byte type, Object element, Object owner)
    {
        this.type = type;
        this.element = element;
        this.owner = owner;
    }

    public byte getType()
    {
        return type;
    }

    public Object getElement()
    {
        return element;
    }

    /**
     * The graph or group node the element belongs, or belonged, to.
     */
    public Object getOwner()
    {
        return owner;
    }
}
