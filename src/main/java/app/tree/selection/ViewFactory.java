package app.tree.selection;

import app.tree.LabelFeature;
import app.tree.PaintFeature;
import app.tree.PortFeature;
import app.tree.ShapeFeature;
import app.tree.ViewConfig;

/**
 * The drawing parts of padded views, made with one ViewConfig.
 */
public class ViewFactory implements ShapeFeature, LabelFeature, PortFeature, PaintFeature
{
	private final ViewConfig config;

	public ViewFactory(ViewConfig config)
	{
		this.config = config;
	}
}
