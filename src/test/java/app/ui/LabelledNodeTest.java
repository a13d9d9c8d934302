/*
 * Checks nodes made by a RealizerGraph. A node is bound to its realizer, and its text comes from
 * the realizer's label, then from a graph label, then the fallback "node". createNodeFor puts a
 * copy into another RealizerGraph with a new realizer that shares the original's config; a plain
 * Graph gets no LabelledNode.
 */
package app.ui;

import static org.junit.Assert.*;

import app.reflect.Graph;
import app.reflect.Node;
import org.junit.Test;

public class LabelledNodeTest {
  @Test
  public void labelTextAndCopiesForOtherGraphs() {
    RealizerGraph graph = new RealizerGraph(), other = new RealizerGraph();
    GenericNodeRealizer r = new GenericNodeRealizer();
    r.addLabel("first");
    r.setFrame(1, 2, 3, 4);
    Node a = graph.createNode(r);
    assertSame(a, r.getNode());
    assertEquals("first", a.toString());

    LabelledNode copy = (LabelledNode) a.createNodeFor(other);
    assertSame(other, copy.getFactory());
    assertTrue(other.contains(copy));
    assertEquals("first", copy.toString());
    // The copy's realizer is a new object bound to the copy, with equal bounds and the same config
    // instance.
    assertNotSame(r, copy.realizer);
    assertSame(copy, copy.realizer.getNode());
    assertEquals(r.getBounds(), copy.realizer.getBounds());
    assertSame(r.config, ((GenericNodeRealizer) copy.realizer).config);
    assertFalse(a.createNodeFor(new Graph()) instanceof LabelledNode);
  }

  @Test
  public void withoutLabelTextTheInheritedText() {
    RealizerGraph graph = new RealizerGraph();
    NodeState empty = new NodeState();
    // A realizer whose only label is empty counts as having no label text.
    empty.addLabel("");
    // Covers no realizer, a realizer without labels and one with an empty label; all three fall
    // back the same way.
    Node[] nodes = { graph.createNode(null), graph.createNode(new NodeState()), graph.createNode(empty) };
    for (Node n : nodes) {
      assertEquals("node", n.toString());
      graph.createLabel(n, "graph label");
      assertEquals("graph label", n.toString());
    }
    RealizerGraph other = new RealizerGraph();
    LabelledNode copy = (LabelledNode) nodes[0].createNodeFor(other);
    assertTrue(other.contains(copy));
    // Copying a node that has no realizer gives a copy without one.
    assertNull(copy.realizer);
  }
}
