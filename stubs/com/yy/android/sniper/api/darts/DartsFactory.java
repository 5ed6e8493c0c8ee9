package com.yy.android.sniper.api.darts;

import java.util.Map;

/** Stand-in for the maker's registry factory: one per module, mapping interfaces to entries. */
public interface DartsFactory {
    Map<Class, Darts> getDartsMap();

    String getDartsFactoryName();
}
