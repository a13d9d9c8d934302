package app.ui;

import java.awt.Graphics2D;

/**
 * A node state whose parts come from a RealizerConfig, at first the manager's default one.
 */
public class GenericNodeRealizer extends NodeState {
  protected RealizerConfig config = RealizerConfigManager.INSTANCE.getDefault();
  private NodePainter painter;

  public GenericNodeRealizer() {
    reconfigure();
  }

  /**
   * A copy of another state that uses the same configuration as it, if it has one.
   */
  public GenericNodeRealizer(NodeState state) {
    super(state);
    if (state instanceof GenericNodeRealizer) {
      config = ((GenericNodeRealizer) state).config;
    }
    reconfigure();
  }

  /**
   * Takes the parts of the current configuration.
   */
  public void reconfigure() {
    painter = config.painter;
  }

  /**
   * Lets the configuration's BoundsProvider, if any, update this node.
   */
  public void refresh() {
    if (config.bounds != null) {
      config.bounds.updateNode(this);
    }
  }

  /**
   * Paints this node with the configuration's NodePainter; without one nothing is painted.
   */
  public void paint(Graphics2D g) {
    if (painter != null) {
      painter.paint(this, g);
    }
  }

  public NodeState createCopy(NodeState state) {
    return new GenericNodeRealizer(state);
  }
}
