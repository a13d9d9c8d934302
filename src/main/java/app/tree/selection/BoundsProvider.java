package app.tree.selection;

import java.awt.geom.Rectangle2D;

import app.ui.NodeState;
import app.util.Margins;

/** Computes bounds and margins for node states. */
public interface BoundsProvider
{
	/**
	 * Supplies layout bounds, margins and updates for node states.
	 */
	public Rectangle2D getBoundsOf(NodeState target);
	
	public Margins getMarginsOf(NodeState target);
	
	public void updateNode(NodeState target);
	
}
