/*
 * Checks UndoRecorder, which records changes to its graph, to graphs it tracks, and to GraphModel
 * group structure, then undoes and redoes them one step at a time. Changes from graphs merely
 * attached to its dispatcher, or made while the dispatcher is disabled, are not recorded. Events
 * 12 and 13 bracket a batch that undoes and redoes as one step. The walk helper checks a recorded
 * list of states backwards through undo and forwards again through redo.
 */
package app.ui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import org.junit.Test;

import app.reflect.Edge;
import app.reflect.Graph;
import app.reflect.Label;
import app.reflect.Node;
import app.reflect.NodeIterator;
import app.tree.selection.GraphModel;

public class UndoRecorderTest {

  private static int count(Graph g) {
    int n = 0;
    for (NodeIterator i = g.nodes(); i.hasCurrent(); i.advance()) n++;
    return n;
  }

  /**
   * Node count and edge count, then the text and position of each label of a.
   */
  private static String state(Graph g, Node a) {
    String s = count(g) + " " + g.edgeList().size();
    for (Object o : g.labelsOf(a)) {
      Label l = (Label) o;
      s += " " + l.getText() + l.getX() + l.getY();
    }
    return s;
  }

  /** Undo walks back through each recorded state, redo forward again. */
  private static void walk(UndoRecorder r, List states, Supplier now) {
    // states holds the starting state plus the state after each recorded step, so undo from the
    // last state must hit each earlier one in turn.
    for (int i = states.size() - 2; i >= 0; i--) {
      r.undo();
      assertEquals(states.get(i), now.get());
    }
    for (int i = 1; i < states.size(); i++) {
      r.redo();
      assertEquals(states.get(i), now.get());
    }
  }

  @Test
  public void editsUndoAndRedoStepByStep() {
    // Each edit is its own step, and the state is taken after each one.
    Graph g = new Graph();
    UndoRecorder r = new UndoRecorder(g, null);
    List s = new ArrayList();
    s.add(state(g, null));
    Node a = g.createNode();
    s.add(state(g, a));
    Node b = g.createNode();
    s.add(state(g, a));
    g.createEdge(a, b);
    s.add(state(g, a));
    Label l = g.createLabel(a, "x");
    s.add(state(g, a));
    g.moveLabel(l, 3, 4);
    s.add(state(g, a));
    g.setLabelText(l, "y");
    s.add(state(g, a));
    g.removeLabel(l);
    s.add(state(g, a));
    g.removeNode(b);
    s.add(state(g, a));
    walk(r, s, () -> state(g, a));
  }

  @Test
  public void untrackedGraphAndDisabledRecordNothing() {
    Graph g = new Graph();
    Graph t = new Graph();
    Graph u = new Graph();
    UndoRecorder r = new UndoRecorder(g, null);
    r.track(t);
    u.attach(r.dispatcher);
    Node a = g.createNode();
    Node b = t.createNode();
    u.createNode();
    r.dispatcher.setEnabled(false);
    g.createNode();
    r.dispatcher.setEnabled(true);
    // The first undo removes b from the tracked graph, so neither u's node nor the node created
    // while disabled was recorded.
    r.undo();
    assertNull(b.getOwnerGraph());
    r.undo();
    assertNull(a.getOwnerGraph());
    // The node created while disabled stays, and u keeps its node.
    assertEquals(1, count(g));
    assertEquals(1, count(u));
  }

  @Test
  public void moveAndKindChangesToggle() {
    Graph g = new Graph();
    GraphModel m = new GraphModel(g);
    UndoRecorder r = new UndoRecorder(g, m);
    Node p = g.createNode();
    Node a = g.createNode();
    Node b = g.createNode();
    Edge e = g.createEdge(a, b);
    m.makeGroup(p);
    Graph pg = m.getChildGraph(p);
    // Moving the edge into p's child graph moves both end nodes; undo returns them to g and redo
    // moves them back.
    m.moveEdge(e, p);
    r.undo();
    assertSame(g, a.getOwnerGraph());
    assertSame(g, b.getOwnerGraph());
    r.redo();
    assertSame(pg, a.getOwnerGraph());
    assertSame(pg, b.getOwnerGraph());

    Node n = g.createNode();
    Graph x = new Graph();
    Graph y = new Graph();
    List s = new ArrayList();
    // "group" while the node is a group, otherwise its attached child graph, which is null for a
    // plain node.
    Supplier kind = () -> m.isGroupNode(n) ? "group" : m.getChildGraph(n);
    s.add(kind.get());
    m.makeGroup(n);
    s.add(kind.get());
    m.attachGraph(n, x);
    s.add(kind.get());
    m.attachGraph(n, y);
    s.add(kind.get());
    assertSame(y, m.detachGraph(n));
    s.add(kind.get());
    // Plain, then group, then x attached, then y replacing x, then plain again after detaching y.
    assertEquals(Arrays.asList(null, "group", x, y, null), s);
    walk(r, s, kind);

    // Undoing "make plain" gives the group back its own child graph, with the nodes moved into it.
    m.makePlain(p);
    r.undo();
    assertSame(pg, m.getChildGraph(p));
  }

  @Test
  public void batchUndoesAsOneLastToFirst() {
    Graph g = new Graph();
    UndoRecorder r = new UndoRecorder(g, null);
    Node n = g.createNode();
    Node k = g.createNode();
    Label l = g.createLabel(n, "a");
    // An empty 12/13 pair comes first; the second 12 opens the batch that the 13 below closes.
    g.fire((byte) 12, null);
    g.fire((byte) 13, null);
    g.fire((byte) 12, null);
    g.moveLabel(l, 1, 1);
    g.moveLabel(l, 2, 2);
    g.removeNode(k); // a step of its own, nested in the batch
    Node m = g.createNode();
    g.fire((byte) 13, null);
    // One undo reverses the whole batch last to first: the label goes back to x 0, m is removed
    // and k returns.
    r.undo();
    assertEquals(0, l.getX(), 0);
    assertNull(m.getOwnerGraph());
    assertSame(g, k.getOwnerGraph());
    r.redo();
    assertEquals(2, l.getX(), 0);
    assertSame(g, m.getOwnerGraph());
    assertNull(k.getOwnerGraph());
    // The second undo removes the label, so the empty pair recorded no step.
    r.undo();
    r.undo();
    assertTrue(g.labelsOf(n).isEmpty());
  }
}
