package app.ui;

import app.reflect.Graph;
import app.reflect.Label;

/**
 * Records a move of a label; made before the move, it saves the old place.
 */
class LabelMoveUndo extends UndoEdit {
  final Graph graph;
  final Label label;
  double x;
  double y;

  LabelMoveUndo(UndoRecorder recorder, Graph graph, Label label) {
    this.graph = graph;
    this.label = label;
    this.x = label.getX();
    this.y = label.getY();
  }

  public void undo() {
    // Saves the current place before moving back, so undo and redo are one toggle.
    double oldX = x;
    double oldY = y;
    x = label.getX();
    y = label.getY();
    graph.moveLabel(label, oldX, oldY);
  }

  public void redo() {undo();}
}
