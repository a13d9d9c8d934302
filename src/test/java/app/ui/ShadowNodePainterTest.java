/*
 * Checks ShadowNodePainter, which paints a node's shadow, fill and outline with colours set on it
 * and obeys rendering hints for gradients and a detail threshold. The tests also cover selected
 * and hidden nodes, skipping a null fill, stroke or shadow, and containsPoint. The constructor
 * configures the shared painter and a node framed at (10, 10), 30 by 30; fresh() swaps in a new
 * transparent image and Graphics that later paints and reads use.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Map;
import org.junit.Test;

public class ShadowNodePainterTest {
  ShadowNodePainter painter = new ShadowNodePainter();
  BufferedImage img;
  Graphics2D g = fresh();
  NodeState node = new NodeState();

  public ShadowNodePainterTest() {
    // The shadow sits 4 to the lower right in red, the fill is blue, and the outline is green with
    // a 3-wide stroke.
    painter.setShadowOffset(4);
    painter.setShadowColor(Color.red);
    painter.setFillColor(Color.blue);
    painter.setOutlineColor(Color.green);
    painter.setOutlineStroke(new BasicStroke(3));
    node.setFrame(10, 10, 30, 30);
  }

  Graphics2D fresh() {
    img = new BufferedImage(60, 60, BufferedImage.TYPE_INT_ARGB);
    // Also reassigns g, so shade and at work on this image.
    return g = img.createGraphics();
  }

  Color at(int x, int y) {
    return new Color(img.getRGB(x, y), true);
  }

  /**
   * Paints the node on the current Graphics and reads one pixel.
   */
  Color shade(int x, int y) {
    painter.paint(node, g);
    return at(x, y);
  }

  @Test
  public void configuredRealizersPaintInOrder() {
    Map map = RealizerConfigManager.INSTANCE.createMap();
    map.put(NodePainter.class, painter);
    RealizerConfigManager.INSTANCE.register("shadow", map);
    GenericNodeRealizer a = new GenericNodeRealizer(), b = new GenericNodeRealizer();
    a.setFrame(10, 10, 30, 30);
    b.setFrame(45, 45, 10, 10);
    a.paint(g);
    // Before the config is applied, the realizer paints nothing.
    assertEquals(0, img.getRGB(20, 20));
    RealizerConfigManager.INSTANCE.applyConfig(a, "shadow");
    RealizerConfigManager.INSTANCE.applyConfig(b, "shadow");
    a.paint(g);
    b.paint(g);
    // a spans 10 to 40, so (42, 42) is only in its shadow; b spans 45 to 55, so (57, 57) is too;
    // (35, 35) is fill; (9, 25) falls on the outline around x = 10.
    assertEquals(Color.red, at(42, 42));
    assertEquals(Color.red, at(57, 57));
    assertEquals(Color.blue, at(35, 35));
    assertEquals(Color.green, at(9, 25));
    assertEquals(new Color(32, 32, 255), at(16, 16));
  }

  @Test
  public void shadowFollowsHintsAndColours() {
    // With gradients on, the pixel near the top-left corner is strongly red while (20, 28) is much
    // less so.
    fresh().setRenderingHint(AbstractNodePainter.GRADIENTS, Boolean.TRUE);
    assertTrue(shade(13, 13).getRed() > 150);
    assertTrue(at(20, 28).getRed() < 100);
    fresh();
    painter.setBaseColor(Color.red);
    assertEquals(new Color(32, 0, 223), shade(16, 16));
    // A threshold of 0.5 still draws the shadow, as does paintNode with true.
    fresh().setRenderingHint(AbstractNodePainter.DETAIL_THRESHOLD, 0.5);
    assertEquals(Color.red, shade(42, 42));
    fresh();
    painter.paintNode(node, g, true);
    assertEquals(Color.red, at(42, 42));
    // With threshold 2.0 the node takes the Graphics colour set just before, black, and no shadow
    // appears.
    fresh().setRenderingHint(AbstractNodePainter.DETAIL_THRESHOLD, 2.0);
    g.setColor(Color.black);
    assertEquals(Color.black, shade(16, 16));
    assertEquals(0, img.getRGB(42, 42));
  }

  @Test
  public void partsAreSkipped() {
    // A selected node is yellow in its fill area, and hiding it still gives yellow.
    node.setSelected(true);
    assertEquals(Color.yellow, shade(35, 35));
    node.setHidden(true);
    assertEquals(Color.yellow, shade(16, 16));
    node.setHidden(false);
    node.setSelected(false);
    // Without a fill, the red shadow, which covers 14 to 44, shows at (35, 35); without a stroke,
    // no outline is drawn at (9, 25).
    painter.setFillColor(null);
    painter.setOutlineStroke(null);
    fresh();
    assertEquals(Color.red, shade(35, 35));
    assertEquals(0, at(9, 25).getAlpha());
    painter.setShadowPainting(false);
    fresh();
    assertEquals(0, shade(42, 42).getAlpha());
    // (10.5, 10.5) lies inside the frame but is reported outside, while (45, 20) lies beyond the
    // right edge.
    assertTrue(painter.containsPoint(node, 38, 38));
    assertFalse(painter.containsPoint(node, 10.5, 10.5));
    assertFalse(painter.containsPoint(node, 45, 20));
  }
}
