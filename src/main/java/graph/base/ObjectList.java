/*
 * Growable list backed by an ArrayList; EdgeList reads the package-private items field directly.
 */
package graph.base;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A list of objects.
 */
public class ObjectList {
    final List items = new ArrayList();

    public void add(final Object o) {
        this.items.add(o);
    }

    public boolean isEmpty() {
        return this.items.isEmpty();
    }

    public ListCursor cursor() {
        // ListCursor copies the items with toArray, so later adds or a reverse do not change an
        // open cursor.
        return new ListCursor(this.items);
    }

    public void reverse() {
        Collections.reverse(this.items);
    }
}
