package com.intellij.ide.t.L;

/**
 * Stand-in for outside code that can't be had here: only the members ReflectionLookup calls.
 * It makes no key: a(long) hands back the value it is given.
 */
public class ro {
    public static ro a(long first, long second, Object context) {
        return new ro();
    }

    public long a(long value) {
        return value;
    }
}
