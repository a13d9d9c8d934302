/*
 * Paints a node in layers: a decoration from the current GraphContext's decorator, a
 * rounded-rectangle fill and outline, then a translucent curved highlight over the node's
 * upper-left part. When detail is off, only the plain bounds rectangle is drawn.
 * computeShadowSizes derives the highlight's size from the node size and the shadow offset, and
 * both the path and its gradient use those sizes. The shadow offset also sets the corner arc of
 * the rounded rectangle used for fill, outline and hit testing.
 */
package app.ui;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Stroke;
import java.awt.geom.GeneralPath;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class ShadowNodePainter extends AbstractNodePainter implements NodePainter {

    public static final String SHADOW_PAINTING = "y.view.ShadowNodePainter.SHADOW_PAINTING";
	/**
	 * Default 3. Used as the decorator offset, as the corner arc of the rounded shape and as the
	 * cap on the highlight's corner inset.
	 */
	private double shadowOffset = 3;
	private boolean shadowPainting = true;
	/**
	 * Goes only to the decorator; the highlight colours come from getBaseColor instead.
	 */
	private Color shadowColor = NodeDecorator.defaultShadowColor;

	/**
	 * With paintDetailed false only the bounds rectangle is drawn. The decoration, fill, outline
	 * and shadow path are painted only when it is true.
	 */
	protected void paintNode(NodeState node, Graphics2D g, boolean paintDetailed) {
        if(!paintDetailed) {
            paintBounds(node, g);
            if(!NodeState.verbose) {
                return;
            }
        }
		paintShadow(node, g);
	}
	/**
	 * Uses whatever colour the graphics already holds. Coordinates are truncated to int, so an x
	 * of 10.7 is drawn at 10.
	 */
	private void paintBounds(NodeState node, Graphics2D g) {
        Rectangle2D.Double r = node.getBounds();
        if (shouldPaintShadowFill(node, g))
            g.fillRect((int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight());
        if (shouldPaintShadowOutline(node, g))
            g.drawRect((int) r.getX(), (int) r.getY(), (int) r.getWidth(), (int) r.getHeight());
	}

	/**
	 * Order sets the stacking: decoration beneath, fill, outline over the fill, highlight on top.
	 */
	private void paintShadow(NodeState node, Graphics2D graphics) {
		paintDecoration(node, graphics);
		paintFill(node, graphics);
		paintOutline(node, graphics);
		paintShadowPath(node, graphics);
	}

	protected void paintDecoration(NodeState node, Graphics2D graphics) {
		// The decorator is the shared current one, so its colour and offset are reset for each
		// node before painting.
		if (NodeDecorator.appliesTo(node, graphics, shouldPaintShadow(node))) {
			NodeDecorator nodeDecorator = GraphContext.getCurrent().nodeDecorator;
			nodeDecorator.setColor(getShadowColorFor(node));
			nodeDecorator.setOffset(getShadowOffsetFor(node));
			nodeDecorator.paint(graphics, node.getX(), node.getY(), node.getWidth(), node.getHeight());
		}
	}

	protected void paintFill(NodeState node, Graphics2D graphics) {
		Color originalColor = graphics.getColor();
		// A null fill colour means no fill. The original colour is restored in either case, so the
		// caller's graphics state is unchanged.
		Color fillColor = getFillColor(node, isHighlighted(node, graphics));
		if (fillColor != null) {
			graphics.setColor(fillColor);
			graphics.fill(getShadowShape(node));
		}
		graphics.setColor(originalColor);
	}

	protected void paintOutline(NodeState node, Graphics2D graphics) {
		Stroke originalStroke = graphics.getStroke();
		Color originalColor = graphics.getColor();
		boolean highlighted = isHighlighted(node, graphics);
		Color outlineColor = getOutlineColor(node, highlighted);
		// Both an outline colour and a stroke are needed; if either is null, no outline is drawn,
		// but stroke and colour are still restored.
		if (outlineColor != null) {
			Stroke outlineStroke = getOutlineStroke(node, highlighted);
			if (outlineStroke != null) {
				graphics.setColor(outlineColor);
				graphics.setStroke(outlineStroke);
				graphics.draw(getShadowShape(node));
			}
		}
		graphics.setStroke(originalStroke);
		graphics.setColor(originalColor);
	}

	protected void paintShadowPath(NodeState node, Graphics2D g) {
		// Saved before prepareShadowPaint changes the paint and restored even when it returns
		// false.
		Paint originalPaint = g.getPaint();
		if (prepareShadowPaint(node, g)) {
			float[] shadowSizes = computeShadowSizes(node);
			float mx = (float) node.getX();
			float my = (float) node.getY();
			float shadowWidth = shadowSizes[0];
			float shadowHeight = shadowSizes[1];
			float cornerInset = shadowSizes[2];
			float relativeOffsetBend = shadowSizes[3];
			// Outline runs along the top edge, curves through the centre and back up the left edge.
			GeneralPath shadowPath = new GeneralPath();
			// Example for a 100x50 node with offset 3: sizes are 65, 40, 3 and 2.25, so the path
			// starts at (x+0.75, y+3).
			shadowPath.moveTo(mx + cornerInset - relativeOffsetBend, my + cornerInset);
			shadowPath.quadTo(mx + cornerInset - relativeOffsetBend, my + cornerInset - relativeOffsetBend, mx + cornerInset, my + cornerInset - relativeOffsetBend);
			shadowPath.lineTo(mx + shadowWidth - cornerInset, my + cornerInset - relativeOffsetBend);
			shadowPath.quadTo(mx + shadowWidth - cornerInset + relativeOffsetBend, my + cornerInset - relativeOffsetBend,
					mx + shadowWidth - cornerInset + relativeOffsetBend, my + cornerInset);
			// Curves to the middle of the highlight box, pushed down and right by the bend:
			// (x+34.75, y+22.25) in the 100x50 example.
			shadowPath.quadTo(mx + shadowWidth - cornerInset + relativeOffsetBend, my + cornerInset + relativeOffsetBend,
					mx + shadowWidth * 0.5F + relativeOffsetBend, my + shadowHeight * 0.5F + relativeOffsetBend);
			shadowPath.quadTo(mx + cornerInset + relativeOffsetBend, my + shadowHeight - cornerInset + relativeOffsetBend,
					mx + cornerInset, my + shadowHeight - cornerInset + relativeOffsetBend);
			shadowPath.quadTo(mx + cornerInset - relativeOffsetBend, my + shadowHeight - cornerInset + relativeOffsetBend,
					mx + cornerInset - relativeOffsetBend, my + shadowHeight - cornerInset);
			shadowPath.closePath();
			g.fill(shadowPath);
		}
		g.setPaint(originalPaint);
	}
	/**
	 * False for hidden nodes or when no paint is produced. On true, the paint is left set for the
	 * caller to use and restore.
	 */
	protected boolean prepareShadowPaint(NodeState node, Graphics2D graphics) {
		if (!node.isHidden()) {
			Paint shadowPaint = createShadowPaint(node, graphics);
			if (shadowPaint != null) {
				graphics.setPaint(shadowPaint);
				return true;
			} else
				return false;
		} else
			return false;
	}

	/**
	 * Goes from alpha 220 at the node's top-left to alpha 32 at an end point weighted by the
	 * highlight's proportions. With sizes 65, 40 and bend 2.25, spread is 60.5 and spreadVertical
	 * 35.5, so the end point lies near (x+16.6, y+29.8) and the gradient runs mostly downward.
	 */
	protected Paint createShadowPaint(NodeState node, Graphics2D graphics) {
        final boolean debug = NodeState.verbose;
		Color colorTop;
		Color colorBottom;
		Paint paint;
		float[] shadowSizes = computeShadowSizes(node);
		float spread = (shadowSizes[0] - shadowSizes[3] - shadowSizes[3]);
		float spreadVertical = (shadowSizes[1] - shadowSizes[3] - shadowSizes[3]);
		float relativeSpreadLengthSquared = (spread * spread) + (spreadVertical * spreadVertical);
		Color baseColor = getBaseColor(node, isHighlighted(node, graphics));
		// Without a base colour, or with NodeState.verbose set, the highlight is tinted white.
		if (baseColor != null && !debug) {
			colorTop = new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), 220);
			colorBottom = new Color(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue(), 32);
		} else {
			colorTop = new Color(255, 255, 255, 220);
			colorBottom = new Color(255, 255, 255, 32);
		}
		if (useGradient(graphics) && !debug) {
			float mx = (float) node.getX();
			float my = (float) node.getY();
			float mx1 = mx + (spreadVertical * spreadVertical) / relativeSpreadLengthSquared * shadowSizes[0];
			float my1 = my + (spread * spread) / relativeSpreadLengthSquared * shadowSizes[1];
			paint = new GradientPaint(mx, my, colorTop, mx1, my1, colorBottom);
		} else {
			// Without a gradient, a flat colour at the bottom alpha of 32 is used.
			paint = colorBottom;
		}
		return paint;
	}
	/**
	 * Width is 65% and height 80% of the node, each at least twice the offset but never larger
	 * than the node. The inset is capped by the offset and by half of either size, and the bend by
	 * 0.75 times the inset and by 0.4 of either size. For 100x50 with offset 3 the result is {65,
	 * 40, 3, 2.25}.
	 */
	private float[] computeShadowSizes(NodeState node) {
		double offset = getShadowOffsetFor(node);
		final double minShadowSize = 2 * offset;
		double nw = node.getWidth();
		double nh = node.getHeight();
		float shadowWidth = (float) Math.min(nw, Math.max(0.65 * nw, minShadowSize));
		float shadowHeight = (float) Math.min(nh, Math.max(0.80 * nh, minShadowSize));
		float cornerInset = (float) Math.min(offset, Math.min(.5 * shadowWidth, .5 * shadowHeight));
		final float relativeOffsetBend = (float) Math.min(0.75 * cornerInset, Math.min(0.4 * shadowWidth, 0.4 * shadowHeight));
		return new float[] { shadowWidth, shadowHeight, cornerInset, relativeOffsetBend };
	}

	/**
	 * Per-node hook; by default every node follows the single shadowPainting flag.
	 */
	protected boolean shouldPaintShadow(NodeState node) {
		return isShadowPainting();
	}

	public boolean isShadowPainting() {
		return shadowPainting;
	}

	public void setShadowPainting(boolean paintShadow) {
		this.shadowPainting = paintShadow;
	}

	/**
	 * Per-node hook over the shared offset, used by the decoration, sizing and shape.
	 */
	protected double getShadowOffsetFor(NodeState node) {
		return getShadowOffset();
	}

	public double getShadowOffset() {
		return shadowOffset;
	}

	public void setShadowOffset(double shadowOffset) {
		this.shadowOffset = shadowOffset;
	}

	/**
	 * Per-node hook over the shared colour, read only for the decoration.
	 */
	protected Color getShadowColorFor(NodeState node) {
		return getShadowColor();
	}

	public Color getShadowColor() {
		return shadowColor;
	}

	public void setShadowColor(Color shadowColor) {
		this.shadowColor = shadowColor;
	}

	/**
	 * Hit testing follows the rounded corners, so with a positive offset the exact corner point
	 * (x, y) is outside.
	 */
	public boolean containsPoint(NodeState node, double x, double y) {
		return getShadowShape(node).contains(x, y);
	}

    /**
     * A new shape on each call, with arc width and height both equal to the offset.
     */
    private RoundRectangle2D.Double getShadowShape(NodeState node) {
        double shadowOffset = getShadowOffsetFor(node);
        return new RoundRectangle2D.Double(
                node.getX(), node.getY(),
                node.getWidth(), node.getHeight(),
                shadowOffset, shadowOffset
        );
    }
}
