/*
 * Pairs a fragment with the RxLifecycle fragment event it raised, so both travel together.
 */
package com.yy.mobile.ui.basicchanneltemplate.component

import androidx.fragment.app.Fragment
import com.trello.rxlifecycle3.android.FragmentEvent

class ComponentLifecycleEvent(
    val fragment: Fragment,
    val event: FragmentEvent
)
