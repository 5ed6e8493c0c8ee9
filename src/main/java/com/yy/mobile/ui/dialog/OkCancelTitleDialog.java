/*
 * Lays out a given Dialog as a message with tips and OK and Cancel buttons, then shows it. Empty
 * labels or a zero color keep what the layout defines. Each button dismisses the dialog first and
 * then calls the listener, if there is one. The cancelable flag controls both back-key cancel and
 * touch-outside cancel.
 */
package com.yy.mobile.ui.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;

public class OkCancelTitleDialog implements IBaseDialog {

    private final CharSequence mMessage;
    private final CharSequence mTips;
    private final CharSequence mOkLabel;
    private final CharSequence mCancelLabel;
    private final boolean mCancelable;
    private final OkCancelDialogListener mL;
    private final int mOkLabelColor;
    private final int mCancelLabelColor;

    public OkCancelTitleDialog(CharSequence message, CharSequence tips, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor, boolean cancelable, OkCancelDialogListener l) {
        mMessage = message;
        mTips = tips;
        mOkLabel = okLabel;
        mOkLabelColor = okLabelColor;
        mCancelLabel = cancelLabel;
        mCancelLabelColor = cancelLabelColor;
        mCancelable = cancelable;
        mL = l;
    }

    @Override
    public void init(final Dialog dialog) {
        dialog.setCancelable(mCancelable);
        dialog.setCanceledOnTouchOutside(mCancelable);

        // Showing happens inside init, so calling init is what makes the dialog appear; the
        // content is set on its window right after.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(getLayoutResId());

        TextView messageView = window.findViewById(R.id.message);
        if(!TextUtils.isEmpty(mMessage)) {
            messageView.setText(mMessage);
        }

        TextView messageTips = window.findViewById(R.id.message_content);
        if(!TextUtils.isEmpty(mTips)) {
            messageTips.setText(mTips);
        }

        TextView ok = window.findViewById(R.id.btn_ok);
        // Zero means keep the layout's color, so fully transparent 0x00000000 cannot be chosen as
        // a label color.
        if(mOkLabelColor != 0) {
            ok.setTextColor(mOkLabelColor);
        }
        if(!TextUtils.isEmpty(mOkLabel)) {
            ok.setText(mOkLabel);
        }
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The dialog is already dismissed when onOk runs. Closing by back key or an
                // outside touch calls neither onOk nor onCancel.
                dialog.dismiss();
                if(mL != null) {
                    mL.onOk();
                }
            }
        });

        TextView cancel = window.findViewById(R.id.btn_cancel);
        if(mCancelLabelColor != 0) {
            cancel.setTextColor(mCancelLabelColor);
        }
        if(!TextUtils.isEmpty(mCancelLabel)) {
            cancel.setText(mCancelLabel);
        }
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if(mL != null) {
                    mL.onCancel();
                }
            }
        });
    }

    /**
     * The layout must contain TextViews with the ids message, message_content, btn_ok and
     * btn_cancel, since the lookups in init are used without null checks.
     */
    public int getLayoutResId() {
        return R.layout.layout_title_ok_cancel_dialog;
    }

}
