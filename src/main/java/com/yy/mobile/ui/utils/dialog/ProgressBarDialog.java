/*
 * Sets up a Dialog as a loading indicator with a tip line. All options are fixed at construction,
 * and init applies the cancel flags, inflates the progress layout and attaches the dismiss
 * listener when one is given.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;

public class ProgressBarDialog implements IBaseDialog {

    private final String mMsg;
    private final boolean mCancelable;
    private final boolean mOutSideCancelable;
    private final int mProgressVisibility;
    private final DialogInterface.OnDismissListener mListener;

    public ProgressBarDialog(String msg, boolean cancelable, boolean outSideCancelable,
                             int progressVisibility, DialogInterface.OnDismissListener listener) {
        mMsg = msg;
        mCancelable = cancelable;
        mOutSideCancelable = outSideCancelable;
        mProgressVisibility = progressVisibility;
        mListener = listener;
    }

    @Override
    public void init(final Dialog dialog) {
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mOutSideCancelable);
        dialog.setContentView(R.layout.layout_progress_bar_dialog);
        ProgressBar circleProgressBar = dialog.findViewById(R.id.loading_progress);
        // The stored int goes straight to setVisibility, so callers pass View.VISIBLE, INVISIBLE
        // or GONE; GONE, for example, leaves only the text showing.
        circleProgressBar.setVisibility(mProgressVisibility);
        TextView tvTip = dialog.findViewById(R.id.tv_tip);
        // A null or empty message keeps whatever tip text the layout defines.
        if (!TextUtils.isEmpty(mMsg)) {
            tvTip.setText(mMsg);
        }
        if (mListener != null) {
            // The listener is only set when non-null, so a null argument leaves any dismiss
            // listener already on the dialog in place.
            dialog.setOnDismissListener(mListener);
        }
    }

    public int getLayoutResId() {
        return R.layout.layout_progress_bar_dialog;
    }

}
