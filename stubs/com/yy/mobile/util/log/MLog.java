package com.yy.mobile.util.log;

import android.util.Log;

/**
 * Stand-in for the maker's logging library: hands every message on to android.util.Log.
 * A message with arguments is formatted with String.format.
 */
public class MLog {

    public static boolean isLogLevelAboveDebug() {
        return !Log.isLoggable("MLog", Log.DEBUG);
    }

    public static void debug(String tag, String msg, Object... args) {
        Log.d(tag, format(msg, args));
    }

    public static void info(String tag, String msg, Object... args) {
        Log.i(tag, format(msg, args));
    }

    public static void warn(String tag, String msg, Object... args) {
        Log.w(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Object... args) {
        Log.e(tag, format(msg, args));
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }

    /** The tag may be the caller object itself, which logs under its class name. */
    public static void error(Object tag, String msg, Throwable t) {
        Log.e(tag.getClass().getSimpleName(), msg, t);
    }

    public static void error(String tag, Throwable t) {
        Log.e(tag, "", t);
    }

    /** Log writes straight through, so there is nothing buffered; the flush itself is logged. */
    public static void flush() {
        Log.i("MLog", "flush");
    }

    private static String format(String msg, Object... args) {
        if (msg == null || args == null || args.length == 0) return String.valueOf(msg);
        try {
            return String.format(msg, args);
        } catch (RuntimeException e) {
            return msg;
        }
    }
}
