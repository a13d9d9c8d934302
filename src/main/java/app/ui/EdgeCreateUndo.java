package app.ui;

import app.reflect.Graph;
import app.reflect.Edge;

/**
 * Records the creation of a edge: the inverse of its removal.
 */
class EdgeCreateUndo extends GraphElementRemoveUndo {
  EdgeCreateUndo(UndoRecorder recorder, Graph graph, Edge edge) {
    super(recorder, graph, edge);
  }

  public void undo() {super.redo();}

  public void redo() {super.undo();}
}
