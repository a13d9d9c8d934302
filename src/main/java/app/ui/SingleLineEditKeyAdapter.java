/*
 * Handles keys for an inline JTextArea editor. In single-line mode, Enter commits and Ctrl or
 * Shift with Enter inserts a newline at the caret. In multi-line mode, only Ctrl or Shift with
 * Enter commits. Escape ends editing with false in either mode.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.JTextArea;

class SingleLineEditKeyAdapter extends KeyAdapter {

    private final InlineEditor owner;
    private final boolean singleLineMode;
    private final JTextArea editor;

    SingleLineEditKeyAdapter(InlineEditor owner, boolean singleLineMode, JTextArea editor) {
        this.owner = owner;
        this.singleLineMode = singleLineMode;
        this.editor = editor;
    }

    public void keyPressed(KeyEvent e) {
        final boolean debug = NodeState.verbose;
        if (e.getKeyCode() == KeyEvent.VK_ENTER) {
            if (singleLineMode && (e.isControlDown() || e.isShiftDown())) {
                // The newline goes in at the caret position.
                editor.insert("\n", editor.getCaretPosition());
                if (!debug)
                    return;
            }
            // In multi-line mode, a plain Enter matches neither branch and is left to the text
            // area.
            if (singleLineMode || e.isControlDown() || e.isShiftDown()) {
                owner.finishEditing(true);
                if (!debug)
                    return;
            }
        }
        if (e.getKeyCode() == KeyEvent.VK_ESCAPE)
            owner.finishEditing(false);
    }
}
