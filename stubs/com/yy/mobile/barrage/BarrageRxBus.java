package com.yy.mobile.barrage;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/** Stand-in for the barrage library's bus: raw channel messages posted here reach the parsers. */
public final class BarrageRxBus {
    private static final BarrageRxBus INSTANCE = new BarrageRxBus();
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static BarrageRxBus getInstance() {
        return INSTANCE;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> register(Class<T> type) {
        return bus.ofType(type);
    }
}
