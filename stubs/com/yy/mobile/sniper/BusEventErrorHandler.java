package com.yy.mobile.sniper;

import com.yy.mobile.util.log.MLog;

/** Stand-in for the maker's bus error handler: logs the handler's failure with its event. */
public class BusEventErrorHandler {
    public static void handleThrow(Object target, String method, Object event, Throwable t) {
        MLog.error("BusEventErrorHandler", target + "." + method + "(" + event + ") failed", t);
    }
}
