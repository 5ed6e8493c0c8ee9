/*
 * Contract for a lightweight player: it supplies a video view, starts playback from stream ids and
 * a stream JSON, and reports status changes through a listener. Each play overload adds trailing
 * options to the one before it, and PlayerConfig bundles all of them plus the danmaku text size.
 */
package com.yy.mobile.liveplayer

import android.content.Context
import android.view.View
import com.yy.mobile.barrage.BarrageMessage
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView

/**
 * Light live video player with optional danmaku.
 */
interface LightLivePlayer {

    enum class PlayStatus { LOADING, STOP, PLAYING }

    fun getVideoView(context: Context): View?

    fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean)

    fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean,
             needShowDanmu: Boolean)

    fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean,
             needShowDanmu: Boolean, danmuLine: Int)

    fun play(config: PlayerConfig)

    /**
     * Returns a nullable Boolean, so callers must handle null as well as true and false.
     */
    fun needRePlay(topSid: Long, subSid: Long): Boolean?

    fun pause()

    fun resume()

    fun release()

    fun setPlayStatusListener(listener: ((play: PlayStatus) -> Unit))

    fun getDanmuView(): DanmakuGLTextureView?

    fun getDanmuList(): List<BarrageMessage>?
}
