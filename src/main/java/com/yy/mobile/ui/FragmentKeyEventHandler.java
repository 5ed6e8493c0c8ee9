/*
 * Key event hook for fragments, with the same signature as Activity.onKeyDown.
 */
package com.yy.mobile.ui;

import android.view.KeyEvent;

/**
 * A fragment that is offered key presses; true means consumed.
 */
public interface FragmentKeyEventHandler {
    boolean onKeyDown(int keyCode, KeyEvent event);
}
