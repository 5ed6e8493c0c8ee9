package com.yy.mobile.crash;

import com.yy.mobile.util.log.MLog;

/** Stand-in for the maker's crash reporter: records and logs each message handed to it. */
public class UncatchCrashReporter {
    private static int lastMessage = -1;

    public static void handleMessage(int what, Object obj) {
        lastMessage = what;
        MLog.info("UncatchCrashReporter", "handleMessage " + what + " " + obj);
    }

    public static int getLastMessage() {
        return lastMessage;
    }
}
