package app.ui;

import app.reflect.Graph;
import app.reflect.Label;

/**
 * Records the creation of a label: the inverse of its removal.
 */
class LabelCreateUndo extends GraphElementRemoveUndo {
  LabelCreateUndo(UndoRecorder recorder, Graph graph, Label label) {
    super(recorder, graph, label);
  }

  public void undo() {super.redo();}

  public void redo() {super.undo();}
}
