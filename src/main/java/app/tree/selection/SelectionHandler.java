package app.tree.selection;

/**
 * The selection listener of padded views; a change asks nothing of it.
 */
public class SelectionHandler implements GraphListener
{
	public void onGraphEvent(GraphChange change)
	{
	}
}
