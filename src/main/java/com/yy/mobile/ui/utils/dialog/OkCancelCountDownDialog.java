/*
 * Extends OkCancelDialog so that, when countDownTimes is positive, the cancel button shows its
 * label with a counter that drops once a second. When the counter runs out, the dialog dismisses
 * itself and reports onTimeout. init first lets the parent build the dialog, then finds btn_cancel
 * and reads the parent's cancelLabel. The tick runnable is stored as the button's tag and reposts
 * itself. Detaching the button removes the pending tick, so none runs after the dialog's views are
 * gone.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialog;
import com.yy.mobile.sdkwrapper.R;

/**
 * add countdown before dismiss
 */
public class OkCancelCountDownDialog extends OkCancelDialog {

    private int countDownTimes;
    private OkCancelTimeoutDialogListener mTimeoutListener;

    /**
     * Builder dialogs leave countDownTimes at 0 and the timeout listener null, so they never count
     * down.
     */
    public OkCancelCountDownDialog(Builder builder) {
        super(builder);
    }

    /**
     * @param cancelLabelColor cancel按钮label的颜色
     * @param countDownTimes   倒计时时长
     */
    public OkCancelCountDownDialog(CharSequence message, CharSequence okLabel,
                                   int okLabelColor, CharSequence cancelLabel, int cancelLabelColor,
                                   float lineSpacingExtra, float lineSpacingMultiplier, boolean cancelable, boolean outSideCancelable,
                                   boolean isNeedCenter, OkCancelTimeoutDialogListener listener, int countDownTimes) {
        super(message, okLabel, okLabelColor, cancelLabel, cancelLabelColor,
                lineSpacingExtra, lineSpacingMultiplier, cancelable, outSideCancelable, isNeedCenter, listener);
        this.countDownTimes = countDownTimes;
        // The same listener serves twice: the parent gets it for button clicks, and this field
        // keeps the timeout-capable type for onTimeout.
        mTimeoutListener = listener;
    }

    @Override
    public void init(final Dialog dialog) {
        super.init(dialog);
        final TextView cancel = dialog.getWindow().findViewById(R.id.btn_cancel);
        final CharSequence baseText = cancelLabel;
        if (countDownTimes > 0) {
            final Runnable countDownTask = new Runnable() {
                // The counter is a per-runnable copy, so each init starts from the full count
                // without changing the field.
                private int mCountDownTimes = countDownTimes;

                @Override
                public void run() {
                    Runnable task = (Runnable) cancel.getTag();
                    // Example with countDownTimes 3: "(3)" shows at once, "(2)" after one second,
                    // "(1)" after two, and after three seconds the dialog dismisses.
                    mCountDownTimes--;
                    if (mCountDownTimes > 0) {
                        cancel.setText(baseText + "(" + mCountDownTimes + ")");
                        cancel.postDelayed(task, 1000);
                    } else {//mCountDownTimes <= 0
                        // Dismissal happens before onTimeout, so the listener is notified after
                        // the dialog has already been closed.
                        dialog.dismiss();
                        if (mTimeoutListener != null) {
                            mTimeoutListener.onTimeout();
                        }
                    }
                }
            };
            cancel.setText(baseText + "(" + countDownTimes + ")");
            cancel.setTag(countDownTask);
            cancel.postDelayed(countDownTask, 1000);
            cancel.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {

                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    cancel.removeCallbacks(countDownTask);
                }
            });
        }
    }
}
