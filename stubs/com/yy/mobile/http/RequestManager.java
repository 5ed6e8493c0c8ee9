package com.yy.mobile.http;

import com.yy.mobile.util.log.MLog;

/** Stand-in for the maker's HTTP request manager: only its initialised state is kept. */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();
    private boolean initialized = true;

    public static RequestManager instance() {
        return INSTANCE;
    }

    public void deInit() {
        initialized = false;
        MLog.info("RequestManager", "deInit");
    }

    public boolean isInitialized() {
        return initialized;
    }
}
