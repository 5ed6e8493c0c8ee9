// Stand-in for the maker's protocol library (yyprotocol core): writes collections as a uint32
// count followed by the elements, and maps as a count followed by key, value pairs.
package com.yy.mobile.yyprotocol.core;

import java.util.Collection;
import java.util.Map;

public class MarshalContainer {
    public static void marshalColUint32(Pack p, Collection<Uint32> c) {
        p.push(c.size());
        for (Uint32 v : c) p.push(v);
    }

    public static void marshalColUint64(Pack p, Collection<Uint64> c) {
        p.push(c.size());
        for (Uint64 v : c) p.push(v);
    }

    public static void marshalColString(Pack p, Collection<String> c) {
        p.push(c.size());
        for (String v : c) p.push(v);
    }

    public static void marshalColMarshallable(Pack p, Collection<? extends Marshallable> c) {
        p.push(c.size());
        for (Marshallable v : c) v.marshall(p);
    }

    public static void marshalMapStringString(Pack p, Map<String, String> m) {
        p.push(m.size());
        for (Map.Entry<String, String> e : m.entrySet()) p.push(e.getKey()).push(e.getValue());
    }
}
