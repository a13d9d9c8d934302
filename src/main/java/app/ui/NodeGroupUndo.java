package app.ui;

import app.reflect.Graph;
import app.reflect.Node;

/**
 * Records a change of a node's kind, made when the graph announces it (code 0).
 */
class NodeGroupUndo extends NodeStateUndo {
  NodeGroupUndo(UndoRecorder recorder, Graph graph, Node node) {
    super(node, recorder.model);
  }
}
