/*
 * Plays a live channel's video in a view it builds, with an optional bullet-comment (danmu) layer
 * drawn on a texture view. Every play overload stores a PlayerConfig and ends in realPlay, which
 * enables the video, builds the danmu view when needed and hands mReleaseBeforeInitObject to the
 * release-before-init manager. That object's onInit joins the channel, starts the video and, for
 * danmu, subscribes to channel messages and starts parsing; its onRelease undoes these steps.
 * Parsed comments queue in a synchronized list, and the danmu view's line-status callback takes
 * one at a time and sends it to the first free line. getVideoView should come before play, since
 * the video and danmu views rely on the view it creates.
 */
package com.yy.mobile.playerproxy

import android.content.Context
import android.graphics.Color
import android.view.View

import com.example.configcenter.Publess
import com.yy.mobile.barrage.BarrageMessage
import com.yy.mobile.barrage.BarrageParseManager
import com.yy.mobile.barrage.BarrageParseManager.ParseListener
import com.yy.mobile.kotlinex.does
import com.yy.mobile.liveplayer.LightLivePlayer
import com.yy.mobile.liveplayer.LightLivePlayer.PlayStatus
import com.yy.mobile.liveplayer.PlayerConfig
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoManager
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.AudienceVideoView
import com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus.VideoPlayStatusEventHandler
import com.yy.mobile.sdkwrapper.flowmanagement.api.channel.LiveKitChannelManager
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.FlowChannelInfo
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo
import com.yy.mobile.ui.basicgunview.danmuopengl.DanmakuGLTextureView
import com.yy.mobile.ui.basicgunview.newgunpower.GunNewPower
import com.yy.mobile.ui.basicgunview.newgunpower.IDanmuOpenStatus
import com.yy.mobile.util.ScreenUtil
import com.yy.mobile.util.activity.ActUtils
import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.releasemanager.ObjectReleaseBeforeInitManager
import com.yy.mobile.util.releasemanager.ObjectReleaseBeforeInitManager.ReleaseBeforeInitObject
import com.garvato.core.CoreFactory
import com.garvato.core.basechannel.IChannelLinkCore
import com.garvato.core.reqaction.SubscribeChannelMessageAction
import com.yy.mobile.baseapi.model.store.YYStore

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.Collections
import java.util.HashMap
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean

import tv.athena.live.api.videoid.MixVideoId

/**
 * 轻量直播视频播放器，可选弹幕
 */
class LightLivePlayerImpl : LightLivePlayer {

    /**
     * Queue of parsed bullet comments: the parse listener appends to the tail and realCreateDanmu
     * removes from the head, so comments are shown in arrival order; the synchronized wrapper
     * locks each single add or remove.
     */
    private var danmuItemList = Collections.synchronizedList(LinkedList<BarrageMessage>())
    private var mDanmuDispose: Disposable? = null
    /**
     * Its simpleParse callback feeds danmuItemList; it is released in releaseDanmu.
     */
    private var mDanmuParseManage = BarrageParseManager()// 直播弹幕解析管理
    /**
     * Built in realPlay only when needShowDanmu is set and nulled by destoryDanmu, so every use
     * goes through a null check.
     */
    private var mDanmuView: DanmakuGLTextureView? = null
    /**
     * Subscription of the config pull in dealDanmu; releaseDanmu disposes it so a late result
     * cannot start danmu after teardown.
     */
    private var mDanmuConfigDis: Disposable? = null

    private var videoView: AudienceVideoView? = null

    /**
     * Settings of the current session, read later by onInit, onRelease and the danmu code; each
     * play calls callRelease before replacing it, so teardown is asked for while the previous
     * settings are still in place.
     */
    private var mConfig: PlayerConfig = PlayerConfig()
    /**
     * Set by setPlayStatusListener and invoked only from videoPlayStatusListener.
     */
    private var innerPlayStatusListener: ((play: PlayStatus) -> Unit)? = null

    // 音频是否关闭
    private val isClosedAudio = AtomicBoolean(false)
    /**
     * Line count that the eight-argument play overload passes on.
     */
    private var mDanmuLine = LIGHT_PLAYER_DANMU_LINE

    private fun getChannelCore(): IChannelLinkCore? {
        return CoreFactory.getCore(IChannelLinkCore::class.java)
    }

    /**
     * Starts danmu at once when an earlier pull already allowed it; otherwise pulls
     * BulletScreenStateConfig on the IO scheduler and decides on the main thread.
     */
    fun dealDanmu() {
        MLog.info(TAG, "dealDanmu canPlayDanmu:" + canPlayDanmu)
        if (canPlayDanmu) {
            prepareDanmu()
        } else {
            mDanmuConfigDis = Publess.of(BulletScreenStateConfig::class.java).pull()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    MLog.info(TAG, "dealDanmu bulletScreenState:" + it.bulletScreenState)
                    // Only state 0 enables danmu; any other value leaves canPlayDanmu false, so
                    // the next call pulls again, and a failed pull is only logged.
                    if (it.bulletScreenState == 0) {
                        canPlayDanmu = true
                        prepareDanmu()
                    }
                }, {
                    MLog.error(TAG, "pull BulletScreenStateConfig :", it)
                })
        }

    }

    /**
     * Clearing first drops comments left from an earlier session before the new parse listener
     * starts adding to the list.
     */
    private fun prepareDanmu() {
        danmuItemList.clear()
        registerBarrageEvent()
        playBarrage()
    }

    fun registerBarrageEvent() {
        MLog.debug(TAG, "registerBarrageEvent")
        // Each parsed message is appended as is; nothing here limits the size of the queue.
        mDanmuParseManage.simpleParse(object : ParseListener {
            override fun onParseResult(messages: BarrageMessage) {
                MLog.debug(TAG, "messages:" + messages.msg)
                danmuItemList.add(messages)
            }
        })
    }

    /**
     * Stops the parser and the config pull before destroying the view, so no new comments or late
     * config result arrive for a view that is gone.
     */
    private fun releaseDanmu() {
        MLog.info(TAG, "releaseDanmu")
        mDanmuParseManage.release()
        mDanmuDispose?.dispose()
        mDanmuConfigDis?.dispose()
        destoryDanmu()
    }

    /**
     * Line count comes from mConfig.danmuLine, so mConfig must already be set, as realPlay
     * ensures; the context is taken from videoView, so getVideoView should have run first.
     */
    private fun createDanmuTextureView(): DanmakuGLTextureView {
        mDanmuView = DanmakuGLTextureView(videoView?.context)
        mDanmuView?.apply {
            lineSpace = 5
            speed = 90f
            drawTime = 7000
            screenWidth = ScreenUtil.getInstance().widthPixels
            lines = mConfig.danmuLine
            initTexturePool()
            initFlag()
        }
        return mDanmuView!!
    }

    /**
     * Builds a new AudienceVideoView on every call and keeps only the latest one, which realPlay,
     * pause, resume and the init and release steps act on.
     */
    override fun getVideoView(context: Context) : View? {
        videoView = AudienceVideoView(context)
        return videoView
    }

    /**
     * 播放指定视频
     */
    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean) {
        // Same as the overload below with needShowDanmu false.
        play(uid, topSid, subSid, tpl, aid, videoStreamJson, needAudio, false)
    }

    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean,
                      needShowDanmu: Boolean) {
        // Uses the default line count held in mDanmuLine.
        play(uid, topSid, subSid, tpl, aid, videoStreamJson, needAudio, needShowDanmu, mDanmuLine)
    }

    override fun play(uid: Long, topSid: Long, subSid: Long, tpl: Long, aid: Long, videoStreamJson: String, needAudio: Boolean,
                      needShowDanmu: Boolean, danmuLine: Int) {
        ObjectReleaseBeforeInitManager.getInstance().callRelease(mReleaseBeforeInitObject)
        // Text size is fixed at 14 here, while play(config) lets callers set it.
        mConfig = PlayerConfig.Builder()
                .uid(uid)
                .topSid(topSid)
                .subSid(subSid)
                .aid(aid)
                .tpl(tpl)
                .needAudio(needAudio)
                .videoStreamJson(videoStreamJson)
                .danmuLine(danmuLine)
                .needShowDanmu(needShowDanmu)
                .danmuTxtSize(14f)
                .create()

        realPlay()
    }

    /**
     * mConfig refers to the passed object, so the defaults below are written into the caller's
     * config itself.
     */
    override fun play(config: PlayerConfig) {
        ObjectReleaseBeforeInitManager.getInstance().callRelease(mReleaseBeforeInitObject)
        mConfig = config
        // A line count of 0 becomes LIGHT_PLAYER_DANMU_LINE, so a default-built config still shows
        // one line.
        if (config.danmuLine == 0) {
            mConfig.danmuLine = LIGHT_PLAYER_DANMU_LINE
        }
        if (config.danmuTxtSize == 0F) {
            mConfig.danmuTxtSize = 14f
        }
        realPlay()
    }

    private fun realPlay() {
        MLog.info(TAG, "realPlay, config:$mConfig")
        videoView?.setVideoEnable(true)
        // The flag is only set here; release clears it.
        if (!mConfig.needAudio) {
            isClosedAudio.set(true)
        }

        // The view must exist before callInit, because onInit reaches dealDanmu and playBarrage,
        // which act on mDanmuView.
        if (mConfig.needShowDanmu) {
            createDanmuTextureView()
        }
        ObjectReleaseBeforeInitManager.getInstance().callInit(mReleaseBeforeInitObject)
    }

    /**
     * Returns false only when a current channel exists with the same topSid; subSid is ignored,
     * e.g. current topSid 100 gives false for (100, 7) and true for (200, 7) or when no channel is
     * known.
     */
    override fun needRePlay(topSid: Long, subSid: Long): Boolean? {
        MLog.info(TAG, "needRePlay topSid:$topSid subSid:$subSid getCurrentChannelInfo:" + LiveKitChannelManager.getInstance().channelInfo)
        var rePlay: Boolean? = true
        val channelInfo = LiveKitChannelManager.getInstance().channelInfo
        channelInfo?.let {
            if (it.topSid == topSid)
                rePlay = false
        }

        return rePlay
    }

    /**
     * 暂停视频播放
     */
    override fun pause() {
        MLog.info(TAG, "pause")
        videoView?.setVideoEnable(false)
        // Danmu is touched only when this session asked for it, matching resume.
        if (mConfig.needShowDanmu) {
            pauseBarrage()
        }
    }

    /**
     * 继续播放视频
     */
    override fun resume() {
        MLog.info(TAG, "resume")
        videoView?.setVideoEnable(true)
        if (mConfig.needShowDanmu) {
            resumeBarrage()
        }
    }

    /**
     * 停止视频播放功能
     */
    override fun release() {
        // Teardown happens through callRelease; the audio flag is reset so the next play starts
        // with it cleared.
        MLog.info(TAG, "release sid: ${mConfig.topSid}, needAudio:${mConfig.needAudio}")
        ObjectReleaseBeforeInitManager.getInstance().callRelease(mReleaseBeforeInitObject)
        if (isClosedAudio.get()) {
            isClosedAudio.set(false)
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    override fun setPlayStatusListener(listener: ((play: PlayStatus) -> Unit)) {
        innerPlayStatusListener = listener
    }

    /***********************************内部***************************************************/
    private var canPlayDanmu: Boolean = false

    /**
     * Maps SDK playback states onto PlayStatus for the caller's listener; any other state, null
     * included, is only logged.
     */
    internal val videoPlayStatusListener = object : VideoPlayStatusListener {
        override fun onPlayStatusChanged(videoPlayInfo: VideoPlayInfo, videoPlayStatus: VideoPlayStatus?) {
            MLog.info(TAG, "[onPlayStatusChanged] videoPlayStatus:$videoPlayStatus, uid is: ${mConfig.uid}, sid: ${mConfig.topSid}")
            when (videoPlayStatus) {
                VideoPlayStatus.LOADING -> innerPlayStatusListener?.invoke(PlayStatus.LOADING)
                VideoPlayStatus.STOP -> innerPlayStatusListener?.invoke(PlayStatus.STOP)
                VideoPlayStatus.PLAYING -> innerPlayStatusListener?.invoke(PlayStatus.PLAYING)
                else -> MLog.warn(TAG, "unknown videoPlayStatus = $videoPlayStatus")
            }
        }
    }

    /**
     * Holds the real start and stop work. realPlay passes it to callInit; play and release() pass it
     * to callRelease, so joining and leaving the channel happen in onInit and onRelease, not in
     * play or release.
     */
    private val mReleaseBeforeInitObject = object : ReleaseBeforeInitObject {
        // Name under which the release-before-init manager knows this object.
        override val type: String
            get() = "AUDIENCE_VIDEO"

        override fun onInit() {
            MLog.info(TAG, "[onPlayVideo], sid:${mConfig.topSid}, needAudio:${mConfig.needAudio}")
            // Put at the head of the handler's listener list; onRelease removes it again.
            VideoPlayStatusEventHandler.getInstance().addVideoPlayStatusListenerToHead(videoPlayStatusListener)

            // Mixed video is switched on before joining so the stream is set up in that mode.
            AudienceVideoManager.getInstance().setVideoNeedMixture(true)
            LiveKitChannelManager.getInstance().joinWithVideoStream(FlowChannelInfo(mConfig.uid, mConfig.topSid, mConfig.subSid),
                    mConfig.videoStreamJson, false)

            // Subscribes only to the session's subSid, then starts danmu, which may wait on the
            // config pull.
            mConfig.needShowDanmu.does {
                val sids = ArrayList<Long>()
                sids.add(mConfig.subSid)
                YYStore.dispatch(SubscribeChannelMessageAction(true, sids))
                dealDanmu()
            }

            // The video view starts after the channel join has been requested.
            videoView?.init()
            videoView?.start(MixVideoId())
        }

        override fun onRelease() {
            MLog.info(TAG, "[onReleaseVideo], sid:${mConfig.topSid}, needShowDanmu:${mConfig.needShowDanmu}")
            // Danmu teardown runs before the video stops, and the subscription is cleared with a
            // null list.
            mConfig.needShowDanmu.does {
                releaseDanmu()
                YYStore.dispatch(SubscribeChannelMessageAction(false, null))
            }

            // Stops and releases the view before the status listener is removed and the channel
            // left.
            videoView?.stopVideo(true)
            videoView?.release()
            VideoPlayStatusEventHandler.getInstance().removeVideoPlayStatusListener(videoPlayStatusListener)
            leaveChannel()
        }

        // Leaves only when no channel is known or the current topSid matches this session's, so a
        // channel with another topSid is left alone.
        private fun leaveChannel() {
            val canLeaveChannel: Boolean
            val curChannelInfo = LiveKitChannelManager.getInstance().channelInfo
            if (curChannelInfo == null) {
                MLog.info(TAG, "release sid: ${mConfig.topSid} needAudio:${mConfig.needAudio}.curChannelInfo is null")
                canLeaveChannel = true
            } else {
                val curTopSid = curChannelInfo.topSid
                MLog.info(TAG, "release sid: ${mConfig.topSid}, curTopSid: $curTopSid" + "needAudio:${mConfig.needAudio}")
                canLeaveChannel = mConfig.topSid == curTopSid
            }
            MLog.info(TAG, "canLeaveChannel: $canLeaveChannel")
            if (canLeaveChannel) {
                LiveKitChannelManager.getInstance().leave()
            }
        }
    }

    /**
     * Reopens the danmu view and resumes its drawing; does nothing without a view.
     */
    fun resumeBarrage() {
        MLog.info(TAG, "resumeBarrage")
        mDanmuView?.setOpenView()
        mDanmuView?.onResume()
    }

    /**
     * Closes the view and pauses drawing; queued comments stay in the list.
     */
    fun pauseBarrage() {
        MLog.info(TAG, "pauseBarrage")
        mDanmuView?.setCloseView()
        mDanmuView?.onPause()
    }

    /**
     * Opens the view, resets its flags and starts the line-status polling that drains the queue.
     */
    fun playBarrage() {
        MLog.info(TAG, "playBarrage")
        mDanmuView?.setOpenView()
        mDanmuView?.initFlag()
        startPollDanmu()
    }

    /**
     * Pauses, removes the status callback so polling stops, then destroys the view and drops the
     * reference, so every later danmu call skips.
     */
    fun destoryDanmu() {
        MLog.info(TAG, "releaseBarrage")
        mDanmuView?.onPause()
        mDanmuView?.queryDanmuOpenStatus(null)
        mDanmuView?.onDestory()
        mDanmuView = null
    }

    /**
     * The view calls back with a map from line index to whether that line is free; each callback
     * sends at most one comment.
     */
    private fun startPollDanmu() {
        MLog.debug(TAG, "startPollDanmu barrageView:" + mDanmuView)
        mDanmuView?.queryDanmuOpenStatus(object : IDanmuOpenStatus {
            override fun getGunPower(linesInfo: HashMap<Int, Boolean>?) {
                // A null map or a destroyed view ends this round without sending.
                val lineInfo = linesInfo ?: return
                if (mDanmuView == null) {
                    return
                }
                // Nothing is sent while the view's danmu switch is off.
                lineInfo.takeIf { mDanmuView!!.onDanmuSwitch() }
                        ?.let { info ->
                            // 找到第一条空闲的弹幕行发送
                            for (index in 0 until info.size) {
                                if (info[index] == true) {
                                    realCreateDanmu(index)
                                    return
                                }
                                // Reached only when no line was free, so the log marks a full
                                // round without sending.
                                if (index == info.size - 1) {
                                    MLog.debug(TAG, "startPollDanmu no line to send:$info")
                                }
                            }
                        }
            }
        })
    }

    /**
     * Takes the oldest queued comment and sends it on the given line; with an empty queue the free
     * line stays unused.
     */
    private fun realCreateDanmu(index: Int) {
        danmuItemList.takeIf { it.isNotEmpty() }
                ?.run {
                    // The item is removed even when its msg is null, so such messages are dropped
                    // instead of blocking the queue.
                    this.removeAt(0).let { item ->
                        item.msg?.let {
                            createDanmu(item) {
                                mDanmuView?.sendGunPower(it, index)
                            }
                        }
                    }
                }
    }

    /**
     * Builds the drawable for one comment and hands it to onComplete; errors while building are
     * logged and the comment is lost.
     */
    private fun createDanmu(barrageMsg: BarrageMessage, onComplete: (it: GunNewPower) -> Unit) {
        mDanmuView?.let {
            try {
                val content = barrageMsg.msg ?: return
                // A finished or invalid context stops the build so nothing is drawn for a closing
                // screen.
                if (!ActUtils.checkContextValid(it.context)) return

                // Text size comes from mConfig, which play keeps at 14 unless the config sets a
                // value other than 0.
                LightGunPower(0L, content, barrageMsg.uid).apply {
                    mTextSize = mConfig.danmuTxtSize
                    span = content
                    shadowColor = Color.parseColor("#80000000")
                    createPowertoShell(it.context)
                }.let {
                    onComplete.invoke(it)
                }
            } catch (e: Exception) {
                MLog.error(TAG, "createDanmu err:", e)
            }

        }

    }

    /**
     * Null when danmu was not requested or has been torn down.
     */
    override fun getDanmuView(): DanmakuGLTextureView? {

        return mDanmuView
    }

    /**
     * Returns the live queue itself, so callers see and affect what is left to show.
     */
    override fun getDanmuList(): List<BarrageMessage>? {
        return danmuItemList
    }

    companion object {

        private const val TAG = "LightLivePlayerImpl"
        /**
         * Default number of danmu lines, used by the shorter play overloads and when a config
         * holds 0.
         */
        const val LIGHT_PLAYER_DANMU_LINE = 1
    }
}
