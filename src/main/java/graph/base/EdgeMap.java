/*
 * Edge-keyed values in a HashMap, where getBool counts only a stored Boolean.TRUE as true.
 */
package graph.base;

import java.util.HashMap;
import java.util.Map;

/**
 * A value per edge.
 */
public class EdgeMap implements DataProvider {
    private final Map values = new HashMap();

    public Object get(final Object edge) {
        return this.values.get(edge);
    }

    public boolean getBool(final Object edge) {
        // A missing key, a null value or any non-Boolean value gives false.
        return Boolean.TRUE.equals(this.values.get(edge));
    }

    public void set(final Object edge, final Object value) {
        this.values.put(edge, value);
    }
}
