/*
 * Mutable margins of a box as four public doubles, set directly or copied from an AWT Insets.
 */
package app.util;

import java.awt.Insets;

/**
 * Space around the four sides of a box.
 */
public class Margins
{
	public double left;
	public double top;
	public double right;
	public double bottom;

	public Margins(double left, double top, double right, double bottom)
	{
		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;
	}

	public Margins(Insets insets)
	{
		// The int fields of Insets are widened to double.
		this(insets.left, insets.top, insets.right, insets.bottom);
	}
}
