/*
 * Two callbacks, one per button; OkCancelDialog calls them only after it has dismissed the dialog.
 */
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

public interface OkCancelDialogListener {

    void onOk();

    void onCancel();
}
