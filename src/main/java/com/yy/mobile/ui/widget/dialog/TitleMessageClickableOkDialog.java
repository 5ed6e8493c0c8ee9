/*
 * Builds an OK-only dialog with a title and a message whose links can be made clickable. The
 * constructor stores every setting, and init applies them to a Dialog passed in by the caller. The
 * cancel flags are set, the dialog is shown, and only then is the layout set and filled. The OK
 * button reports to the listener and never dismisses the dialog itself.
 */
package com.yy.mobile.ui.widget.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialogListener;

/**
 * @Description:带标题，内容、确定按钮的对话框，内容可点击。
 *
 */
public class TitleMessageClickableOkDialog implements IBaseDialog {

    private final CharSequence title;

    private boolean isTitleCenter;
    private boolean messageCenter;

    private final CharSequence message;

    private boolean messageClickable;

    private final CharSequence okLabel;
    private boolean outsideCancelable;
    private boolean backCancelable;

    private final OkDialogListener listener;

    public TitleMessageClickableOkDialog(CharSequence title, boolean isTitleCenter, boolean messageCenter, CharSequence message, boolean messageClickable, CharSequence okLabel, boolean outsideCancelable, boolean backCancelable, OkDialogListener listener) {
        this.title = title;
        this.isTitleCenter = isTitleCenter;
        this.messageCenter = messageCenter;
        this.message = message;
        this.messageClickable = messageClickable;
        this.okLabel = okLabel;
        this.outsideCancelable = outsideCancelable;
        this.backCancelable = backCancelable;
        this.listener = listener;
    }

    public int getLayoutResId() {
        return R.layout.layout_title_ok_dialog;
    }

    @Override
    public void init(final Dialog dialog) {
        // The back-key and outside-touch flags are applied before show so they hold from the
        // moment the dialog appears.
        dialog.setCancelable(backCancelable);
        dialog.setCanceledOnTouchOutside(outsideCancelable);
        // The window's content view is set after show, so the layout is filled into an already
        // visible window.
        dialog.show();
        final Window window = dialog.getWindow();
        window.setContentView(getLayoutResId());

        // The title goes into the view with id message, while the body text goes into
        // message_content.
        TextView titleTv =  window.findViewById(R.id.message);
        if (isTitleCenter) {
            titleTv.setGravity(Gravity.CENTER);
        } else {
            titleTv.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
        }
        // An empty or null title leaves whatever text the layout already holds.
        if (!TextUtils.isEmpty(title)) {
            titleTv.setText(title);
        }


        TextView messageTv =  window.findViewById(R.id.message_content);
        if (messageCenter) {
            messageTv.setGravity(Gravity.CENTER);
        } else {
            messageTv.setGravity(Gravity.LEFT);
        }
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }

        // LinkMovementMethod lets ClickableSpan links in the message respond to taps; without it
        // the spans are shown but not clickable.
        if (messageClickable) {
            messageTv.setMovementMethod(LinkMovementMethod.getInstance());
        }

        TextView ok = window.findViewById(R.id.btn_ok);
        // okLabel must not be null, because its length is read on the next line.
        ok.setText(okLabel);

        // Example: a 6-character label gets 14sp on a screen 480 px wide or narrower and 16sp on a
        // 1080 px screen; labels of 4 characters or fewer keep the size set in the layout.
        if (okLabel.length() > 4 ) {
            if (dialog.getContext().getResources().getDisplayMetrics().widthPixels <= 480) {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }else{
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null listener a tap does nothing, and the dialog stays open.
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }
}
