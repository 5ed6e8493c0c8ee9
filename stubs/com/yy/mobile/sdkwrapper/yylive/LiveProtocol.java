package com.yy.mobile.sdkwrapper.yylive;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media SDK's live protocol: keeps the event buses bound to it.
 */
public class LiveProtocol {
    private final List<Object> buses = new CopyOnWriteArrayList<>();

    public void initEventHandler(Object bus) {
        if (!buses.contains(bus)) {
            buses.add(bus);
        }
    }

    public void removeBus(Object bus) {
        buses.remove(bus);
    }

    public List<Object> getBuses() {
        return buses;
    }

    public static final class Factory {
        private static final LiveProtocol INSTANCE = new LiveProtocol();

        public static LiveProtocol get() {
            return INSTANCE;
        }
    }
}
