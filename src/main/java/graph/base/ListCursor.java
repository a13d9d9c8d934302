package graph.base;

import java.util.Collection;

/**
 * Walks a snapshot of a list: current() is the current item, next() moves on.
 */
public class ListCursor {
    private final Object[] items;
    private int index;

    public ListCursor(final Collection items) {
        this.items = items.toArray();
    }

    public boolean ok() {
        return this.index < this.items.length;
    }

    public void next() {
        this.index++;
    }

    public Object current() {
        return this.items[this.index];
    }
}
