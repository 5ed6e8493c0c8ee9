package com.yy.mobile.sdkwrapper.flowmanagement.base.audience.playstatus;

/** Stand-in for the media SDK's video play states. */
public enum VideoPlayStatus {
    LOADING, PLAYING, BUFFERING, STOP
}
