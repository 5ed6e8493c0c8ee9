package com.yy.mobile.testutil;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.darts.DartsFactory;

import java.util.Collections;
import java.util.Map;

/** Hands a core in through the Darts registry, as an app does; a null core takes it out again. */
public final class TestCores {
    private TestCores() {
    }

    public static <T> void register(final Class<T> type, final T core) {
        final Map<Class, Darts> map = core == null ? Collections.<Class, Darts>emptyMap()
                : Collections.<Class, Darts>singletonMap(type, new Darts(true, () -> core));
        DartsApi.registerDartsFactory(new DartsFactory() {
            @Override
            public Map<Class, Darts> getDartsMap() {
                return map;
            }

            @Override
            public String getDartsFactoryName() {
                return "test:" + type.getName();
            }
        });
    }
}
