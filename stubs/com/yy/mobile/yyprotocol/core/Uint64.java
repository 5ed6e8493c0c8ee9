// Stand-in for the maker's protocol library (yyprotocol core): unsigned 64-bit value type.
package com.yy.mobile.yyprotocol.core;

import java.io.Serializable;

public final class Uint64 implements Serializable {
    private final long v;

    public Uint64(long v) {
        this.v = v;
    }

    public int intValue() {
        return (int) v;
    }

    public long longValue() {
        return v;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Uint64 && ((Uint64) o).v == v;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(v);
    }

    @Override
    public String toString() {
        return Long.toUnsignedString(v);
    }
}
