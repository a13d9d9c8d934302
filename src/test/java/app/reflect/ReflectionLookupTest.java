/*
 * Checks that ReflectionLookup's packers box each argument into an Object array in call order, as
 * Long, Integer, Character or Boolean to match its primitive type.
 */
package app.reflect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;

public class ReflectionLookupTest {
    @Test
    public void packersWorkOnceTheClassLoads() {
        assertArrayEquals(new Object[] {Long.valueOf(7)}, ReflectionLookup.packLong(7));
        assertArrayEquals(new Object[] {"a", Integer.valueOf(2)}, ReflectionLookup.packArgs("a", 2));
        assertArrayEquals(new Object[] {Character.valueOf('c'), Long.valueOf(3)}, ReflectionLookup.packArgs('c', 3L));
        assertArrayEquals(new Object[] {Boolean.TRUE, Boolean.FALSE, Boolean.TRUE, Integer.valueOf(4)},
            ReflectionLookup.packArgs(true, false, true, 4));
        // Two calls with no arguments must return two distinct arrays, not one shared empty array.
        assertNotSame(ReflectionLookup.packArgs(), ReflectionLookup.packArgs());
    }
}
