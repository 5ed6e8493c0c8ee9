package com.yy.android.sniper.api.darts;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the maker's service registry: the app registers each module's DartsFactory, and a
 * lookup by interface asks the factories in registration order; the last one registered for a
 * factory name replaces the earlier one.
 */
public class DartsApi {
    private static final CopyOnWriteArrayList<DartsFactory> FACTORIES = new CopyOnWriteArrayList<>();

    public static void registerDartsFactory(DartsFactory factory) {
        for (DartsFactory f : FACTORIES) {
            if (f.getDartsFactoryName().equals(factory.getDartsFactoryName())) FACTORIES.remove(f);
        }
        FACTORIES.add(factory);
    }

    public static void unregisterDartsFactory(DartsFactory factory) {
        FACTORIES.remove(factory);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getDartsNullable(Class<T> clz) {
        if (clz == null) return null;
        for (DartsFactory f : FACTORIES) {
            Map<Class, Darts> map = f.getDartsMap();
            Darts darts = map == null ? null : map.get(clz);
            if (darts != null) return (T) darts.getInstance();
        }
        return null;
    }
}
