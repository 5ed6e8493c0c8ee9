package com.yy.mobile.util;

import android.content.res.Configuration;

import com.yy.mobile.config.BasicConfig;

/** Stand-in for the maker's screen helper: reads the app context's display metrics and night mode. */
public class ScreenUtil {
    private static final ScreenUtil INSTANCE = new ScreenUtil();

    public static ScreenUtil getInstance() {
        return INSTANCE;
    }

    public int getWidthPixels() {
        return BasicConfig.getInstance().getAppContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isInDarkMode() {
        int mode = BasicConfig.getInstance().getAppContext().getResources().getConfiguration().uiMode;
        return (mode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
