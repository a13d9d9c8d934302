package app.tree;

import java.awt.geom.Dimension2D;

/**
 * The visible content area of a view, with the least size its content needs.
 */
public class Viewport
{
	private final Dimension2D minimum;

	public Viewport(Dimension2D minimum)
	{
		this.minimum = minimum;
	}

	public Dimension2D getMinimum()
	{
		return minimum;
	}
}
