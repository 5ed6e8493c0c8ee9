/*
 * Adds a single no-argument onTimeout callback to the ok/cancel callbacks inherited from
 * OkCancelDialogListener.
 */
package com.yy.mobile.ui.utils.dialog;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;

/**
 * OkCancelDialogListener that is also told when the countdown dismissed the dialog.
 */
public interface OkCancelTimeoutDialogListener extends OkCancelDialogListener {

    void onTimeout();
}
