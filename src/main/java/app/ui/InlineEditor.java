package app.ui;

import javax.swing.JTextArea;

import app.reflect.Graph;
import app.reflect.Label;

/**
 * Edits the text of a label in a text area. Editing ends from the keys (see
 * SingleLineEditKeyAdapter): the area is hidden and the text is kept or dropped.
 */
public class InlineEditor {

    private final Graph graph;
    private final Label label;
    private final JTextArea editor;

    public InlineEditor(Graph graph, Label label, boolean singleLineMode) {
        this.graph = graph;
        this.label = label;
        editor = new JTextArea(label.getText());
        editor.addKeyListener(new SingleLineEditKeyAdapter(this, singleLineMode, editor));
    }

    public JTextArea getEditor() {
        return editor;
    }

    void finishEditing(boolean keep) {
        editor.setVisible(false);
        if (keep)
            graph.setLabelText(label, editor.getText());
    }
}
