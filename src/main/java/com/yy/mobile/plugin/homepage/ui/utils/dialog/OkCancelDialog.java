/*
 * Builds an OK/cancel message dialog on a Dialog that the caller supplies. Every constructor, and
 * Builder, ends in the eleven-argument constructor, with omitted options filled by defaults. init
 * then sets the cancel behaviour, shows the dialog, swaps in the layout from getLayoutResId, and
 * wires both buttons to one shared click handler that tells them apart by view identity.
 */
package com.yy.mobile.plugin.homepage.ui.utils.dialog;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;

/**
 * Message with OK and cancel buttons. Empty labels keep the layout's text, a colour of 0 keeps
 * the layout's colour; both buttons dismiss before calling back.
 */
public class OkCancelDialog implements IBaseDialog {

    private final CharSequence message;
    private final CharSequence okLabel;
    /**
     * Protected, unlike the other fields, so subclasses can read it.
     */
    protected final CharSequence cancelLabel;
    private final int okLabelColor;
    private final int cancelLabelColor;
    /**
     * Passed straight to TextView.setLineSpacing; 0 extra with multiplier 1 is normal spacing, and
     * every shorter constructor uses those values.
     */
    private final float lineSpacingExtra;
    private final float lineSpacingMultiplier;
    private final boolean cancelable;
    /**
     * When true, touching outside the window cancels the dialog; most constructors copy cancelable
     * into it.
     */
    private final boolean outSideCancelable;
    /**
     * True centres the message; false aligns it left and centres it vertically. Constructors that
     * don't take it pass true.
     */
    private final boolean isNeedCenter;
    private final OkCancelDialogListener listener;

    public OkCancelDialog(Builder b) {
        this(b.message, b.okLabel, b.okLabelColor, b.cancelLabel, b.cancelLabelColor, b.lineSpacingExtra,
                b.lineSpacingMultiplier, b.cancelable, b.outSideCancelable, b.isNeedCenter, b.listener);
    }

    /**
     * Traced defaults: null labels keep the layout's text, cancelable applies to both the back
     * press and outside touch, centring is on, spacing is 0 and 1, and both colours are 0.
     */
    public OkCancelDialog(CharSequence message, boolean cancelable, OkCancelDialogListener listener) {
        this(message, null, null, cancelable, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel, OkCancelDialogListener listener) {
        this(message, okLabel, cancelLabel, true, listener);
    }

    /**
     * Copies cancelable into outSideCancelable, so one flag controls both back-press and
     * outside-touch dismissal.
     */
    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                          boolean cancelable, OkCancelDialogListener listener) {
        this(message, okLabel, cancelLabel, cancelable, cancelable, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingExtra,
                          float lineSpacingMultiplier, boolean cancelable, OkCancelDialogListener listener) {
        this(message, okLabel, cancelLabel, lineSpacingExtra, lineSpacingMultiplier, cancelable, cancelable, true, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                          boolean cancelable, boolean outSideCancelable, OkCancelDialogListener listener) {
        this(message, okLabel, cancelLabel, cancelable, outSideCancelable, true, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor,
                          boolean cancelable, boolean outSideCancelable, OkCancelDialogListener listener) {
        this(message, okLabel, okLabelColor, cancelLabel, cancelLabelColor, 0f, 1f, cancelable, outSideCancelable, true, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                          boolean cancelable, boolean outSideCancelable, boolean isNeedCenter, OkCancelDialogListener listener) {
        this(message, okLabel, cancelLabel, 0f, 1f, cancelable, outSideCancelable, isNeedCenter, listener);
    }

    public OkCancelDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingExtra,
                          float lineSpacingMultiplier, boolean cancelable, boolean outSideCancelable, boolean isNeedCenter, OkCancelDialogListener listener) {
        this(message, okLabel, 0, cancelLabel, 0, lineSpacingExtra, lineSpacingMultiplier, cancelable, outSideCancelable, isNeedCenter, listener);
    }

    /**
     * The constructor every other constructor and Builder end in. It only stores the values;
     * nothing is applied to a dialog until init.
     */
    public OkCancelDialog(CharSequence message, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor,
                          float lineSpacingExtra, float lineSpacingMultiplier, boolean cancelable, boolean outSideCancelable, boolean isNeedCenter, OkCancelDialogListener listener) {
        this.message = message;
        this.okLabel = okLabel;
        this.okLabelColor = okLabelColor;
        this.cancelLabel = cancelLabel;
        this.cancelLabelColor = cancelLabelColor;
        this.lineSpacingExtra = lineSpacingExtra;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
        this.cancelable = cancelable;
        this.outSideCancelable = outSideCancelable;
        this.isNeedCenter = isNeedCenter;
        this.listener = listener;
    }

    @Override
    public void init(final Dialog dialog) {
        // The listener is wired only to the two buttons, so a back press or outside touch cancels
        // the dialog without init calling onOk or onCancel.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        // Content goes in after show(), so an AlertDialog's own layout does not replace it.
        dialog.show();
        Window window = dialog.getWindow();
        // Replaces the window content. The layout must define message, btn_ok and btn_cancel,
        // otherwise the findViewById results below are null; a subclass's getLayoutResId must keep
        // those ids.
        window.setContentView(getLayoutResId());
        TextView msg = window.findViewById(R.id.message);
        if (!TextUtils.isEmpty(message)) {
            msg.setText(message);
        }
        msg.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        msg.setGravity(isNeedCenter ? Gravity.CENTER : Gravity.LEFT | Gravity.CENTER_VERTICAL);
        final TextView ok = label(window, R.id.btn_ok, okLabel, okLabelColor);
        // One handler serves both buttons: a click on ok calls onOk, and any other view, here
        // btn_cancel, calls onCancel.
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback and whether or not there is a
                // listener, so a null listener still closes it.
                dialog.dismiss();
                if (listener != null) {
                    if (v == ok) {
                        listener.onOk();
                    } else {
                        listener.onCancel();
                    }
                }
            }
        };
        ok.setOnClickListener(click);
        label(window, R.id.btn_cancel, cancelLabel, cancelLabelColor).setOnClickListener(click);
    }

    private static TextView label(Window window, int id, CharSequence text, int color) {
        TextView view = window.findViewById(id);
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
        // 0 means "keep the layout colour", so a fully transparent 0x00000000 cannot be set
        // through this helper.
        if (color != 0) {
            view.setTextColor(color);
        }
        return view;
    }

    /**
     * Public and non-final, so a subclass can return its own layout as long as it uses the same
     * view ids.
     */
    public int getLayoutResId() {
        return R.layout.layout_ok_cancel_dialog;
    }

    public static class Builder {
        CharSequence message, okLabel, cancelLabel;
        int okLabelColor, cancelLabelColor;
        /**
         * Defaults match the constructors': normal spacing, centred text, and cancelable by both
         * back press and outside touch. Builder's methods leave spacing and centring at these
         * values.
         */
        float lineSpacingExtra, lineSpacingMultiplier = 1f;
        boolean cancelable = true, outSideCancelable = true, isNeedCenter = true;
        OkCancelDialogListener listener;

        public Builder message(CharSequence v) { message = v; return this; }
        /**
         * Each label setter takes the text and the colour together; pass 0 as the colour to keep
         * the layout's.
         */
        public Builder okLabel(CharSequence v, int color) { okLabel = v; okLabelColor = color; return this; }
        public Builder cancelLabel(CharSequence v, int color) { cancelLabel = v; cancelLabelColor = color; return this; }
        public Builder cancelable(boolean back, boolean outSide) { cancelable = back; outSideCancelable = outSide; return this; }
        public Builder listener(OkCancelDialogListener v) { listener = v; return this; }
        /**
         * Each call constructs a new dialog from the Builder's current fields.
         */
        public OkCancelDialog build() { return new OkCancelDialog(this); }
    }
}
