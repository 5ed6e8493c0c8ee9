package com.yy.mobile.http;

import com.yy.mobile.util.log.MLog;

/** Stand-in for the maker's HTTP request manager: it is de-initialised when the app terminates. */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    public static RequestManager instance() {
        return INSTANCE;
    }

    public void deInit() {
        MLog.info("RequestManager", "deInit");
    }
}
