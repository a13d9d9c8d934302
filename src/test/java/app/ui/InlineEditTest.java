/*
 * Checks how InlineEditor's text area handles keys. With the third argument true, Shift+Enter
 * inserts a newline and plain Enter commits. With it false, plain Enter does not commit and
 * Ctrl+Enter does. A commit hides the area and writes its text to the label, while Escape hides it
 * and leaves the label unchanged.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JTextArea;

import org.junit.Test;

import app.reflect.Graph;
import app.reflect.Label;

public class InlineEditTest {

    Graph graph = new Graph();
    Label label = graph.createLabel(graph.createNode(), "old");

    /**
     * Calls every registered key listener directly instead of going through focus dispatch, so the
     * editor never has to be shown.
     */
    static void press(JTextArea area, int modifiers, int key) {
        for (KeyListener l : area.getKeyListeners())
            l.keyPressed(new KeyEvent(area, KeyEvent.KEY_PRESSED, 0, modifiers, key, KeyEvent.CHAR_UNDEFINED));
    }

    @Test
    public void singleLineEnterKeepsText() {
        JTextArea area = new InlineEditor(graph, label, true).getEditor();
        area.setText("ab");
        // The caret sits between "a" and "b", so the inserted newline lands there and gives
        // "a\nb".
        area.setCaretPosition(1);
        press(area, InputEvent.SHIFT_DOWN_MASK, KeyEvent.VK_ENTER);
        assertEquals("a\nb", area.getText());
        assertTrue(area.isVisible());
        press(area, 0, KeyEvent.VK_ENTER);
        assertFalse(area.isVisible());
        // The committed text, newline included, becomes the label's text.
        assertEquals("a\nb", label.getText());
    }

    @Test
    public void multiLineCtrlEnterKeepsAndEscapeDrops() {
        JTextArea area = new InlineEditor(graph, label, false).getEditor();
        area.setText("new");
        press(area, 0, KeyEvent.VK_ENTER);
        assertTrue(area.isVisible());
        assertEquals("old", label.getText());
        press(area, InputEvent.CTRL_DOWN_MASK, KeyEvent.VK_ENTER);
        assertFalse(area.isVisible());
        assertEquals("new", label.getText());
        // A fresh editor on the same label, whose text is now "new".
        area = new InlineEditor(graph, label, true).getEditor();
        area.setText("dropped");
        press(area, 0, KeyEvent.VK_ESCAPE);
        assertFalse(area.isVisible());
        assertEquals("new", label.getText());
    }
}
