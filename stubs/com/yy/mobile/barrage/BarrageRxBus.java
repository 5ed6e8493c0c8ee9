package com.yy.mobile.barrage;

import com.yy.mobile.RxBus;

/** Stand-in for the barrage library's bus: its own RxBus, where raw channel messages reach the parsers. */
public final class BarrageRxBus extends RxBus {
    private static final BarrageRxBus INSTANCE = new BarrageRxBus();

    public static BarrageRxBus getInstance() {
        return INSTANCE;
    }
}
