package app.ui;

import java.awt.geom.Line2D;

/**
 * A handle on one segment of an edge; view is the segment as drawn.
 */
class EdgeSegmentHandle {

    final Line2D view;

    EdgeSegmentHandle(Line2D view) {
        this.view = view;
    }
}
