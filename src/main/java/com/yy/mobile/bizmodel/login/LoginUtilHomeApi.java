/*
 * Static alias that returns LoginUtil.getUid, including its 0 when no core is registered.
 */
package com.yy.mobile.bizmodel.login;

public class LoginUtilHomeApi {
    public static long getUid() {
        return LoginUtil.getUid();
    }
}
