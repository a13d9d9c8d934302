package app.ui;

import java.util.HashMap;
import java.util.Map;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.GraphEventListener;
import app.reflect.Node;
import app.tree.selection.GraphChange;
import app.tree.selection.GraphListener;
import app.tree.selection.GraphModel;

/**
 * Records the edits of a graph and of the graphs it tracks, and the moves of its GraphModel, and
 * undoes and redoes them. Edits between the codes 12 and 13 form one step.
 */
public class UndoRecorder implements GraphEventListener, GraphListener {
  private final Graph graph;
  final GraphModel model;
  private final Map tracked = new HashMap();
  private final UndoQueue queue = new UndoQueue();
  final GraphEventDispatcher dispatcher = new GraphEventDispatcher(this, queue);

  /**
   * The model may be null; when given, the graph is its root graph.
   */
  public UndoRecorder(Graph graph, GraphModel model) {
    this.graph = graph;
    this.model = model;
    graph.attach(dispatcher);
    graph.attach(this);
    if (model != null) model.addGraphListener(this);
  }

  static Graph getGraph(UndoRecorder r) {
    return r.graph;
  }

  static Map getTracked(UndoRecorder r) {
    return r.tracked;
  }

  public void track(Graph g) {
    tracked.put(g, Boolean.TRUE);
    g.attach(dispatcher);
    g.attach(this);
  }

  public void undo() {
    replay(true);
  }

  public void redo() {
    replay(false);
  }

  /**
   * Nothing is recorded while an edit is undone or redone.
   */
  private void replay(boolean undo) {
    boolean enabled = dispatcher.isEnabled();
    dispatcher.setEnabled(false);
    if (undo) queue.undo(); else queue.redo();
    dispatcher.setEnabled(enabled);
  }

  public void onGraphEvent(GraphEvent event) {
    if (event.getType() == 12) {
      queue.begin();
    } else if (event.getType() == 13) {
      queue.end();
    }
  }

  /**
   * A moved edge (code 3) is recorded with the node it was under, or null for the root graph.
   */
  public void onGraphEvent(GraphChange change) {
    if (change.getType() == 3 && dispatcher.isEnabled()) {
      Object owner = change.getOwner();
      queue.add(new NodeMoveUndo(owner instanceof Node ? (Node) owner : null, (Edge) change.getElement(), model));
    }
  }
}
