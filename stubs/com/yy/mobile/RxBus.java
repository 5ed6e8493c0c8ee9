package com.yy.mobile;

import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * Stand-in for the maker's event bus, on an RxJava processor: post hands an event to every
 * subscriber registered for its class, on the posting thread. The extra flags of register are
 * accepted as callers pass them; subscribers get the events posted after they subscribe.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    private final FlowableProcessor<Object> bus = PublishProcessor.create().toSerialized();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> Flowable<T> register(Class<T> eventType) {
        return bus.ofType(eventType);
    }

    public <T> Flowable<T> register(Class<T> eventType, boolean sync) {
        return register(eventType);
    }

    public <T> Flowable<T> register(Class<T> eventType, boolean sync, boolean bySelf) {
        return register(eventType);
    }
}
