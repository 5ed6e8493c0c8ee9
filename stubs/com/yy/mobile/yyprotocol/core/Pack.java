// Stand-in for the maker's protocol library (yyprotocol core): writes the wire format that Unpack
// reads: little-endian numbers, strings as UTF-8 and byte arrays each after a uint32 length.
package com.yy.mobile.yyprotocol.core;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

public class Pack {
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    public Pack push(int v) {
        for (int i = 0; i < 32; i += 8) out.write(v >>> i);
        return this;
    }

    public Pack push(Uint32 v) {
        return push(v.intValue());
    }

    public Pack push(Uint64 v) {
        long l = v.longValue();
        return push((int) l).push((int) (l >>> 32));
    }

    /** A null string goes out as an empty one. */
    public Pack push(String s) {
        return push(s == null ? new byte[0] : s.getBytes(StandardCharsets.UTF_8));
    }

    public Pack push(byte[] b) {
        push(b.length);
        out.write(b, 0, b.length);
        return this;
    }

    public byte[] toBytes() {
        return out.toByteArray();
    }
}
