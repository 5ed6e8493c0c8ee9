/*
 * Event reporting contract with two overloads: one takes the SDK's Serializable property object,
 * the other a plain string map.
 */
package com.garvato.core.statistic;

import java.io.Serializable;
import java.util.Map;

/**
 * Statistics core; this module registers HiidoStatisticImpl for it.
 */
public interface IHiidoStatisticCore {
    /**
     * property is the statistics SDK's Property (key1, key2, ... in order).
     */
    void sendEventStatistic(String eventId, String label, Serializable property);

    void sendEventStatistic(String eventId, String label, Map<String, String> properties);
}
