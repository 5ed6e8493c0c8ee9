package com.yy.sv.videoinfo.bean.proto.nano;

/**
 * Stand-in for the sound-play report protobuf (nano) messages: the request and response types
 * ILiveCore.sendSoundReport names.
 */
public final class SoundPlay {
    public static final class SoundPlayReportReq {
    }

    public static final class SoundPlayReportResp {
    }
}
