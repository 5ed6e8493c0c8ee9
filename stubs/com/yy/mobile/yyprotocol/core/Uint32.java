// Stand-in for the maker's protocol library (yyprotocol core): unsigned 32-bit value type.
package com.yy.mobile.yyprotocol.core;

import java.io.Serializable;

public final class Uint32 implements Serializable {
    private final int v;

    public Uint32(int v) {
        this.v = v;
    }

    public Uint32(long v) {
        this.v = (int) v;
    }

    public int intValue() {
        return v;
    }

    public long longValue() {
        return v & 0xFFFFFFFFL;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint32 && ((Uint32) o).v == v;
    }

    @Override
    public int hashCode() {
        return v;
    }

    @Override
    public String toString() {
        return Long.toString(longValue());
    }
}
