/*
 * Packs up to nine optional event values into a string map keyed "key1" to "key9" and forwards it,
 * with the event id and label, to the statistic core fetched from CoreFactory.
 */
package com.garvato.core.statistic

import com.garvato.core.CoreFactory

object HiidoUtils {
    fun sendEventStatistic(
        id: String,
        label: String,
        key1: Any? = null,
        key2: Any? = null,
        key3: Any? = null,
        key4: Any? = null,
        key5: Any? = null,
        key6: Any? = null,
        key7: Any? = null,
        key8: Any? = null,
        key9: Any? = null
    ) {
        // LinkedHashMap keeps insertion order, so entries follow key1 to key9 order.
        val properties: MutableMap<String?, String?> = LinkedHashMap()

        // Null arguments are skipped, so passing only key1 and key3 yields two entries and nothing
        // for key2.
        key1?.run { properties["key1"] = this.toString() }
        key2?.run { properties["key2"] = this.toString() }
        key3?.run { properties["key3"] = this.toString() }
        key4?.run { properties["key4"] = this.toString() }
        key5?.run { properties["key5"] = this.toString() }
        key6?.run { properties["key6"] = this.toString() }
        key7?.run { properties["key7"] = this.toString() }
        key8?.run { properties["key8"] = this.toString() }
        key9?.run { properties["key9"] = this.toString() }

        // The core is looked up again on every call.
        CoreFactory.getCore(IHiidoStatisticCore::class.java).sendEventStatistic(id, label, properties)
    }
}
