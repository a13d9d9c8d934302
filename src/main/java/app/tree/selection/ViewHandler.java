package app.tree.selection;

import java.awt.geom.Rectangle2D;

import app.tree.BoundsFeature;
import app.tree.SizeFeature;
import app.ui.NodeState;
import app.util.Margins;

/**
 * The BoundsProvider of padded views: a dirty view is made clean and takes the bounds given here.
 */
public class ViewHandler implements BoundsProvider, BoundsFeature, SizeFeature
{
	/**
	 * A padded view that fits to content has its preferred size at its location; other states keep
	 * their bounds.
	 */
	public Rectangle2D getBoundsOf(NodeState target)
	{
		if (target instanceof PaddedGraphView && ((PaddedGraphView) target).getFitToContent()) {
			PaddedGraphView view = (PaddedGraphView) target;
			return new Rectangle2D.Double(view.getX(), view.getY(), view.getPreferredWidth(), view.getPreferredHeight());
		}
		return target.getBounds();
	}

	public Margins getMarginsOf(NodeState target)
	{
		return target instanceof PaddedLayoutAccess ? ((PaddedLayoutAccess) target).getMargins() : new Margins(0, 0, 0, 0);
	}

	public void updateNode(NodeState target)
	{
		if (target instanceof PaddedGraphView)
			((PaddedGraphView) target).setDirty(false);
		target.setBounds(getBoundsOf(target));
	}
}
