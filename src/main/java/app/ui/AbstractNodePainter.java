package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Stroke;

/**
 * Base of node painters: paint calls paintNode, with paintDetailed set unless the graphics' scale
 * is below the DETAIL_THRESHOLD hint. The colours and the outline stroke are set on the painter.
 */
public abstract class AbstractNodePainter implements NodePainter {
	/** A Double: the scale below which nodes are painted as plain bounds. */
	public static final RenderingHints.Key DETAIL_THRESHOLD = new PaintDetailThresholdKey();
	/** A Boolean: Boolean.TRUE turns gradients on. */
	public static final RenderingHints.Key GRADIENTS = new TypedHintKey(6003, Boolean.class, "Gradient key");

	private Color fillColor = Color.white;
	private Color highlightFillColor = Color.yellow;
	private Color outlineColor = Color.black;
	private Color baseColor;
	private Stroke outlineStroke = new BasicStroke();

	public void paint(NodeState node, Graphics2D g) {
		Object threshold = g.getRenderingHint(DETAIL_THRESHOLD);
		paintNode(node, g, threshold == null || g.getTransform().getScaleX() >= ((Double) threshold).doubleValue());
	}

	protected abstract void paintNode(NodeState node, Graphics2D g, boolean paintDetailed);

	/**
	 * A selected node is highlighted.
	 */
	protected boolean isHighlighted(NodeState node, Graphics2D g) {
		return node.isSelected();
	}

	/**
	 * The fill is painted when there is a fill colour.
	 */
	protected boolean shouldPaintShadowFill(NodeState node, Graphics2D g) {
		return getFillColor(node, isHighlighted(node, g)) != null;
	}

	/**
	 * The outline is painted when there are an outline colour and a stroke.
	 */
	protected boolean shouldPaintShadowOutline(NodeState node, Graphics2D g) {
		boolean highlighted = isHighlighted(node, g);
		return getOutlineColor(node, highlighted) != null && getOutlineStroke(node, highlighted) != null;
	}

	protected Color getFillColor(NodeState node, boolean highlighted) {
		return highlighted ? highlightFillColor : fillColor;
	}

	protected Color getOutlineColor(NodeState node, boolean highlighted) {
		return outlineColor;
	}

	protected Stroke getOutlineStroke(NodeState node, boolean highlighted) {
		return outlineStroke;
	}

	/**
	 * The colour that effects such as shadows start from; null by default.
	 */
	protected Color getBaseColor(NodeState node, boolean highlighted) {
		return baseColor;
	}

	protected boolean useGradient(Graphics2D g) {
		return Boolean.TRUE.equals(g.getRenderingHint(GRADIENTS));
	}

	public void setFillColor(Color fillColor) {
		this.fillColor = fillColor;
	}

	public void setOutlineColor(Color outlineColor) {
		this.outlineColor = outlineColor;
	}

	public void setBaseColor(Color baseColor) {
		this.baseColor = baseColor;
	}

	public void setOutlineStroke(Stroke outlineStroke) {
		this.outlineStroke = outlineStroke;
	}
}
