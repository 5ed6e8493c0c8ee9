/*
 * Detects an installed app by asking the app context's package manager for its package info.
 */
package com.garvato.core.utils;

import android.content.pm.PackageManager;

import com.yy.mobile.config.BasicConfig;

public class ThirdPartyAppUtils {
    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    /**
     * Asks the package manager whether WeChat is installed.
     */
    public static boolean isWeChatClientAvailable() {
        try {
            // Flags 0 asks for basic info only. Only NameNotFoundException counts as "not
            // installed"; any other exception propagates.
            BasicConfig.getInstance().getAppContext().getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
