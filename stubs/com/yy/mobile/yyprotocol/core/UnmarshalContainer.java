// Stand-in for the maker's protocol library (yyprotocol core): reads what MarshalContainer writes
// (a uint32 count, then the elements) and adds them to the caller's collection or map.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class UnmarshalContainer {
    public static void unmarshalColUint32(Unpack u, Collection<Uint32> c) {
        for (int n = count(u); n > 0; n--) c.add(u.popUint32());
    }

    public static void unmarshalColMapStringString(Unpack u, Collection<Map<String, String>> c) {
        for (int n = count(u); n > 0; n--) {
            Map<String, String> m = new HashMap<>();
            unmarshalMapStringString(u, m);
            c.add(m);
        }
    }

    public static <T extends Marshallable> void unmarshalColMarshallable(Unpack u, Collection<T> c, Class<T> cls) {
        for (int n = count(u); n > 0; n--) c.add(newOf(u, cls));
    }

    public static void unmarshalMapStringString(Unpack u, Map<String, String> m) {
        for (int n = count(u); n > 0; n--) m.put(u.popString(), u.popString());
    }

    public static void unmarshalMapUint32String(Unpack u, Map<Uint32, String> m) {
        for (int n = count(u); n > 0; n--) m.put(u.popUint32(), u.popString());
    }

    public static void unmarshalMapUint32Uint32(Unpack u, Map<Uint32, Uint32> m) {
        for (int n = count(u); n > 0; n--) m.put(u.popUint32(), u.popUint32());
    }

    public static <T extends Marshallable> void unmarshalMapUint32Marshallable(Unpack u, Map<Uint32, T> m, Class<T> cls) {
        for (int n = count(u); n > 0; n--) m.put(u.popUint32(), newOf(u, cls));
    }

    private static int count(Unpack u) {
        int n = u.popInt();
        if (n < 0) throw new IllegalArgumentException("bad count " + n);
        return n;
    }

    private static <T extends Marshallable> T newOf(Unpack u, Class<T> cls) {
        T t;
        try {
            t = cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
        t.unmarshall(u);
        return t;
    }
}
