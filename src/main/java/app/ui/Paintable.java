package app.ui;

import java.awt.Graphics2D;
import java.awt.Rectangle;

/**
 * Something drawn onto a view, within its bounds.
 */
interface Paintable {

    void paint(Graphics2D g);

    Rectangle getBounds();
}
