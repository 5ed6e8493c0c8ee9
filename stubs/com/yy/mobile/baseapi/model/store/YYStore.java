package com.yy.mobile.baseapi.model.store;

import com.yy.mobile.model.Processor;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the app's store library: hands each dispatched action to the processors
 * registered for its class, on the dispatching thread.
 */
public class YYStore {
    public static final YYStore INSTANCE = new YYStore();

    private final Map<Class<?>, List<Processor>> processors = new ConcurrentHashMap<>();

    public void registerProcessor(Processor<?, ?> processor) {
        processors.computeIfAbsent(processor.getActionClass(), k -> new CopyOnWriteArrayList<>()).add(processor);
    }

    @SuppressWarnings("unchecked")
    public static void dispatch(Object action) {
        List<Processor> list = INSTANCE.processors.get(action.getClass());
        if (list != null) {
            for (Processor p : list) {
                p.process(action);
            }
        }
    }
}
