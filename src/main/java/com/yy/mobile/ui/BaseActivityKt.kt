/*
 * Base FragmentActivity that runs the handleStatusBar hook once, right after the framework's
 * onCreate.
 */
package com.yy.mobile.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.yy.immersion.ImmersionBar

/**
 * Base activity: lets subclasses style the status bar when it is created.
 */
open class BaseActivityKt : FragmentActivity() {

    var immersionBar: ImmersionBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the window already exists; the Boolean result is ignored
        // here.
        handleStatusBar()
    }

    /** Returns true when the bars were styled. */
    open fun handleStatusBar(): Boolean = false
}
