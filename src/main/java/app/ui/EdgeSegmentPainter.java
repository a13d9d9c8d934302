/*
 * Paints a highlighted line between the backward-scaled and forward-scaled positions of the offset
 * (dx, dy) in the handle's view, and reports a padded box around both ends so the line can be
 * repainted.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

class EdgeSegmentPainter implements Paintable {
  private final EdgeSegmentHandle handle;
  private final double dx;
  private final double dy;

  EdgeSegmentPainter(EdgeSegmentHandle handle, double dx, double dy) {
    this.handle = handle;
    this.dx = dx;
    this.dy = dy;
  }

  public void paint(Graphics2D drawingContext) {
    double x = Scale.forward(handle.view).toX(dx);
    double y = Scale.forward(handle.view).toY(dy);
    // The highlight stroke is swapped back to the default stroke after drawing, so later painting
    // on the same context does not keep the highlight.
    drawingContext.setStroke(Strokes.HIGHLIGHT_STROKE);
    drawingContext.draw(new Line2D.Double(
        Scale.backward(handle.view).toX(dx),
        Scale.backward(handle.view).toY(dy),
        x, y));
    drawingContext.setStroke(Strokes.DEFAULT_STROKE);
  }

  public Rectangle getBounds() {
    double x = Scale.forward(handle.view).toX(dx);
    double y = Scale.forward(handle.view).toY(dy);
    // The box starts as a zero-size point and then takes in the other endpoint, so it covers the
    // line in any direction.
    Rectangle2D.Double bounds = new Rectangle2D.Double(x, y, 0, 0);
    bounds.add(Scale.backward(handle.view).toX(dx),
               Scale.backward(handle.view).toY(dy));
    Rectangle rect = bounds.getBounds();
    // Pads 5 pixels on each side; for example, a line from (10,20) to (30,20) gives x=5, y=15,
    // width=30, height=10.
    rect.grow(5, 5);
    return rect;
  }
}
