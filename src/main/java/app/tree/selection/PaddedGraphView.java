/*
 * Node view for a graph container that adds margins, padding, a preferred size and fit-to-content
 * sizing to NodeView. When Layouts.current is set, the margin and padding setters and setBounds
 * hand the view to that layout's updateNode, and getView returns a cached PlaceableAdapter instead
 * of the superclass view. The dirty flag, set by setBounds and setFitToContent, makes getBounds2D
 * ask the current layout to update the node before bounds are returned. readState and writeState
 * persist all these settings after the superclass state, behind a version byte.
 */
package app.tree.selection;

import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;

import app.io.UnknownVersionException;
import app.tree.BoundsFeature;
import app.tree.LabelFeature;
import app.ui.NodeState;
import app.tree.NodeView;
import app.tree.PaintFeature;
import app.tree.PortFeature;
import app.tree.ShapeFeature;
import app.tree.SizeFeature;
import app.tree.ViewConfig;
import app.tree.Viewport;
import app.util.Margins;

/**
 * View for a padded graph container.
 */
public class PaddedGraphView extends NodeView implements PaddedLayoutAccess
{
	/**
	 * Defaults: auto-size on, a 100 by 80 preferred size, zero margins and 15 of padding on each
	 * side.
	 */
	private boolean autoSize = true;
	private boolean fitToContent;
	private boolean dirty;
	private double preferredWidth = 100;
	private double preferredHeight = 80;
	
	private double marginLeft;
	private double marginRight;
	private double marginTop;
	private double marginBottom;

	private double paddingLeft = 15;
	private double paddingRight = 15;
	private double paddingTop = 15;
	private double paddingBottom = 15;

	public PaddedGraphView()
	{
		setAutoSize(true);
	}
	
	public PaddedGraphView(NodeState state)
	{
		super(state);
		if (state instanceof  PaddedGraphView)
			copyFrom((PaddedGraphView) state);
	}
	
	/**
	 * Copies the settings of another view.
	 */
	protected void copyFrom(NodeView source)
	{
		// Auto-size is cleared before copying and restored only from a PaddedGraphView source, so
		// copying from a plain NodeView leaves it false.
		setAutoSize(false);
		super.copyFrom(source);
		if ( source instanceof PaddedGraphView) {
			PaddedGraphView psource = (PaddedGraphView) source;
			// setMargins and setPadding each trigger the current layout's updateNode, if one is
			// set.
			setMargins(psource.getMargins());
			setPadding(psource.getPadding());
			setPreferredWidth(psource.getPreferredWidth());
			setPreferredHeight(psource.getPreferredHeight());
			setFitToContent(psource.getFitToContent());
			setAutoSize(psource.getAutoSize());
		}
	}
	
	public static Map createRegistry() {
		// The map extends the base registry: ViewHandler serves bounds and size lookups, and
		// ViewFactory serves shape, label, port and paint lookups.
		Map map = NodeView.baseRegistry().createMap();
		final ViewConfig config = new ViewConfig();
		final ViewFactory viewFactory = new ViewFactory(config);
		final ViewHandler viewHandler = new ViewHandler();
	   
		map.put( BoundsProvider.class, viewHandler);
		map.put( BoundsFeature.class, viewHandler);
		map.put( SizeFeature.class, viewHandler);
	   
		map.put( ShapeFeature.class, viewFactory);
		map.put( LabelFeature.class, viewFactory);
		map.put( PortFeature.class, viewFactory);
		map.put( PaintFeature.class, viewFactory);
	   		   
		return map;
	}

	public void setBounds(Rectangle2D r)
	{
		// A call made while the layout update below is running returns at once, without applying
		// its rectangle.
		if (updating) return;
		
		if (Layouts.current != null) {
			setDirty(true);
			try {
				updating = true;  // prevent reentrant updates
				Layouts.current.updateNode(this);
			} finally {
				updating = false;
			}
		}
		// The rectangle is applied after the layout update finishes, whether or not a layout is
		// current.
		super.setBounds(r);
	}
	
	public boolean getAutoSize()
	{
		return autoSize;
	}

	public void setAutoSize(boolean autoSize)
	{
		this.autoSize = autoSize;
	}

	public boolean getFitToContent()
	{
		return fitToContent;
	}
	
	public boolean getDirty()
	{
		return dirty;
	}
	public void setDirty(boolean dirty)
	{
		this.dirty = dirty;
	}
	
	public double getPreferredWidth()
	{
		return preferredWidth;
	}

	public void setPreferredWidth(double preferredWidth)
	{
		this.preferredWidth = preferredWidth;
	}

	public double getPreferredHeight()
	{
		return preferredHeight;
	}

	public void setPreferredHeight(double preferredHeight)
	{
		this.preferredHeight = preferredHeight;
	}
	
	public NodeState createCopy(NodeState state)
	{
		return new PaddedGraphView(state);
	}
	
	public void setFitToContent(boolean enabled)
	{
		// Only a real change of the flag does anything.
		if (fitToContent != enabled) {
			fitToContent = enabled;
			if (enabled) {
				Viewport vp = this.getViewport();
				if (vp!=null) {
					// Example: a preferred size of 100 by 80 with a viewport minimum of 120 by 60
					// becomes 120 by 80.
					double minWidth = vp.getMinimum().getWidth();
					double minHeight = vp.getMinimum().getHeight();
					if (preferredWidth<minWidth) preferredWidth = minWidth;
					if (preferredHeight<minHeight) preferredHeight = minHeight;
				}
				
				// The frame keeps its current location and takes the preferred size.
				super.setFrame(locationX, locationY, preferredWidth, preferredHeight ); 
			} 
			else {
				// Turning it off resets the preferred size to the inherited defaults.
				preferredWidth = defaultWidth;
				preferredHeight = defaultHeight;
				
			}
			
			setDirty(true);
			refreshLayout();
		}
	}

	public Rectangle2D.Double getBounds2D() {
		// Pending changes are pushed to the current layout before bounds are read; without a
		// layout the stored bounds are returned as they are.
		if (getDirty()) {
			if (Layouts.current != null) {
				Layouts.current.updateNode(this);
				refreshLayout();
			}
		}
		return super.getBounds2D();
	}
	
	public Margins getMargins()
	{
		// Each call builds a new Margins from the fields, in left, top, right, bottom order.
		return new Margins(marginLeft,marginTop,marginRight,marginBottom);
	}

	public Margins getPadding()
	{
		return new Margins(paddingLeft,paddingTop,paddingRight,paddingBottom);
	}

	public static GraphListener createSelectionListener() {
		return new SelectionHandler();
	}
	
	private PlaceableAdapter viewAdapter;
	
	public Placeable getView() {
		if (Layouts.current != null) {
			// The adapter is created once and reused while a layout is current, and dropped when
			// none is.
			if (viewAdapter == null) viewAdapter = new PlaceableAdapter(this);
			return viewAdapter;
		} else {
			viewAdapter = null;
			return super.getView();
		}
	}
	
	public void setPaddingInsets(Insets insets)
	{
		setPadding(new Margins(insets));
	}
	
	public void setPadding(Margins padding)
	{
		paddingRight = padding.right;
		paddingLeft = padding.left;		
		paddingTop = padding.top;
		paddingBottom = padding.bottom;
		if (Layouts.current != null) {
			Layouts.current.updateNode(this);
		}
	}

	public void setMarginInsets(Insets insets)
	{
		setMargins(new Margins(insets));
	}
	
	public void setMargins(Margins margins)
	{
		marginLeft = margins.left;
		marginRight = margins.right;
		marginBottom = margins.bottom;
		marginTop = margins.top;
		if (Layouts.current != null) {
			Layouts.current.updateNode(this);
		}

	}
	
	
	/**
	 * Override to add additional properties to file.
	 * @serialData <ul>
	 * <li>byte for class version</li>
	 * <li>state of the superclass</li>
	 * <li>boolean auto-size</li>
	 * <li>double preferred height</li>
	 * <li>double preferred width</li>
	 * <li>double margin right</li>
	 * <li>double margin top</li>
	 * <li>double margin left</li>
	 * <li>double margin bottom</li>
	 * <li>double padding right</li>
	 * <li>double padding top</li>
	 * <li>double padding left</li>
	 * <li>double padding bottom</li>
	 * <li>boolean fit to content</li>
	 * </ul>
	 */
	public void readState(ObjectInputStream s) 
		throws IOException, ClassNotFoundException
	{
		switch (s.readByte())
		{
			// Version 0 is the only known format, and its reads must follow writeState's order
			// exactly; fields are set directly, so no layout update is triggered.
			case 0:
			{
				super.readState(s);
				autoSize = s.readBoolean();
				preferredHeight = s.readDouble();
				preferredWidth = s.readDouble();
				marginRight = s.readDouble();
				marginTop = s.readDouble();
				marginLeft = s.readDouble();
				marginBottom = s.readDouble();
				paddingRight = s.readDouble();
				paddingTop = s.readDouble();
				paddingLeft = s.readDouble();
				paddingBottom = s.readDouble();
				fitToContent = s.readBoolean();
				break;
			}
			default:
			{
				throw new UnknownVersionException();
			}
		}
	}

	/** 
	 * Override to add additional properties to file.
	 * @see #readState(ObjectInputStream)
	 */
	public void writeState(ObjectOutputStream s) throws IOException
	{
		// The version byte comes first, then the superclass state, then the fields in the order
		// readState expects.
		s.writeByte(0);
		super.writeState(s);
		s.writeBoolean(autoSize);
		s.writeDouble(preferredHeight);
		s.writeDouble(preferredWidth);
		s.writeDouble(marginRight);
		s.writeDouble(marginTop);
		s.writeDouble(marginLeft);
		s.writeDouble(marginBottom);
		s.writeDouble(paddingRight);
		s.writeDouble(paddingTop);
		s.writeDouble(paddingLeft);
		s.writeDouble(paddingBottom);
		s.writeBoolean(fitToContent);
	}
	
	
	/**
	 * True while setBounds runs the layout update, so reentrant calls return early.
	 */
	private boolean updating;
}
