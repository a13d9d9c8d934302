/*
 * Contract for an item whose bounds can be read, that can be pinned, and that carries insets.
 */
package app.tree.selection;

import java.awt.geom.Rectangle2D;

import app.util.Margins;

public
interface Placeable
{	
	public void setFixed(boolean fixed);

	public boolean isFixed();

	public Rectangle2D getBounds();

	public void setInsets(Margins insets);

	public Margins getInsets();

}
