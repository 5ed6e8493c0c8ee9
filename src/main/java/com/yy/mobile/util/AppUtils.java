/*
 * Reports whether WeChat is installed by asking the login core first and consulting
 * ThirdPartyAppUtils only when the login core answers false.
 */
package com.yy.mobile.util;

import com.yy.mobile.bizmodel.login.ILoginCore;
import com.garvato.core.CoreFactory;
import com.garvato.core.utils.ThirdPartyAppUtils;

public class AppUtils {

    public static final String TAG = "AppUtils";

    /**
     * 查看微信是否安装
     */

    public static boolean isWeChatClientAvailable() {
        // The core from getCore is used without a null check.
        boolean isWXAppInstalled = CoreFactory.getCore(ILoginCore.class).isWXAppInstalled();
        if (isWXAppInstalled) {
            return true;
        } else {
            return ThirdPartyAppUtils.isWeChatClientAvailable();
        }
    }
}
