package com.yy.mobile.crash;

import com.yy.mobile.util.log.MLog;

/** Stand-in for the maker's crash reporter: logs each message handed to it. */
public class UncatchCrashReporter {
    public static void handleMessage(int what, Object obj) {
        MLog.info("UncatchCrashReporter", "handleMessage " + what + " " + obj);
    }
}
