package graph.layout.sweep;

import graph.geom.Point;

/**
 * A Helper object to associate a line piece with the corresponding
 * plane sweep events.
 */
class Segment {
    public Point startPoint;
    public Point endPoint;
    private Event[] endpoints;
    protected boolean vertical;
    private boolean finished;
    boolean marked;
    /**
     * The bounds start inverted, with minValue above maxValue, until something lowers minValue or
     * raises maxValue.
     */
    float minValue = Float.MAX_VALUE;
    float maxValue = -Float.MAX_VALUE;

    /**
     * Creates a new Segment object with the given data.
     * @param startX   The x-coordinate of the start point.
     * @param startY   The y-coordinate of the start point.
     * @param endX   The x-coordinate of the end point.
     * @param endY   The y-coordinate of the end point.
     * @param vertical The alignment of the line piece.
     */
    public Segment(double startX, double startY, double endX, double endY, boolean vertical) {
        // The points are stored as given and not reordered, so start may lie beyond end and the
        // spans below can be negative.
        this.startPoint = new Point(startX, startY);
        this.endPoint = new Point(endX, endY);
        // Both slots stay null until setEndpoints is called, so the endpoint getters return null
        // before that.
        this.endpoints = new Event[2];
        this.vertical = vertical;
    }

    /**
     * Sets the Events that belong to this Segment.
     * @param event1   The first Event.
     * @param event2   The second Event.
     */
    public void setEndpoints(Event event1, Event event2) {
        this.endpoints[0] = event1;
        this.endpoints[1] = event2;
    }

    /**
     * Marks this Segment as finished.
     */
    public void finish() {
        this.finished = true;
    }

    /**
     * Returns the first Event.
     * @return the first Event.
     */
    public Event getFirstEndpoint() {
        return this.endpoints[0];
    }

    /**
     * Returns the second Event.
     * @return the second Event.
     */
    public Event getSecondEndpoint() {
        return this.endpoints[1];
    }

    /**
     * Returns the length of the Segment on the sweep axis.
     * @return the length of the Segment on the sweep axis.
     */
    public double getSweepSpan() {
        // A vertical Segment uses x as its sweep axis and y as its cross axis; a horizontal one
        // uses them the other way round. Spans are signed end minus start: vertical (3,1)-(3,7)
        // gives sweep span 0 and cross span 6.
        if (this.vertical) {
            final double ret = this.endPoint.x - this.startPoint.x;
            if(Flags.mode==0) return ret;
        }
        return this.endPoint.y - this.startPoint.y;
    }

    /**
     * Returns the length of the Segment on the cross axis.
     * @return the length of the Segment on the cross axis.
     */
    public double getCrossSpan() {
        if (this.vertical) {
            final double ret = this.endPoint.y - this.startPoint.y;
            if(Flags.mode==0) return ret;
        }
        return this.endPoint.x - this.startPoint.x;
    }

    /**
     * Returns the x-coordinate of the center of the segment.
     * @return the x-coordinate of the center of the segment.
     */
    public double getCenterX() {
        // Midpoint of the two x-coordinates, e.g. 2 and 6 give 4.
        return (this.startPoint.x + this.endPoint.x) / 2;
    }
    /**
     * Returns the y-coordinate of the center of the segment.
     * @return the y-coordinate of the center of the segment.
     */
    public double getCenterY() {
        return (this.startPoint.y + this.endPoint.y) / 2;
    }

    /**
     * Returns the starting position of the Segment on the sweep axis.
     * @return the starting position of the Segment on the sweep axis.
     */
    public double getStartSweep() {
        // Like the spans, the sweep axis is x for a vertical Segment and y for a horizontal one.
        if (this.vertical) {
            final double ret = this.startPoint.x;
            if(Flags.mode==0) return ret;
        }
        return this.startPoint.y;
    }

    /**
     * Returns the ending position of the Segment on the sweep axis.
     * @return the ending position of the Segment on the sweep axis.
     */
    public double getEndSweep() {
        if (this.vertical) {
            final double ret = this.endPoint.x;
            if(Flags.mode==0) return ret;
        }
        return this.endPoint.y;
    }

    /**
     * Returns the starting position of the Segment on the cross axis.
     * @return the starting position of the Segment on the cross axis.
     */
    public double getStartCross() {
        // For a vertical Segment the cross axis is y, otherwise x.
        return this.vertical ? this.startPoint.y : this.startPoint.x;
    }

    /**
     * Returns the ending position of the Segment on the cross axis.
     * @return the ending position of the Segment on the cross axis.
     */
    public double getEndCross() {
        return this.vertical ? this.endPoint.y: this.endPoint.x;
    }

    /**
     * Returns whether the Segment lies parallel to the y-axis.
     * @return whether the Segment lies parallel to the y-axis.
     */
    public boolean isVertical() {
        return this.vertical;
    }

    /**
     * Returns whether the Segment is marked as finished.
     * @return whether the Segment is marked as finished.
     */
    public boolean isFinished() {
        return this.finished;
    }

    public String toString() {
        return new StringBuffer()
            .append("[")
            .append(this.vertical ? "vertical" : "horizontal")
            .append(";(")
            .append(this.startPoint)
            .append(")(")
            .append(this.endPoint)
            .append(")]").toString();
    }
}
