package com.yy.android.sniper.api.darts;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the maker's service registry: the app registers each module's DartsFactory, and a
 * lookup by interface asks the newest factory first; registering a factory name again replaces
 * the earlier one.
 */
public class DartsApi {
    private static final CopyOnWriteArrayList<DartsFactory> FACTORIES = new CopyOnWriteArrayList<>();

    public static void registerDartsFactory(DartsFactory factory) {
        unregisterDartsFactory(factory);
        FACTORIES.add(0, factory);
    }

    public static void unregisterDartsFactory(DartsFactory factory) {
        for (DartsFactory f : FACTORIES) {
            if (f.getDartsFactoryName().equals(factory.getDartsFactoryName())) FACTORIES.remove(f);
        }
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
