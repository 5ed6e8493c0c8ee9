/*
 * Static front for one shared ProtosMapperV2; add and newProtocol both delegate to it.
 */
package com.garvato.core.ent;

import com.garvato.core.ent.protos.IEntProtocol;
import com.garvato.core.ent.v2.ProtosMapperV2;
import com.yy.mobile.yyprotocol.core.Uint32;

/**
 * The default packet registry, for classes not bound to a service app.
 */
public class ProtosMapper {
    /**
     * Built directly, so it is separate from every registry that getInstanceByServiceApp hands
     * out; a class added here is not found through those.
     */
    private static final ProtosMapperV2 sMapper = new ProtosMapperV2();

    @SafeVarargs
    public static void add(Class<? extends IEntProtocol>... classes) {
        sMapper.add(classes);
    }

    public static IEntProtocol newProtocol(Uint32 max, Uint32 min, byte[] data) {
        return sMapper.newProtocol(max, min, data);
    }
}
