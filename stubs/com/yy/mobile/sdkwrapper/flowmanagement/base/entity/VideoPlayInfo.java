package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

/** Stand-in for the media SDK's description of the video a play status belongs to. */
public class VideoPlayInfo {
}
