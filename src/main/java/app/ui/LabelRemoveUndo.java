package app.ui;

import app.reflect.Graph;
import app.reflect.Label;

/**
 * Records the removal of a label.
 */
class LabelRemoveUndo extends GraphElementRemoveUndo {
  LabelRemoveUndo(UndoRecorder recorder, Graph graph, Label label) {
    super(recorder, graph, label);
  }
}
