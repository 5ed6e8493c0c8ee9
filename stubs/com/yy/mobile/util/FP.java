package com.yy.mobile.util;

import java.util.Collection;
import java.util.Map;

/** Stand-in for the maker's collection helpers: null-safe emptiness and size. */
public class FP {
    public static boolean empty(Collection<?> c) {
        return c == null || c.isEmpty();
    }

    public static boolean empty(Map<?, ?> m) {
        return m == null || m.isEmpty();
    }

    public static int size(Collection<?> c) {
        return c == null ? 0 : c.size();
    }
}
