/*
 * Stores and reads one boolean under a single shared preference key, whatever privacy type is
 * passed.
 */
package com.yy.mobile.ui.login

import com.yy.mobile.util.pref.CommonPref

object LoginPrivacyStateUtils {
    private const val LOGIN_PRIVACY_COMMON_STATE: String = "login_privacy_common_state"

    fun savePrivacyState(type: LoginPrivacyType, value: Boolean) {
        CommonPref.instance().putBoolean(LOGIN_PRIVACY_COMMON_STATE, value)
    }

    fun getPrivacyState(type: LoginPrivacyType): Boolean {
        // Returns false when the key was never written.
        return CommonPref.instance().getBoolean(LOGIN_PRIVACY_COMMON_STATE, false)
    }

}
