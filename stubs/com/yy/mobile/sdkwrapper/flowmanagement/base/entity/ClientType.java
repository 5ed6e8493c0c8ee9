package com.yy.mobile.sdkwrapper.flowmanagement.base.entity;

/** Stand-in for the media SDK's client types. */
public enum ClientType {
    UNKNOWN
}
