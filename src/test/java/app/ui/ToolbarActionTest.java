package app.ui;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.Action;
import javax.swing.JButton;

import org.junit.Test;

public class ToolbarActionTest {

    @Test
    public void clickDispatchesCodeTwoWithTheResolvedAction() {
        List got = new ArrayList();
        ToolbarController controller = new ToolbarController((code, action) -> got.addAll(Arrays.asList(code, action)));
        controller.createAction("zoom");
        Action pan = controller.createAction("pan");
        new JButton(pan).doClick(0);
        assertEquals(Arrays.asList((byte) 2, pan), got);
    }
}
