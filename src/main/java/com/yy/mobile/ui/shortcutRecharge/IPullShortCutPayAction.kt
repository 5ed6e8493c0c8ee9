/*
 * Declares the entry points for showing a shortcut-recharge popup and an auto-renewal popup
 * through a fragment manager, driven by a price with JSON extras or by gift type, count and a
 * need-recharge flag.
 */
package com.yy.mobile.ui.shortcutRecharge

import androidx.fragment.app.FragmentManager
import org.json.JSONObject

interface IPullShortCutPayAction {

    fun pullShortCutRechargePopComponent(
        fragmentManager: FragmentManager,
        closeLoopOperator: Int,
        current_web_type: Int,
        price: Double,
        extInfo: JSONObject?
    )

    fun pullShortCutRechargePopComponent(
        fragmentManager: FragmentManager,
        closeLoopOperator: Int,
        giftType: Int,
        giftNum: Int,
        mIsNeedRecharge: Boolean
    )

    fun pullAutoRenewalPopComponent(
        fragmentManager: FragmentManager, jsonObject: JSONObject?
    )
}
