package com.yy.mobile.util.pref;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;

/**
 * Stand-in for the maker's preference library: the app-wide SharedPreferences file "CommonPref"
 * of BasicConfig's context. A monitor set by the app is told of each key written.
 */
public class CommonPref {
    public interface CommonPrefMonitor {
        void onPut(String key);
    }

    private static final CommonPref INSTANCE = new CommonPref();
    private CommonPrefMonitor monitor;

    public static CommonPref instance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return BasicConfig.getInstance().getAppContext().getSharedPreferences("CommonPref", Context.MODE_PRIVATE);
    }

    public void setCommonPrefMonitor(CommonPrefMonitor monitor) {
        this.monitor = monitor;
    }

    public CommonPrefMonitor getCommonPrefMonitor() {
        return monitor;
    }

    private void written(String key) {
        if (monitor != null) monitor.onPut(key);
    }

    public String getString(String key) {
        return getString(key, null);
    }

    public String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
        written(key);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
        written(key);
    }
}
