package app.tree.selection;

import app.util.Margins;

/**
 * Provides layout access to padded nodes: fit-to-content state, padding
 * and margins.
 */
public interface PaddedLayoutAccess
{
	/**
	 * Fit-to-content flag plus padding and margins, as exchanged with layouts.
	 */
	public boolean getFitToContent();
	public void setFitToContent(boolean fitToContent);
	
	public void setPadding(Margins padding);
	
	public Margins getPadding();
	
	public void setMargins(Margins margins);
	
	public Margins getMargins();

}
