package app.ui;

import app.reflect.Graph;
import app.reflect.Node;

/**
 * Records the creation of a node: the inverse of its removal.
 */
class NodeCreateUndo extends GraphElementRemoveUndo {
  NodeCreateUndo(UndoRecorder recorder, Graph graph, Node node) {
    super(recorder, graph, node);
  }

  public void undo() {super.redo();}

  public void redo() {super.undo();}
}
