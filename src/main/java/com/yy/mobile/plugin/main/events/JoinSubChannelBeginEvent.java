/*
 * Immutable event marking the start of a sub-channel join, carrying the top channel id, the
 * sub-channel id and a templates id string.
 */
package com.yy.mobile.plugin.main.events;

public final class JoinSubChannelBeginEvent {

    private final long mTopSid;

    private final long mSubSid;

    private final String mTemplatesId;

    public JoinSubChannelBeginEvent(long topSid,
                                    long subSid, String templatesId) {
        this.mTopSid = topSid;
        this.mSubSid = subSid;
        this.mTemplatesId = templatesId;

    }

    public long getTopSid() {
        return mTopSid;
    }

    public long getSubSid() {
        return mSubSid;
    }

    public String getTemplatesId() {
        return mTemplatesId;
    }

    /**
     * Wraps the templates id in single quotes, so a null id prints as 'null'.
     */
    @Override
    public String toString() {
        return "JoinSubChannelBeginEvent{" +
                "mTopSid=" + mTopSid +
                ", mSubSid=" + mSubSid +
                ", mTemplatesId='" + mTemplatesId + '\'' +
                '}';
    }
}
