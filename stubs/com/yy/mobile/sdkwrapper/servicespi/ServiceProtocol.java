package com.yy.mobile.sdkwrapper.servicespi;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the media SDK's service protocol: keeps, per message type, the ssids whose channel
 * messages are subscribed.
 */
public class ServiceProtocol {
    private final Map<Integer, Set<Long>> subscribed = new HashMap<>();

    public synchronized void subscribeMultiChannelMessage(int[] types, List<Long> ssids) {
        for (int type : types) {
            Set<Long> set = subscribed.get(type);
            if (set == null) {
                subscribed.put(type, set = new LinkedHashSet<>());
            }
            set.addAll(ssids);
        }
    }

    public synchronized void unSubscribeMultiChannelMessageInChannel(int[] types, List<Long> ssids) {
        for (int type : types) {
            Set<Long> set = subscribed.get(type);
            if (set != null) {
                set.removeAll(ssids);
            }
        }
    }

    public synchronized List<Long> getSubscribedSsids(int type) {
        Set<Long> set = subscribed.get(type);
        return set == null ? new ArrayList<Long>() : new ArrayList<>(set);
    }

    public static final class Factory {
        private static final ServiceProtocol INSTANCE = new ServiceProtocol();

        public static ServiceProtocol get() {
            return INSTANCE;
        }
    }
}
