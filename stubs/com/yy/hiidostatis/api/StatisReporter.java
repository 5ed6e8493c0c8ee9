package com.yy.hiidostatis.api;

import com.yy.mobile.util.log.MLog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the statistics service SDK: instead of uploading, it keeps every reported event
 * (event id, label, key/values) in getEvents() and logs it.
 */
public final class StatisReporter {
    private static final String TAG = "StatisReporter";
    private static final List<Event> EVENTS = new CopyOnWriteArrayList<>();

    public static final class Event {
        public final String eventId;
        public final String label;
        public final Map<String, String> properties;

        Event(String eventId, String label, Map<String, String> properties) {
            this.eventId = eventId;
            this.label = label;
            this.properties = properties;
        }

        @Override
        public String toString() {
            return "Event{eventId=" + eventId + ", label=" + label + ", properties=" + properties + '}';
        }
    }

    private StatisReporter() {
    }

    public static void reportEvent(String eventId, String label, Map<String, String> properties) {
        Event event = new Event(eventId, label,
                properties == null ? new LinkedHashMap<>() : new LinkedHashMap<>(properties));
        EVENTS.add(event);
        MLog.info(TAG, "reportEvent " + event);
    }

    /**
     * The recorded events, oldest first (the live list; clear() forgets them).
     */
    public static List<Event> getEvents() {
        return EVENTS;
    }
}
