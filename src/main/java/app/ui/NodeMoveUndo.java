package app.ui;

import app.reflect.Edge;
import app.reflect.Node;
import app.tree.selection.GraphModel;

/**
 * Records a move of the node from one place in the graph to another.
 */
class NodeMoveUndo extends UndoEdit {
  Node oldParent;
  Edge edge;
  final GraphModel graphManager;

  NodeMoveUndo(Node oldParent, Edge edge, GraphModel graphManager) {
    this.oldParent = oldParent;
    this.edge = edge;
    this.graphManager = graphManager;
  }

  public void undo() {
    // Reads the current parent before moving, so the next call moves the edge back; undo and redo
    // are therefore one toggle.
    Node newParent = graphManager.getParent(edge.getTarget());
    graphManager.moveEdge(edge, oldParent);
    oldParent = newParent;
  }

  public void redo() {undo();}
}
