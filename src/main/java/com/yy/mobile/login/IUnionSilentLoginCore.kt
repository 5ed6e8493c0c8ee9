/*
 * Contract for a silent login that needs only an Android Context.
 */
package com.yy.mobile.login

import android.content.Context

interface IUnionSilentLoginCore {
    fun silentLogin(context: Context)
}
