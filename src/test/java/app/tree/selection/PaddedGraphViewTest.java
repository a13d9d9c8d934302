/*
 * Checks PaddedGraphView: default padding and margins, conversion from AWT Insets, fit-to-content
 * sizing against a viewport, and how a layout installed in the static Layouts.current is driven by
 * the setters and the dirty flag. It also checks that state written by writeState reads back
 * equal, that createCopy matches, and that a registry config lays the view out. Because
 * Layouts.current is static, the @After hook clears it so one test's provider never reaches
 * another.
 */
package app.tree.selection;

import static org.junit.Assert.*;

import app.io.UnknownVersionException;
import app.tree.Viewport;
import app.ui.NodeState;
import app.ui.RealizerConfigManager;
import app.util.Margins;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.geom.Rectangle2D;
import java.io.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;

public class PaddedGraphViewTest {
  /**
   * JUnit builds a new test instance for each test method, so both views start from their defaults
   * every time.
   */
  PaddedGraphView a = new PaddedGraphView(), b = new PaddedGraphView();

  @After
  public void noLayout() {
    Layouts.current = null;
  }

  /**
   * Prints left, top, right and bottom, so Insets(1, 2, 3, 4), which AWT orders as top, left,
   * bottom, right, prints as "2.0 1.0 4.0 3.0".
   */
  static String of(Margins m) {
    return m.left + " " + m.top + " " + m.right + " " + m.bottom;
  }

  /**
   * Fingerprint of every checked property; comparing two of these strings compares bounds, flags,
   * preferred size, margins and padding in one assertion.
   */
  static String of(PaddedGraphView v) {
    return v.getBounds2D() + " " + v.getAutoSize() + v.getFitToContent() + v.getPreferredWidth() + " "
        + v.getPreferredHeight() + " " + of(v.getMargins()) + " " + of(v.getPadding());
  }

  @Test
  public void paddingMarginsAndFitToContent() {
    assertEquals("15.0 15.0 15.0 15.0", of(a.getPadding()));
    assertEquals("0.0 0.0 0.0 0.0", of(a.getMargins()));
    a.setPaddingInsets(new Insets(1, 2, 3, 4));
    a.setMarginInsets(new Insets(5, 6, 7, 8));
    assertEquals("2.0 1.0 4.0 3.0", of(a.getPadding()));
    assertEquals("6.0 5.0 8.0 7.0", of(a.getMargins()));
    a.setFrame(5, 6, 1, 1);
    a.setViewport(new Viewport(new Dimension(120, 60)));
    a.setFitToContent(true);
    b.setFitToContent(true);
    // a keeps its frame origin (5, 6) and takes the viewport's width of 120; b has no viewport and
    // gets 100 by 80 at the origin; the height is 80 in both.
    assertEquals(new Rectangle2D.Double(5, 6, 120, 80), a.getBounds2D());
    assertEquals(new Rectangle2D.Double(0, 0, 100, 80), b.getBounds2D());
    a.setFitToContent(false);
    assertEquals(30, a.getPreferredWidth(), 0);
    assertEquals(30, a.getPreferredHeight(), 0);
  }

  @Test
  public void runningLayoutUpdatesTheView() {
    // Receives each node that the provider below is asked to update.
    final List log = new ArrayList();
    a.setDirty(true);
    a.setFrame(0, 0, 1, 1);
    assertEquals(1, a.getBounds2D().width, 0);
    // With no layout installed, the view acts as its own Placeable.
    assertSame(a, a.getView());
    // Stub layout whose only effect is to log updateNode calls.
    Layouts.current = new BoundsProvider() {
      public Rectangle2D getBoundsOf(NodeState n) { return null; }
      public Margins getMarginsOf(NodeState n) { return null; }
      public void updateNode(NodeState n) { log.add(n); }
    };
    a.setBounds(new Rectangle2D.Double(1, 2, 3, 4));
    a.setPadding(new Margins(1, 1, 1, 1));
    a.setMargins(new Margins(2, 2, 2, 2));
    // Each of the three setters triggers one updateNode call.
    assertEquals(3, log.size());
    a.getBounds2D();
    a.setDirty(false);
    a.getBounds2D();
    // Across the two reads and the dirty reset, exactly one more update is logged.
    assertEquals(4, log.size());
    assertEquals(new Rectangle2D.Double(1, 2, 3, 4), a.getBounds2D());
    // With a layout installed, getView returns an adapter instead, the same instance on each call,
    // and insets set through it land in the view's padding.
    Placeable p = a.getView();
    assertTrue(p instanceof PlaceableAdapter);
    assertSame(p, a.getView());
    p.setInsets(new Margins(3, 3, 3, 3));
    assertEquals("3.0 3.0 3.0 3.0", of(a.getPadding()));

    // With ViewHandler as the layout, explicit bounds stay as given even under fit-to-content;
    // once the frame shrinks and the view is marked dirty, reading the view's bounds re-fits it to
    // 100 by 80 and clears the flag.
    Layouts.current = new ViewHandler();
    b.setFitToContent(true);
    b.setBounds(new Rectangle2D.Double(2, 2, 5, 5));
    assertEquals(new Rectangle2D.Double(2, 2, 5, 5), b.getBounds2D());
    b.setFrame(0, 0, 1, 1);
    b.setDirty(true);
    assertEquals(new Rectangle2D.Double(0, 0, 100, 80), b.getView().getBounds());
    assertFalse(b.getDirty());
  }

  /**
   * Writes v's state, or only a bare version byte when v is null, and returns a stream that reads
   * those bytes back; the version argument is used only in the null case.
   */
  static ObjectInputStream reread(PaddedGraphView v, int version) throws IOException {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    if (v != null) v.writeState(out);
    else out.writeByte(version);
    out.close();
    return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()));
  }

  @Test
  public void stateRoundTripCopiesAndRegistry() throws Exception {
    a.setFrame(1, 2, 3, 4);
    a.setAutoSize(false);
    a.setPreferredWidth(7);
    a.setPreferredHeight(8);
    a.setFitToContent(true);
    a.setMarginInsets(new Insets(1, 2, 3, 4));
    a.setPaddingInsets(new Insets(5, 6, 7, 8));
    b.readState(reread(a, 0));
    assertEquals(of(a), of(b));
    assertEquals(of(a), of((PaddedGraphView) a.createCopy(a)));
    try {
      // A stream holding only version byte 1 has to be rejected with UnknownVersionException.
      b.readState(reread(null, 1));
      fail();
    } catch (UnknownVersionException e) {
    }

    // The "padded" config resolves BoundsProvider to a ViewHandler; applying it to the dirty view
    // sizes it to its preferred 7 by 8 at the origin and clears the flag.
    RealizerConfigManager m = PaddedGraphView.baseRegistry();
    m.register("padded", PaddedGraphView.createRegistry());
    assertTrue(m.lookup("padded", BoundsProvider.class) instanceof ViewHandler);
    a.setFrame(0, 0, 1, 1);
    a.setDirty(true);
    m.applyConfig(a, "padded");
    assertFalse(a.getDirty());
    assertEquals(new Rectangle2D.Double(0, 0, 7, 8), a.getBounds2D());
  }
}
