/*
 * Both overloads end in StatisReporter.reportEvent; the Serializable one first unwraps a Property
 * into its parameter map.
 */
package com.garvato.core.statistic;

import com.yy.hiidostatis.api.StatisReporter;
import com.yy.hiidostatis.defs.obj.Property;

import java.io.Serializable;
import java.util.Map;

/**
 * Hands each event (id, label, key/values) to the statistics service.
 */
public class HiidoStatisticImpl implements IHiidoStatisticCore {

    @Override
    public void sendEventStatistic(String eventId, String label, Serializable property) {
        // Anything other than a Property, including null, is reported with null parameters, so the
        // event still goes out but without key/values.
        sendEventStatistic(eventId, label, property instanceof Property ? ((Property) property).getParams() : null);
    }

    @Override
    public void sendEventStatistic(String eventId, String label, Map<String, String> properties) {
        StatisReporter.reportEvent(eventId, label, properties);
    }
}
