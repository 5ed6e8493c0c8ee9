package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;

/** Stand-in for the media SDK's play-status callback. */
public interface VideoPlayStatusListener {
    void onPlayStatusChanged(VideoPlayInfo videoPlayInfo, VideoPlayStatus videoPlayStatus);
}
