/*
 * Sets up a Dialog with the voice toast layout: init applies the cancel flag, inflates the layout
 * from getLayoutResId, shows the message when it is non-empty, and registers the dismiss listener
 * when one is given.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.TextView;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.sdkwrapper.R;

public class VoiceDialog implements IBaseDialog {

    private String msg;
    private boolean cancelable;
    private DialogInterface.OnDismissListener listener;

    public VoiceDialog(String msg, boolean cancelable, DialogInterface.OnDismissListener listener) {
        this.msg = msg;
        this.cancelable = cancelable;
        this.listener = listener;
    }

    @Override
    public void init(Dialog dialog) {
        dialog.setCancelable(cancelable);
        // The content must be set before the lookup below, because tv_text lives in this layout;
        // an overriding layout has to keep that id.
        dialog.setContentView(getLayoutResId());
        TextView tvTip = dialog.findViewById(R.id.tv_text);
        if (!TextUtils.isEmpty(msg)) {
            tvTip.setText(msg);
        }
        if (listener != null) {
            dialog.setOnDismissListener(listener);
        }
    }

    public int getLayoutResId() {
        return R.layout.toast_layout_imvoice;
    }
}
