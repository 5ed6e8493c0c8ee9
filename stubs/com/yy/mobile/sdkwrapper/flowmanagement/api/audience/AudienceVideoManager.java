package com.yy.mobile.sdkwrapper.flowmanagement.api.audience;

/** Stand-in for the media SDK's audience video manager: keeps the mixture flag it is given. */
public class AudienceVideoManager {
    private static final AudienceVideoManager INSTANCE = new AudienceVideoManager();
    private volatile boolean videoNeedMixture;

    public static AudienceVideoManager getInstance() {
        return INSTANCE;
    }

    public void setVideoNeedMixture(boolean need) {
        videoNeedMixture = need;
    }

    public boolean isVideoNeedMixture() {
        return videoNeedMixture;
    }
}
