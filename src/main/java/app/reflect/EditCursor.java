package app.reflect;

import java.util.List;

/**
 * Walks an EditList both ways; it has no current edit once it runs past either end.
 */
public class EditCursor {
    private final List edits;
    private int index;

    EditCursor(List edits) {
        this.edits = edits;
    }

    public void toLast() {
        index = edits.size() - 1;
    }

    public boolean hasCurrent() {
        return index >= 0 && index < edits.size();
    }

    public Object current() {
        return edits.get(index);
    }

    public void previous() {
        index--;
    }

    public void next() {
        index++;
    }
}
