package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

import android.content.Context;
import android.view.View;

import tv.athena.live.api.videoid.MixVideoId;

/**
 * Stand-in for the media SDK's audience video view: renders nothing, keeps the state callers set
 * (enabled, initialised, the video started; stopVideo and release clear them).
 */
public class AudienceVideoView extends View {
    private boolean videoEnable;
    private boolean inited;
    private MixVideoId videoId;

    public AudienceVideoView(Context context) {
        super(context);
    }

    public void setVideoEnable(boolean enable) {
        videoEnable = enable;
    }

    public boolean isVideoEnable() {
        return videoEnable;
    }

    public void init() {
        inited = true;
    }

    public boolean isInited() {
        return inited;
    }

    public void start(MixVideoId id) {
        videoId = id;
    }

    /** The video started and not stopped since, or null. */
    public MixVideoId getVideoId() {
        return videoId;
    }

    public void stopVideo(boolean clearLastFrame) {
        videoId = null;
    }

    public void release() {
        videoId = null;
        inited = false;
    }
}
