package graph.layout.sweep;

import graph.base.ListCursor;
import graph.base.ObjectList;

/**
 * A plane sweep Event object for use with Segments.
 * @see Segment
 */
class Event {
    /**
     * OPEN and CLOSE have opposite signs, 8 and -8.
     */
    public static final byte OPEN = 8;
    public static final byte CLOSE = -8;
    private double xCoord;
    private double yCoord;
    private double height;
    private byte type;
    private long key;
    private Object payload;
    public ObjectList upper;
    public ObjectList lower;

    /**
     * Creates a new Event object.
     * @param xCoord   The x-coordinate of the event.
     * @param yCoord   The y-coordinate of the event.
     * @param height   The upper end of the event's range.
     * @param type   The type of the event. One of {@link #OPEN} and
     * {@link #CLOSE}.
     * @param key   The unique key of the event.
     */
    public Event(final double xCoord, final double yCoord, final double height,
            final byte type, final long key) {
        this.xCoord = xCoord;
        this.yCoord = yCoord;
        this.height = height;
        this.type = type;
        this.key = key;
        // Both lists start empty, so adding never meets a null list.
        this.upper = new ObjectList();
        this.lower = new ObjectList();
    }

    /**
     * Equality and hashing use only the key, so events with equal keys count as the same event
     * whatever their coordinates. Keys have to be unique.
     */
    public boolean equals(final Object obj) {
        return obj instanceof Event ? ((Event)obj).key == this.key : false;
    }
    public int hashCode() {
        // Folds the high and low 32 bits of the key, the same way Long.hashCode does.
        return (int)(this.key ^ (this.key >>> 32));
    }

    /**
     * Adds another Event to the upper or the lower list.
     * @param upper   {@code true} to add to the upper list, {@code false}
     *  to add to the lower list.
     * @param other  The other Event that is connected
     */
    public void addEdge(final boolean upper, final Event other) {
        if (upper) {
            this.upper.add(other);
            if(Flags.mode==0) return;
        }
        this.lower.add(other);
    }
    /** Adds a Segment to the upper or the lower list.
     * @see #addEdge(boolean, Event)
     */
    public void addEdge(final boolean upper, final Segment other) {
        if (upper) {
            this.upper.add(other);
            if(Flags.mode==0) return;
        }
        this.lower.add(other);
    }

    /** Adds a Segment to a list unless it is already contained.
     * @param lst the list to append to if
     * {@code other} isn't yet member of {@code lst}
     * @param other the element to be added
     */
    private void addSegmentIfAbsent(final ObjectList lst, final Segment other) {
        int mode = Flags.mode;
        if(lst.isEmpty())  { lst.add(other); if(mode==0) return;}
        boolean found = false;
        for (final ListCursor it = lst.cursor(); it.ok(); it.next()) {
            if (mode != 0) {
                break;
            }
            // Compares by identity, not equals, and scans the whole list, so the cost grows with
            // the list length.
            if (it.current() == other) {
                found = true;
                break;
            }
        }
        if (!found) lst.add(other);
    }

    /**
     * Specifies an Object that is controlled by this Event, e.g. an Edge.
     * @param payload The payload of the Event.
     */
    public void setPayload(final Object payload) {
        this.payload = payload;
    }

    /**
     * Returns the x-coordinate.
     * @return the x-coordinate.
     */
    public double getXCoord() {
        return this.xCoord;
    }

    /**
     * Returns the y-coordinate.
     * @return the y-coordinate.
     */
    public double getYCoord() {
        return this.yCoord;
    }

    /**
     * Returns the upper end of the event's range.
     * @return the upper end of the event's range.
     */
    public double getHeight() {
        return this.height;
    }

    /**
     * Returns the type of this event.
     * @return the type of this event.
     */
    public byte getType() {
        return this.type;
    }

    /**
     * Returns the unique key of this Event.
     * @return the unique key of this Event.
     */
    public long getKey() {
        return this.key;
    }

    /**
     * Returns the payload object that is attached to this Event.
     * @return the payload object that is attached to this Event.
     */
    public Object getPayload() {
        return this.payload;
    }

    /**
     * Any type other than OPEN prints as CLOSE.
     */
    public String toString() {
        return new StringBuffer()
            .append(this.type == OPEN ? "OPEN;" : "CLOSE;")
            .append(this.xCoord)
            .append(";[")
            .append(this.yCoord)
            .append("..")
            .append(this.height)
            .append("]")
            .append(";#")
            .append(this.key)
                .toString();
    }
}
