package app.ui;

import java.awt.Graphics2D;

/** Paints a node. */
public interface NodePainter {
	void paint(NodeState node, Graphics2D g);
}
