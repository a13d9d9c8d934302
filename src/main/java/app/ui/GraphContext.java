package app.ui;

/**
 * The shared painting context: the decorator that painters use.
 */
public class GraphContext {
	private static final GraphContext current = new GraphContext();
	public final NodeDecorator nodeDecorator = new NodeDecorator();

	public static GraphContext getCurrent() {
		return current;
	}
}
