/*
 * Holds the mutable state of one mobile live session as public fields that other code reads and
 * writes directly. That state covers the anchor, the channel ids, counters, stream type and
 * metadata, recording settings, location and title. reset puts most fields back to empty values so
 * one object can be reused across sessions. toString prints every instance field for logging.
 */
package com.garvato.core.mobilelive;

import com.yy.mobile.util.log.MLog;

import java.io.Serializable;

/**
 * Mobile liveInfo
 *
 */
public class MobileLiveInfo implements Serializable {

    private static final String TAG = "MobileLiveInfo";
    public int cType;
    public State state = State.Unknown;

    public boolean isAnchor = false;
    public long anchorUid;
    public long cid;
    public long timeLength;
    public long heartCount;
    public long guestCount;
    public String programId;
    public long start;
    /**
     * Has no initializer, so it is null on a new object until reset first runs, and
     * StreamType.Unknown after that.
     */
    public StreamType streamType;
    public long authCid;
    /**
     * Starts true and is not touched by reset, so a false value survives a reset. programId and
     * liveStartTime are also left unchanged by reset.
     */
    public boolean recordFlag = true;
    public int recorddelay;
    public int recordseconds;
    public String horizontalStreamMeta;
    public String verticalStreamMeta;
    public long liveStartTime;
    public String location; //位置信息
    public String title; //直播间的标题

    public void reset() {
        MLog.info(TAG, "reset");
        this.state = State.Unknown;
        this.streamType = StreamType.Unknown;
        this.isAnchor = false;
        this.anchorUid = 0;
        this.cid = 0;
        this.authCid = 0;
        this.timeLength = 0;
        this.heartCount = 0;
        this.guestCount = 0;
        // location and title become empty strings, but the two stream meta strings below become
        // null, so readers must allow for both empty and null.
        this.location="";
        this.title="";
        // A new object has start 0, but after reset it is -1, so code looking for a reset value
        // must test -1 and not 0.
        this.start = -1;
        this.horizontalStreamMeta = null;
        this.verticalStreamMeta = null;
        this.recorddelay = 0;
        this.recordseconds = 0;
        this.cType=0;
    }

    public enum StreamType {
        Unknown,
        MobileLive,
        PCLive
    }

    public enum State {
        Unknown,
        Live,
        LiveEnd,
        Failed
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append("MobileLiveInfo{");
        builder.append("state=").append(state);
        builder.append(", isAnchor=").append(isAnchor);
        builder.append(", anchorUid=").append(anchorUid);
        builder.append(", cid=").append(cid);
        builder.append(", timeLength=").append(timeLength);
        builder.append(", heartCount=").append(heartCount);
        builder.append(", guestCount=").append(guestCount);
        builder.append(", programId='").append(programId).append('\'');
        builder.append(", start=").append(start);
        builder.append(", streamType=").append(streamType);
        builder.append(", authCid=").append(authCid);
        builder.append(", recordFlag=").append(recordFlag);
        builder.append(", recorddelay=").append(recorddelay);
        builder.append(", recordseconds=").append(recordseconds);
        builder.append(", horizontalStreamMeta='").append(horizontalStreamMeta).append('\'');
        builder.append(", verticalStreamMeta='").append(verticalStreamMeta).append('\'');
        builder.append(", liveStartTime='").append(liveStartTime).append('\'');
        builder.append(", location='").append(location).append('\'');
        builder.append(", title='").append(title).append('\'');
        builder.append(", cType='").append(cType).append('\'');
        builder.append('}');
        return builder.toString();
    }
}
