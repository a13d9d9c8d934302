/*
 * Checks RealizerConfigManager.INSTANCE: a named configuration maps part types to implementations,
 * and lookups return null for missing parts, non-part types and unknown names. Applying a
 * configuration to a GenericNodeRealizer runs its NodeUpdater and then its BoundsProvider's
 * updateNode, each time it is applied. applyNewConfig applies a map without registering it, and
 * applying an unregistered name throws.
 */
package app.ui;

import static org.junit.Assert.*;

import app.tree.selection.ViewHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.Test;

public class RealizerConfigManagerTest {
  @Test
  public void namedConfigurationsApplyToRealizers() {
    RealizerConfigManager m = RealizerConfigManager.INSTANCE;
    final List log = new ArrayList();
    ShapeConfig shape = new ShapeConfig() {};
    ShadowNodePainter painter = new ShadowNodePainter();
    Map map = m.createMap();
    map.put(ShapeConfig.class, shape);
    map.put(NodePainter.class, painter);
    map.put(NodeUpdater.class, new NodeUpdater() {
      public void update(GenericNodeRealizer r) { log.add("update"); }
    });
    // A ViewHandler whose update only logs "refresh".
    map.put(app.tree.selection.BoundsProvider.class, new ViewHandler() {
      public void updateNode(NodeState n) { log.add("refresh"); }
    });
    m.register("named", map);
    assertSame(shape, m.lookup("named", ShapeConfig.class));
    assertSame(painter, m.lookup("named", NodePainter.class));
    assertNull(m.lookup("named", LabelConfig.class));
    assertNull(m.lookup("named", String.class));
    assertNull(m.lookup("unknown", ShapeConfig.class));
    assertTrue(m.getConfigNames().contains("named"));

    GenericNodeRealizer a = new GenericNodeRealizer(), b = new GenericNodeRealizer();
    m.applyConfig(a, "named");
    m.applyConfig(b, "named");
    m.applyConfig(a, "named");
    // Each apply logs "update" then "refresh", and applying again to the same realizer repeats the
    // pair.
    assertEquals("[update, refresh, update, refresh]", log.toString());
    // Registering the same name again is accepted, and applying it still adds one pair.
    m.register("named", map);
    m.applyConfig(a, "named");
    assertEquals(6, log.size());

    // Runs the same pair on b, yet "own" is never added to the names.
    RealizerConfigManager.applyNewConfig(b, "own", map);
    assertEquals(8, log.size());
    assertFalse(m.getConfigNames().contains("own"));
    m.unregister("named");
    assertFalse(m.getConfigNames().contains("named"));
    assertNull(m.lookup("named", ShapeConfig.class));
    try {
      m.applyConfig(a, "named");
      fail();
    } catch (IllegalArgumentException e) {
      // The message names the realizer class and the quoted config name.
      assertEquals("Given configuration for GenericNodeRealizer does not exist: \"named\"", e.getMessage());
    }
  }
}
