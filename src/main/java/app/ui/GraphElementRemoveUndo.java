package app.ui;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.GraphItem;
import app.reflect.Label;
import app.reflect.Node;

/**
 * Records the removal of a node, an edge or a label: undo puts it back into the graph, redo
 * removes it again. The creation edits are its inverse.
 */
class GraphElementRemoveUndo extends UndoEdit {
  final Graph graph;
  final GraphItem item;

  GraphElementRemoveUndo(UndoRecorder recorder, Graph graph, GraphItem item) {
    this.graph = graph;
    this.item = item;
  }

  public void undo() {
    if (item instanceof Node) {
      graph.addNode((Node) item);
    } else if (item instanceof Edge) {
      graph.addEdge((Edge) item);
    } else {
      graph.addLabel((Label) item);
    }
  }

  public void redo() {
    if (item instanceof Node) {
      graph.removeNode((Node) item);
    } else if (item instanceof Edge) {
      graph.removeEdge((Edge) item);
    } else {
      graph.removeLabel((Label) item);
    }
  }
}
