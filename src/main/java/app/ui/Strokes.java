/*
 * Shared strokes: a default width-1 line and a width-3 highlight.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Stroke;

final class Strokes {

    static final Stroke DEFAULT_STROKE = new BasicStroke();
    static final Stroke HIGHLIGHT_STROKE = new BasicStroke(3);
}
