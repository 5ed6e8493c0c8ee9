package com.yy.mobile.sdkwrapper.flowmanagement.api.channel;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.FlowChannelInfo;

/** Stand-in for the media SDK's channel manager: keeps the joined channel and its stream JSON. */
public class LiveKitChannelManager {
    private static final LiveKitChannelManager INSTANCE = new LiveKitChannelManager();
    private volatile FlowChannelInfo channelInfo;
    private volatile String videoStreamJson;

    public static LiveKitChannelManager getInstance() {
        return INSTANCE;
    }

    public synchronized void joinWithVideoStream(FlowChannelInfo info, String streamJson, boolean isReJoin) {
        channelInfo = info;
        videoStreamJson = streamJson;
    }

    public synchronized void leave() {
        channelInfo = null;
        videoStreamJson = null;
    }

    /** The joined channel, or null. */
    public FlowChannelInfo getChannelInfo() {
        return channelInfo;
    }

    public String getVideoStreamJson() {
        return videoStreamJson;
    }
}
