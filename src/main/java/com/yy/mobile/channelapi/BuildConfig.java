package com.yy.mobile.channelapi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = Boolean.parseBoolean(null);

    public static final boolean IS_DEBUG = BuildConfig.DEBUG;
    public static final String APPLICATION_ID = "com.yy.mobile.channelapi";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 15797;
    public static final String VERSION_NAME = "7.42.0_baidu_sharecode-SNAPSHOT";
}
