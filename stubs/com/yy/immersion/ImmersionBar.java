package com.yy.immersion;

import android.app.Activity;

/**
 * Stand-in for the immersion status-bar library: records what was set and, on init, applies the
 * colours to the activity's window and fitsSystemWindows to its content frame.
 */
public class ImmersionBar {
    private final Activity activity;
    private boolean fitsSystemWindows;
    private int statusBarColor;
    private int navigationBarColor;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = colorRes;
        return this;
    }

    public ImmersionBar navigationBarColor(int colorRes) {
        navigationBarColor = colorRes;
        return this;
    }

    public ImmersionBar init() {
        if (statusBarColor != 0) activity.getWindow().setStatusBarColor(activity.getColor(statusBarColor));
        if (navigationBarColor != 0) activity.getWindow().setNavigationBarColor(activity.getColor(navigationBarColor));
        // The content frame itself, so it holds for content set before or after init.
        activity.findViewById(android.R.id.content).setFitsSystemWindows(fitsSystemWindows);
        return this;
    }

    public boolean isFitsSystemWindows() {
        return fitsSystemWindows;
    }

    /** Colour resource set for the status bar, 0 when none. */
    public int getStatusBarColor() {
        return statusBarColor;
    }

    public int getNavigationBarColor() {
        return navigationBarColor;
    }
}
