package app.tree;

import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.tree.selection.Placeable;
import app.ui.GenericNodeRealizer;
import app.ui.NodeState;
import app.ui.RealizerConfigManager;
import app.util.Margins;

/**
 * A configurable node realizer that layouts place: its own Placeable, with a viewport for its
 * content.
 */
public class NodeView extends GenericNodeRealizer implements Placeable
{
	protected double defaultWidth = 30;
	protected double defaultHeight = 30;
	private boolean fixed;
	private Margins insets = new Margins(0, 0, 0, 0);
	private Viewport viewport;

	public NodeView()
	{
	}

	public NodeView(NodeState state)
	{
		super(state);
		if (state instanceof NodeView)
			copyView((NodeView) state);
	}

	/**
	 * The manager whose maps configure realizers.
	 */
	public static RealizerConfigManager baseRegistry()
	{
		return RealizerConfigManager.INSTANCE;
	}

	/**
	 * Copies the state, configuration and view settings of another view.
	 */
	protected void copyFrom(NodeView source)
	{
		copyState(source);
		copyView(source);
	}

	private void copyView(NodeView source)
	{
		config = source.config;
		reconfigure();
		fixed = source.fixed;
		insets = source.insets;
		viewport = source.viewport;
	}

	public Rectangle2D.Double getBounds2D()
	{
		return getBounds();
	}

	public Placeable getView()
	{
		return this;
	}

	public Viewport getViewport()
	{
		return viewport;
	}

	public void setViewport(Viewport viewport)
	{
		this.viewport = viewport;
	}

	public void refreshLayout()
	{
		refresh();
	}

	public void setFixed(boolean fixed)
	{
		this.fixed = fixed;
	}

	public boolean isFixed()
	{
		return fixed;
	}

	public void setInsets(Margins insets)
	{
		this.insets = insets;
	}

	public Margins getInsets()
	{
		return insets;
	}

	public NodeState createCopy(NodeState state)
	{
		return new NodeView(state);
	}

	/**
	 * Reads the bounds that writeState wrote.
	 */
	public void readState(ObjectInputStream s) throws IOException, ClassNotFoundException
	{
		setFrame(s.readDouble(), s.readDouble(), s.readDouble(), s.readDouble());
	}

	/**
	 * Writes x, y, width and height.
	 */
	public void writeState(ObjectOutputStream s) throws IOException
	{
		s.writeDouble(getX());
		s.writeDouble(getY());
		s.writeDouble(getWidth());
		s.writeDouble(getHeight());
	}
}
