/*
 * Applies a white status bar and navigation bar with fitsSystemWindows only while the screen is in
 * dark mode, and otherwise leaves status bar handling to the caller.
 */
package com.yy.mobile.ui

import com.yy.immersion.ImmersionBar
import com.yy.mobile.channelapi.R
import com.yy.mobile.util.ScreenUtil

/*
*
* 需要支持深色模式的基类实现
*
* */
open class BaseDarkModeActivityKt : BaseActivityKt() {
    override fun handleStatusBar(): Boolean {
        if (ScreenUtil.isInDarkMode()) {
            immersionBar = ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.color_white)
                .navigationBarColor(R.color.color_white)
                .init()
            // Returning true reports that the bar was configured here; false means nothing was
            // applied.
            return true
        }
        return false
    }
}
