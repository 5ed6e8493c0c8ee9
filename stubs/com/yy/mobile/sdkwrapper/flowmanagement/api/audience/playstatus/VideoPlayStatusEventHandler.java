package com.yy.mobile.sdkwrapper.flowmanagement.api.audience.playstatus;

import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatus;
import com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus.VideoPlayStatusListener;
import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.VideoPlayInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the media SDK's play-status dispatcher: keeps the listeners in order and hands each
 * status the SDK reports (onPlayStatusChanged) to all of them.
 */
public class VideoPlayStatusEventHandler {
    private static final VideoPlayStatusEventHandler INSTANCE = new VideoPlayStatusEventHandler();
    private final List<VideoPlayStatusListener> listeners = new CopyOnWriteArrayList<>();

    public static VideoPlayStatusEventHandler getInstance() {
        return INSTANCE;
    }

    public void addVideoPlayStatusListenerToHead(VideoPlayStatusListener listener) {
        listeners.remove(listener);
        listeners.add(0, listener);
    }

    public void removeVideoPlayStatusListener(VideoPlayStatusListener listener) {
        listeners.remove(listener);
    }

    public void onPlayStatusChanged(VideoPlayInfo info, VideoPlayStatus status) {
        for (VideoPlayStatusListener l : listeners) {
            l.onPlayStatusChanged(info, status);
        }
    }
}
