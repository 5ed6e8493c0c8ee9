/*
 * Stores a numeric code for a login type in CommonPref under one key and reads it back.
 */
package com.yy.mobile.login

import com.yy.mobile.util.log.MLog
import com.yy.mobile.util.pref.CommonPref

/**
 * 缓存打开绑定手机界面的登录类型工具类
 */
object LgnBindMobLoginTypeStore {
    const val TAG = "LgnBindMobStatisticUtils"

    private const val SP_KEY_MARK_LOGIN_TYPE = "mark_login_type"
    /**
     * 缓存打开绑定手机界面的登录类型
     */
    fun markLoginType(loginType: String?) {
        MLog.info(
            TAG,
            "mark loginType:$loginType"
        )
        // Null or any name not listed stores an empty string, and matching is exact, e.g. "QQ"
        // gives "2" but "qq" gives "".
        var loginTypeCode = ""
        if (loginType != null) {
            when (loginType) {
                "Wachat" -> loginTypeCode = "1"
                "QQ" -> loginTypeCode = "2"
                "Weibo" -> loginTypeCode = "3"
                "YY" -> loginTypeCode = "4"
                "XiaoMi" -> loginTypeCode = "5"
            }
        }
        CommonPref.instance().putString(SP_KEY_MARK_LOGIN_TYPE, loginTypeCode)
    }

    /**
     * 获取缓存的登录类型
     */
    fun getLoginType() : String {
        // Returns an empty string when nothing has been marked yet.
        return CommonPref.instance().getString(SP_KEY_MARK_LOGIN_TYPE, "")
    }
}
