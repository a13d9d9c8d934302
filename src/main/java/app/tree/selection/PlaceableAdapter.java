package app.tree.selection;

import java.awt.geom.Rectangle2D;

import app.util.Margins;

/**
 * A padded view as a layout sees it: its insets are the padding, and its bounds are brought up to
 * date first.
 */
public class PlaceableAdapter implements Placeable
{
	private final PaddedGraphView view;

	public PlaceableAdapter(PaddedGraphView view)
	{
		this.view = view;
	}

	public void setFixed(boolean fixed)
	{
		view.setFixed(fixed);
	}

	public boolean isFixed()
	{
		return view.isFixed();
	}

	public Rectangle2D getBounds()
	{
		return view.getBounds2D();
	}

	public void setInsets(Margins insets)
	{
		view.setPadding(insets);
	}

	public Margins getInsets()
	{
		return view.getPadding();
	}
}
