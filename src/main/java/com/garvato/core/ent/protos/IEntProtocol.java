/*
 * Contract for a packet that names its own type pair and writes itself to, or reads itself from, a
 * ByteString.
 */
package com.garvato.core.ent.protos;

import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * A packet identified by its (max type, min type) pair. toString packs the fields into the given
 * ByteString; unString reads them back from it.
 */
public interface IEntProtocol {
    Uint32 getMaxType();

    Uint32 getMinType();

    void toString(ByteString out);

    void unString(ByteString in);
}
