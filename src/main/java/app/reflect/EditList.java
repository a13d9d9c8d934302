package app.reflect;

import java.util.ArrayList;
import java.util.List;

/**
 * The edits of one step, in the order they were made.
 */
public class EditList {
    private final List edits = new ArrayList();

    public void add(Object edit) {
        edits.add(edit);
    }

    /**
     * A new cursor at the first edit.
     */
    public EditCursor getCursor() {
        return new EditCursor(edits);
    }
}
