/*
 * Both overloads end in the String version, which cancels the toast kept from the last call before
 * showing a new short one. The resource-id overload resolves its text through the app context held
 * by BasicConfig, so that context must be set before the first call.
 */
package com.yy.mobile.ui.utils;

import android.widget.Toast;

import com.yy.mobile.config.BasicConfig;

/**
 * Shows one short toast at a time: a new one cancels the one still showing.
 */
public class SingleToastUtil {

    /**
     * Last toast shown. It is replaced on every call and never reset, so it stays non-null after
     * the first toast.
     */
    private static Toast sToast;

    public static void showToast(int resId) {
        showToast(BasicConfig.getInstance().getAppContext().getString(resId));
    }

    public static void showToast(String text) {
        if (sToast != null) {
            sToast.cancel();
        }
        // The reference is stored before show(), so the next call can cancel this toast even while
        // it is still on screen.
        sToast = Toast.makeText(BasicConfig.getInstance().getAppContext(), text, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
