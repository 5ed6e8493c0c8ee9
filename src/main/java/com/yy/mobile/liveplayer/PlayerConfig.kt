/*
 * Data class of mutable playback settings, all with defaults, so equals and copy cover all ten
 * fields. Builder fills a single instance through chained setters.
 */
package com.yy.mobile.liveplayer

/**
 * What LightLivePlayer plays. danmuLine 0 and danmuTxtSize 0 mean unset.
 */
data class PlayerConfig(
    var uid: Long = 0,
    var topSid: Long = 0,
    var subSid: Long = 0,
    var tpl: Long = 0,
    var aid: Long = 0,
    var videoStreamJson: String? = null,
    var needAudio: Boolean = false,
    var needShowDanmu: Boolean = false,
    var danmuLine: Int = 0,
    var danmuTxtSize: Float = 0f
) {
    class Builder {
        /**
         * Builder holds exactly one PlayerConfig, and create returns that same object. A second
         * create, or a setter called after create, therefore shares and changes the config already
         * returned.
         */
        private val config = PlayerConfig()

        fun uid(uid: Long) = apply { config.uid = uid }
        fun topSid(topSid: Long) = apply { config.topSid = topSid }
        fun subSid(subSid: Long) = apply { config.subSid = subSid }
        fun tpl(tpl: Long) = apply { config.tpl = tpl }
        fun aid(aid: Long) = apply { config.aid = aid }
        fun videoStreamJson(json: String?) = apply { config.videoStreamJson = json }
        fun needAudio(needAudio: Boolean) = apply { config.needAudio = needAudio }
        fun needShowDanmu(needShowDanmu: Boolean) = apply { config.needShowDanmu = needShowDanmu }
        fun danmuLine(danmuLine: Int) = apply { config.danmuLine = danmuLine }
        fun danmuTxtSize(size: Float) = apply { config.danmuTxtSize = size }
        fun create() = config
    }
}
