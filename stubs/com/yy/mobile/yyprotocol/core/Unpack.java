// Stand-in for the maker's protocol library (yyprotocol core): reads what Pack writes, in order.
// Reading past the end throws java.nio.BufferUnderflowException.
package com.yy.mobile.yyprotocol.core;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public class Unpack {
    private final ByteBuffer buf;

    public Unpack(byte[] bytes) {
        buf = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    public int popInt() {
        return buf.getInt();
    }

    public Uint32 popUint32() {
        return new Uint32(buf.getInt());
    }

    public byte[] popBytes() {
        int n = buf.getInt();
        if (n < 0 || n > buf.remaining()) throw new java.nio.BufferUnderflowException();
        byte[] b = new byte[n];
        buf.get(b);
        return b;
    }

    public String popString() {
        return new String(popBytes(), StandardCharsets.UTF_8);
    }
}
