/*
 * Checks that EdgeSegmentPainter draws a handle's segment with the default stroke and reports
 * bounds padded around the segment and shifted by the two constructor offsets.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class EdgeSegmentPainterTest {

    @Test
    public void drawsHighlightBetweenTheEndsWithinBounds() {
        EdgeSegmentHandle handle = new EdgeSegmentHandle(new Line2D.Double(10, 20, 30, 20));
        EdgeSegmentPainter painter = new EdgeSegmentPainter(handle, 0, 0);
        BufferedImage image = new BufferedImage(40, 40, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        painter.paint(g);
        assertSame(Strokes.DEFAULT_STROKE, g.getStroke());
        // Starts as an empty rectangle at a point on the line and grows over every painted pixel.
        Rectangle drawn = new Rectangle(20, 20, 0, 0);
        for (int x = 0; x < 40; x++)
            for (int y = 0; y < 40; y++)
                if (image.getRGB(x, y) != 0)
                    drawn.add(new Rectangle(x, y, 1, 1));
        // The segment runs from x 10 to 30 at y 20, and the paint covers x 9 to 31 and y 19 to 21.
        assertEquals(new Rectangle(9, 19, 23, 3), drawn);
        // Bounds extend 5 on each side of the segment: (10 - 5, 20 - 5), with width 20 + 10 and
        // height 0 + 10.
        assertEquals(new Rectangle(5, 15, 30, 10), painter.getBounds());
        // Offsets 3 and 4 move the same bounds by (3, 4).
        assertEquals(new Rectangle(8, 19, 30, 10), new EdgeSegmentPainter(handle, 3, 4).getBounds());
    }
}
