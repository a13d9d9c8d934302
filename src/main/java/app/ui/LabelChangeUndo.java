package app.ui;

import app.reflect.Graph;
import app.reflect.Label;

/**
 * Records a change of a label's text; made before the change, it saves the old text.
 */
class LabelChangeUndo extends UndoEdit {
  final Graph graph;
  final Label label;
  String text;

  LabelChangeUndo(UndoRecorder recorder, Graph graph, Label label) {
    this.graph = graph;
    this.label = label;
    this.text = label.getText();
  }

  public void undo() {
    // Saves the current text before setting the old one, so undo and redo are one toggle.
    String oldText = text;
    text = label.getText();
    graph.setLabelText(label, oldText);
  }

  public void redo() {undo();}
}
