package com.yy.mobile.util.activity;

import android.app.Activity;
import android.content.Context;

/** Stand-in for the maker's activity helper: a context is valid unless it is a finishing or destroyed Activity. */
public class ActUtils {
    public static boolean checkContextValid(Context context) {
        if (context == null) return false;
        if (context instanceof Activity) {
            Activity a = (Activity) context;
            return !a.isFinishing() && !a.isDestroyed();
        }
        return true;
    }
}
