package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Paints a drop shadow: the node's box moved down and right by the offset, in the set colour.
 */
public class NodeDecorator {
	public static final Color defaultShadowColor = new Color(0, 0, 0, 64);
	private Color color = defaultShadowColor;
	private double offset;

	/**
	 * A decoration is painted for a visible node when the painter asks for it.
	 */
	public static boolean appliesTo(NodeState node, Graphics2D graphics, boolean enabled) {
		return enabled && !node.isHidden();
	}

	public void setColor(Color color) {
		this.color = color;
	}

	public void setOffset(double offset) {
		this.offset = offset;
	}

	/**
	 * The caller's colour is restored.
	 */
	public void paint(Graphics2D g, double x, double y, double w, double h) {
		Color originalColor = g.getColor();
		g.setColor(color);
		g.fill(new Rectangle2D.Double(x + offset, y + offset, w, h));
		g.setColor(originalColor);
	}
}
