/*
 * Registers one lazily created HiidoStatisticImpl as the implementation for IHiidoStatisticCore in
 * a map that callers read through getDartsMap. The constructor fills the map once. The Darts entry
 * holds a callback that returns the instance when asked for it.
 */
package com.yy.android.sniper.apt.darts;

import com.yy.android.sniper.api.darts.Darts;
import com.yy.android.sniper.api.darts.DartsFactory;
import com.garvato.core.statistic.HiidoStatisticImpl;
import com.garvato.core.statistic.IHiidoStatisticCore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see com.yy.android.sniper.api.darts.DartsFactory
 */
public final class channelapi$$$DartsFactory$$$proxy implements DartsFactory {

    private Map<Class, Darts> mDartsMap;

    private List<Darts> mDartsList;

    public channelapi$$$DartsFactory$$$proxy() {
        init();
    }

    private void init() {

        mDartsMap = new HashMap<Class, Darts>();

        Darts tmp0 = null;
        tmp0 = new Darts(true, new Darts.InnerClass() {
            @Override
            public Object getImplInstance() {
                // The callback defers to the static holder, so HiidoStatisticImpl is built only
                // when the first caller asks for the instance, and every later call returns that
                // same object.
                return getHiidoStatisticImplInstance();
            }
        });
        mDartsMap.put(IHiidoStatisticCore.class, tmp0);
    }

    @Override
    public Map<Class, Darts> getDartsMap() {
        return mDartsMap;
    }

    @Override
    public String getDartsFactoryName() {
        return "channelapi$$$DartsFactory$$$proxy";
    }

    /**
     * Holder类是延迟加载的，仅当外部类被调用且在其内部被引用到的时候才被加载
     */
    private static class HiidoStatisticImplDartsInnerInstance {
        private static final HiidoStatisticImpl instance = new HiidoStatisticImpl();
    }

    /**
     * @return 静态单例变量
     */
    public static HiidoStatisticImpl getHiidoStatisticImplInstance() {
        return HiidoStatisticImplDartsInnerInstance.instance;
    }

}
