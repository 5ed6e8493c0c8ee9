/*
 * Single-method counterpart of OkCancelDialogListener, with onOk only.
 */
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkDialogListener {

    void onOk();
}
