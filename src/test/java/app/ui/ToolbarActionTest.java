/*
 * Checks that an action created by ToolbarController, when performed, calls the controller's
 * handler with byte code 2 and that same action. This also holds for an action shown as an
 * icon-only toolbar button.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

import org.junit.Test;

public class ToolbarActionTest {

    @Test
    public void clickDispatchesCodeTwoWithTheResolvedAction() {
        List got = new ArrayList();
        ToolbarController controller = new ToolbarController((code, action) -> got.addAll(Arrays.asList(code, action)));
        controller.createAction("zoom");
        Action pan = controller.createAction("pan");
        // doClick(0) fires the action without a press delay; creating "zoom" earlier caused no
        // call.
        new JButton(pan).doClick(0);
        assertEquals(Arrays.asList((byte) 2, pan), got);
        // A toolbar hides the text of an action with an icon; the click still names the action.
        Action fit = controller.createAction("fit");
        // An icon makes the toolbar button hide the action's text.
        fit.putValue(Action.SMALL_ICON, new ImageIcon(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB)));
        new JToolBar().add(fit).doClick(0);
        assertEquals(Arrays.asList((byte) 2, pan, (byte) 2, fit), got);
    }
}
