/*
 * Carries the inputs of one navigation request: the calling Activity, the target Uri, an optional
 * custom object and Bundle, and a flag saying the request came from a web activity.
 */
package com.yy.mobile.ui.utils.rest.base;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

public class INavParam implements IRestParam {
    private boolean fromWebActivity;

    /**
     * 执行上下文
     */
    public Activity context;

    /**
     * 执行uri
     */
    public Uri uri;

    /**
     * 自定义入参
     */
    public Object custom;
    /**
     * 自定义入参
     */
    public Bundle mBundle;

    /**
     * The runnable is posted to the main thread with zero delay instead of being run in place.
     */
    public void runOnUiThread(Runnable runnable) {
        YYTaskExecutor.postToMainThread(runnable, 0);
    }


    public boolean isFromWebActivity() {
        return fromWebActivity;
    }

    /**
     * The flag can only be set, never cleared, for the life of this object.
     */
    public void setFromWebActivity() {
        fromWebActivity = true;
    }
}
