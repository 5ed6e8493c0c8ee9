/*
 * Declares the entry points for opening the recharge page and its helper page, from a context,
 * with optional auto-recharge, source code, request code, web origin or a string map of extra
 * information.
 */
package com.yy.mobile.ui.shortcutRecharge

import android.content.Context
import java.util.HashMap

interface IPullPayPageAction {
    fun toRechargeActivity(context: Context, autoRecharge: Boolean, from: Int)

    fun toRechargeActivityExtendInfo(context: Context, map: HashMap<String, String>)

    fun toRechargeActivity(context: Context, autoRecharge: Boolean, requestCode: Int, isFromWeb: Boolean)

    fun toRechargeActivity(context: Context, autoRecharge: Boolean)

    fun toRechargeHelperActivity(context: Context)
}
