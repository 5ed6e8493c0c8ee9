/*
 * Extends IBaseDialog with two calls, start and stop, which take no arguments and return nothing.
 */
package com.yy.mobile.ui.utils.dialog;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;

/**
 * Dialog content told when its dialog is shown (start) and dismissed (stop).
 */
public interface ExBaseDialog extends IBaseDialog {

    void start();

    void stop();
}
