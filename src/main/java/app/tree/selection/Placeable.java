package app.tree.selection;

import java.awt.geom.Rectangle2D;

import app.util.Margins;

/**
 * Layout-side view of a node: fixed flag, bounds and insets.
 */
public
interface Placeable
{	
	public void setFixed(boolean b);

	public boolean isFixed();

	public Rectangle2D getBounds();

	public void setInsets(Margins s);

	public Margins getInsets();

}
