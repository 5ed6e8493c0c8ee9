/*
 * Resolves core service interfaces to their implementations through DartsApi and runs the shutdown
 * teardown of those services. getCore is the single lookup path: in debug builds it times each
 * lookup and warns when a main-thread lookup is slow, and it logs rather than fails when no
 * implementation exists. getEntCore caches one core in a static field on top of getCore.
 * onTerminate runs a fixed sequence of teardown calls inside one catch block.
 */
package com.garvato.core;

import android.os.Looper;
import android.util.Log;

import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.crash.UncatchCrashReporter;
import com.yy.mobile.http.RequestManager;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.pref.CommonPref;
import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.ent.IEntCore;
import com.garvato.core.foundation.ILocationCore;
import com.garvato.core.logupload.ILogUploadCore;

/**
 * 获取所有的Core封装的类
 * 所有Core接口的实现，都从CoreFactory走
 */
public class CoreFactory {

    private final static String TAG = "CoreFactory";

    /**
     * Read once at class load, so the debug timing in getCore is switched on or off for the whole
     * process.
     */
    private final static boolean DEBUG = BasicConfig.getInstance().isDebuggable();
    private static IEntCore entCore;


    public static <T> T getCore(Class<T> clz) {
        if (clz == null) return null;

        // Stays 0 in non-debug builds, and the time != 0 check below relies on that.
        long time = 0;
        if (DEBUG)
            time = System.currentTimeMillis();
        T core = DartsApi.getDartsNullable(clz);

        if (DEBUG) {
            long cost = System.currentTimeMillis() - time;
            // Example: a 20 ms lookup on the main thread logs an error, the same lookup on a
            // worker thread logs nothing, and a 15 ms lookup passes.
            if (time != 0 && cost > 15 && Thread.currentThread() == Looper.getMainLooper().getThread()) {
                Log.e(TAG, "clz init<> in main thread cost much time? " + clz + ":" + cost + "ms");
            }
        }

        // A missing implementation is only logged; the caller receives null and must handle it.
        if (core == null) {
            MLog.info("CoreFactory[getCore]","getCore from old method --> core = " + clz);
        }

        return core;
    }

    public static IEntCore getEntCore() {
        // A null result is not cached, so a later call looks the core up again.
        if (entCore == null) {
            entCore = getCore(IEntCore.class);
        }
        return entCore;
    }


    public static void onTerminate() {
        try {
            MLog.info(TAG, "app goto -- onTerminate()-- ");
            UncatchCrashReporter.handleMessage(4, null);
            // Only the channel-link core is null-checked before use; the other cores below are
            // called directly on the getCore result.
            IChannelLinkCore core = getCore(IChannelLinkCore.class);
            if (core != null) {
                core.leaveChannel();
            }

            getCore(ILogUploadCore.class).cancelUpload();

            BasicConfig.getInstance().stopWatchingExternalStorage();


            RequestManager.instance().deInit();

            CommonPref.instance().setCommonPrefMonitor(null);

            getCore(ILocationCore.class).onTerminate();

            MLog.flush();

        } catch (Throwable tr) {
            MLog.error("zs", "onTerminate()" + tr);
        }
    }
}
