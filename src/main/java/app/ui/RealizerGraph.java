package app.ui;

import app.reflect.Graph;
import app.reflect.Node;

/**
 * A graph whose nodes carry a NodeState.
 */
public class RealizerGraph extends Graph {
  /**
   * Adds a LabelledNode drawn by the given state.
   */
  public Node createNode(NodeState realizer) {
    Node node = new LabelledNode(this, realizer);
    addNode(node);
    return node;
  }

  public Graph createGraph() {
    return new RealizerGraph();
  }
}
