/*
 * Registers packet classes under the type pair that a fresh instance reports, then builds and
 * fills new instances from raw bytes by that pair. A static map shares one registry per service
 * app, and each registry holds its own class table. Both maps are concurrent, so add and
 * newProtocol may run on different threads without outside locking.
 */
package com.garvato.core.ent.v2;

import com.garvato.core.ent.protos.IEntProtocol;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.ByteString;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Packet classes of one service app, keyed by their (max type, min type) pair.
 */
public class ProtosMapperV2 {
    private static final String TAG = "ProtosMapperV2";
    /**
     * One registry per service-app name, created the first time that name is asked for.
     */
    private static final Map<String, ProtosMapperV2> sInstances = new ConcurrentHashMap<>();
    private final Map<Long, Class<? extends IEntProtocol>> mClasses = new ConcurrentHashMap<>();

    public static ProtosMapperV2 getInstanceByServiceApp(String serviceApp) {
        return sInstances.computeIfAbsent(serviceApp, k -> new ProtosMapperV2());
    }

    /**
     * Packs max into the upper 32 bits and min into the lower 32, one long per pair: max 3 and min
     * 5 give 3 << 32 | 5 = 12884901893.
     */
    private static long key(Uint32 max, Uint32 min) {
        return max.longValue() << 32 | min.longValue();
    }

    @SafeVarargs
    public final void add(Class<? extends IEntProtocol>... classes) {
        for (Class<? extends IEntProtocol> c : classes) {
            try {
                // Each class needs a no-argument constructor. The throwaway instance only reports
                // its type pair, and a later class with the same pair replaces the earlier one.
                IEntProtocol p = c.getDeclaredConstructor().newInstance();
                mClasses.put(key(p.getMaxType(), p.getMinType()), c);
            } catch (ReflectiveOperationException e) {
                // A class that cannot be instantiated is logged and skipped, and the rest are
                // still registered.
                MLog.error(TAG, "cannot register " + c.getName(), e);
            }
        }
    }

    /**
     * A new instance of the class registered under the pair, filled from data by unString; null
     * when the pair is not registered or the data cannot be read.
     */
    public IEntProtocol newProtocol(Uint32 max, Uint32 min, byte[] data) {
        Class<? extends IEntProtocol> c = mClasses.get(key(max, min));
        if (c == null) return null;
        try {
            // Builds a new instance on every call, so returned packets never share state.
            IEntProtocol p = c.getDeclaredConstructor().newInstance();
            p.unString(new ByteString(data));
            return p;
        } catch (Exception e) {
            MLog.error(TAG, "cannot read " + c.getName(), e);
            return null;
        }
    }
}
