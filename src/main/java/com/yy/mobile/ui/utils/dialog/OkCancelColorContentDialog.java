/*
 * An OkCancelDialog variant whose only change is the layout it names. Every constructor forwards
 * its arguments unchanged to the OkCancelDialog constructor with the same parameter list. Message,
 * labels, label colors, line spacing, the cancel flags and the listener therefore behave exactly
 * as in the parent. The different layout takes effect wherever the parent obtains its content
 * through getLayoutResId.
 */
package com.yy.mobile.ui.utils.dialog;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;

public class OkCancelColorContentDialog extends OkCancelDialog {

    /**
     * Builder form: all settings come from the builder, as they would for a plain OkCancelDialog.
     */
    public OkCancelColorContentDialog(Builder builder) {
        super(builder);
    }

    /**
     * Shortest full-label form; options this overload does not take are left to the parent's
     * defaults.
     */
    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                                      boolean cancelable, OkCancelDialogListener listener) {
        super(message, okLabel, cancelLabel, cancelable, listener);
    }

    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingExtra,
                                      float lineSpacingMultiplier, boolean cancelable, OkCancelDialogListener listener) {
        super(message, okLabel, cancelLabel, lineSpacingExtra, lineSpacingMultiplier, cancelable, listener);
    }

    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                                      boolean cancelable, boolean outSideCancelable, OkCancelDialogListener listener) {
        super(message, okLabel, cancelLabel, cancelable, outSideCancelable, listener);
    }

    /**
     * Colors are plain ints handed on unchanged, so their meaning is whatever the parent does with
     * them.
     */
    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor,
                                      boolean cancelable, boolean outSideCancelable, OkCancelDialogListener listener) {
        super(message, okLabel, okLabelColor, cancelLabel, cancelLabelColor, cancelable, outSideCancelable, listener);
    }

    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                                      boolean cancelable, boolean outSideCancelable, boolean isNeedCenter, OkCancelDialogListener listener) {
        super(message, okLabel, cancelLabel, cancelable, outSideCancelable, isNeedCenter, listener);
    }

    /**
     * Line spacing extra and multiplier are passed through as given, without checks or scaling
     * here.
     */
    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel, float lineSpacingExtra,
                                      float lineSpacingMultiplier, boolean cancelable, boolean outSideCancelable, boolean isNeedCenter, OkCancelDialogListener listener) {
        super(message, okLabel, cancelLabel, lineSpacingExtra, lineSpacingMultiplier, cancelable, outSideCancelable, isNeedCenter, listener);
    }

    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, int okLabelColor, CharSequence cancelLabel, int cancelLabelColor,
                                      float lineSpacingExtra, float lineSpacingMultiplier, boolean cancelable, boolean outSideCancelable, boolean isNeedCenter, OkCancelDialogListener listener) {
        super(message, okLabel, okLabelColor, cancelLabel, cancelLabelColor, lineSpacingExtra, lineSpacingMultiplier, cancelable, outSideCancelable, isNeedCenter, listener);
    }

    public OkCancelColorContentDialog(CharSequence message, CharSequence okLabel, CharSequence cancelLabel,
                                      OkCancelDialogListener listener) {
        super(message, okLabel, cancelLabel, listener);
    }

    /**
     * Only a message, the cancel flag and the listener; the button labels come from the parent.
     */
    public OkCancelColorContentDialog(CharSequence message, boolean cancelable, OkCancelDialogListener listener) {
        super(message, cancelable, listener);
    }

    /**
     * Replaces the parent's layout; any view the parent's setup looks up by id has to exist in
     * this layout as well.
     */
    public int getLayoutResId() {
        return R.layout.layout_ok_cancel_color_context_link_dialog;
    }
}
