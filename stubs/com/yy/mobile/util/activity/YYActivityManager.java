package com.yy.mobile.util.activity;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Stand-in for the maker's activity tracker: holds the current Activity the app reports. */
public class YYActivityManager {
    public static final YYActivityManager INSTANCE = new YYActivityManager();
    private WeakReference<Activity> current;

    public Activity getCurrentActivity() {
        return current == null ? null : current.get();
    }

    public void setCurrentActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
