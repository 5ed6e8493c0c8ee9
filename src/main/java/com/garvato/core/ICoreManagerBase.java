/*
 * Static entry point for core services that forwards lookups to CoreFactory.getCore and caches the
 * entertainment, user and channel-link cores in protected static fields. Those caches are separate
 * from CoreFactory's own entCore cache. It also exposes the application context from BasicConfig
 * and two deprecated helpers that bind or unbind event handling on EventCompat objects.
 */
package com.garvato.core;

import android.content.Context;

import com.yy.android.sniper.api.event.EventCompat;
import com.yy.mobile.config.BasicConfig;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.user.IUserCore;

/**
 * 获取所有的Core封装的类
 */
public class ICoreManagerBase {
    public static final String TAG = "ICoreManagerBase";

    public static final String GARVATO_DIR_NAME = "garvato";

    /**
     * These three values mirror AppConstants so callers can reach the IM cache directory names
     * through this class.
     */
    public static final String IM_CACHE_DIR = AppConstants.IM_CACHE_DIR;
    public static final String IM_IMG_CACHE_DIR = AppConstants.IM_IMG_CACHE_DIR;
    public static final String IM_VOICE_CACHE_DIR = AppConstants.IM_VOICE_CACHE_DIR;


    protected static IEntCore entCore;
    protected static IUserCore userCore;

    protected static IChannelLinkCore channelLinkCore;


    public static Context getContext() {
        return BasicConfig.getInstance().getAppContext();
    }

    @Deprecated
    public static void addClient(Object clientObject) {
        // Objects that are not EventCompat are ignored without any error.
        if (clientObject instanceof EventCompat) {
            ((EventCompat) clientObject).onEventBind();
        }
    }

    @Deprecated
    public static void removeClient(Object clientObject) {
        if (clientObject instanceof EventCompat) {
            ((EventCompat) clientObject).onEventUnBind();
        }
    }

    public static <T> T getCore(Class<T> clz) {
        return CoreFactory.getCore(clz);
    }

    public static IEntCore getEntCore() {
        // Each getter caches only a non-null result; when no implementation is found, every call
        // repeats the lookup.
        if (entCore == null) {
            entCore = getCore(IEntCore.class);
        }
        return entCore;
    }

    public static IUserCore getUserCore() {
        if (userCore == null) {
            userCore = getCore(IUserCore.class);
        }
        return userCore;
    }

    public static IChannelLinkCore getChannelLinkCore() {
        if (channelLinkCore == null) {
            channelLinkCore = getCore(IChannelLinkCore.class);
        }
        return channelLinkCore;
    }
}
