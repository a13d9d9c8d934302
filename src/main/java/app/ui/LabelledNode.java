package app.ui;

import app.reflect.Graph;
import app.reflect.Node;

class LabelledNode extends Node {
  /**
   * @shapeType app.ui.NodeState
   */
  NodeState realizer;

  protected LabelledNode(RealizerGraph factory, NodeState realizer) {
    super(factory);
    // With a null realizer the field stays null and nothing is attached, so toString falls back to
    // the inherited text.
    if (realizer != null){
      this.realizer = realizer;
      realizer.attach(this);
    }
  }

  public RealizerGraph getFactory() {
    return (RealizerGraph) getGraph();
  }

  public Node createNodeFor(Graph forGraph) {
    if (forGraph instanceof RealizerGraph) {
      // A node for another RealizerGraph is built from this node's realizer (none without one); other
      // graph types use the inherited creation.
      return ((RealizerGraph) forGraph).createNode(realizer == null ? null : realizer.createCopy());
    }
    return super.createNodeFor(forGraph);
  }

  public String toString(){
    if(realizer != null && realizer.getLabelCount() > 0){
      String text = realizer.getLabelText();
      if(text != null && text.length() > 0){
        return text;
      }
    }
    return super.toString();
  }
}
