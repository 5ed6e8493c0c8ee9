package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

/** Stand-in for the media SDK's channel identity. */
public class FlowChannelInfo {
    public final long uid;
    public final long topSid;
    public final long subSid;

    public FlowChannelInfo(long uid, long topSid, long subSid) {
        this.uid = uid;
        this.topSid = topSid;
        this.subSid = subSid;
    }

    @Override
    public String toString() {
        return "FlowChannelInfo{uid=" + uid + ", topSid=" + topSid + ", subSid=" + subSid + '}';
    }
}
