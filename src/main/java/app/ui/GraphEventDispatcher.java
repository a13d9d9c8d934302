/*
 * Turns graph events into undo edits. While enabled, each event whose source graph the recorder
 * tracks is mapped by its numeric type to a matching undo edit built from the recorder, the source
 * graph and the event's item. That edit is then added to the queue. Disabling the dispatcher drops
 * events until it is enabled again.
 */
package app.ui;

import app.reflect.Graph;
import app.reflect.GraphEvent;
import app.reflect.GraphEventListener;
import app.reflect.Label;
import app.reflect.Edge;
import app.reflect.Node;

final class GraphEventDispatcher implements GraphEventListener
{
  private final UndoRecorder recorder;
  private final UndoQueue sink;
  /**
   * Starts out true; setEnabled(false) makes onGraphEvent ignore every event until it is set back
   * to true.
   */
  private boolean enabled;

  GraphEventDispatcher(UndoRecorder undoRecorder, UndoQueue queue)
  {
    this.recorder = undoRecorder;
    this.sink = queue;
    this.enabled = true;
  }

  public void onGraphEvent(GraphEvent event)
  {
    // Events are dropped when the dispatcher is disabled or when the source graph is neither the
    // recorder's graph nor a key in its tracked map.
    if (!this.enabled || !isTracked(event.getSource()))
    {
      return;
    }
    // Type codes not listed here, such as 2, 4 and 8, create no undo edit. The item must match the
    // cast for its code, or a ClassCastException is thrown.
    switch (event.getType())
    {
      case 0:
        this.sink.add(new NodeGroupUndo(this.recorder, event.getSource(), (Node) event.getItem()));
        break;
      case 1:
        this.sink.add(new LabelCreateUndo(this.recorder, event.getSource(), (Label) event.getItem()));
        break;
      // Codes 3 and 11 both record a removal: 3 carries a Node and 11 carries an Edge.
      case 3:
        this.sink.add(new GraphElementRemoveUndo(this.recorder, event.getSource(), (Node) event.getItem()));
        break;
      case 5:
        this.sink.add(new LabelMoveUndo(this.recorder, event.getSource(), (Label) event.getItem()));
        break;
      case 6:
        this.sink.add(new NodeCreateUndo(this.recorder, event.getSource(), (Node) event.getItem()));
        break;
      case 7:
        this.sink.add(new LabelChangeUndo(this.recorder, event.getSource(), (Label) event.getItem()));
        break;
      case 9:
        this.sink.add(new LabelRemoveUndo(this.recorder, event.getSource(), (Label) event.getItem()));
        break;
      case 10:
        this.sink.add(new EdgeCreateUndo(this.recorder, event.getSource(), (Edge) event.getItem()));
        break;
      case 11:
        this.sink.add(new GraphElementRemoveUndo(this.recorder, event.getSource(), (Edge) event.getItem()));
        break;
    }
  }

  boolean isEnabled()
  {
    return this.enabled;
  }

  void setEnabled(boolean enabled)
  {
    this.enabled = enabled;
  }

  private boolean isTracked(Graph graph)
  {
    return graph == UndoRecorder.getGraph(this.recorder)
        || UndoRecorder.getTracked(this.recorder).containsKey(graph);
  }
}
