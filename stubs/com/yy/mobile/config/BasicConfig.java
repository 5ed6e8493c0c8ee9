package com.yy.mobile.config;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the maker's basic configuration library: holds the application context the app
 * sets, the debug flag, and whether external storage is being watched.
 */
public class BasicConfig {
    private static final BasicConfig INSTANCE = new BasicConfig();
    private Context appContext;
    private boolean debuggable;
    private boolean watchingExternalStorage;

    public static BasicConfig getInstance() {
        return INSTANCE;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setAppContext(Context context) {
        appContext = context == null ? null : context.getApplicationContext();
    }

    public boolean isDebuggable() {
        return debuggable;
    }

    public void setDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void startWatchingExternalStorage() {
        watchingExternalStorage = true;
    }

    public void stopWatchingExternalStorage() {
        watchingExternalStorage = false;
        Log.i("BasicConfig", "stopWatchingExternalStorage");
    }

    public boolean isWatchingExternalStorage() {
        return watchingExternalStorage;
    }
}
