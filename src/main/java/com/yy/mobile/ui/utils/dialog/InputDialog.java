/*
 * Configures an Android Dialog as a single-field text prompt. The constructor stores the title,
 * description, prefilled text, hint, OK label and behaviour flags, and init inflates the layout
 * into the given dialog's window and wires up its views. A text watcher enables OK only while the
 * input is non-blank. OK passes the text to the listener's confirm and dismisses only if it
 * returns true, while cancel and the optional close button notify the listener and always dismiss.
 * The context is held weakly and is only used to show or hide the soft keyboard.
 */
package com.yy.mobile.ui.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.valid.BlankUtil;

import java.lang.ref.WeakReference;

public class InputDialog implements IBaseDialog {

    private CharSequence message;
    private CharSequence desc;
    private CharSequence defaultInput;
    private CharSequence inputHint;
    private String okBtnText;
    private boolean cancelable;
    private boolean autoShowIme;
    private boolean autoHideIme;
    private InputDialogListener listener;
    private boolean showClose;
    /**
     * Each keyboard call checks get() first and is skipped once the context has been collected, so
     * the dialog config does not keep an Activity reachable.
     */
    private WeakReference<Context> mContext;

    public InputDialog(Context context, CharSequence message, CharSequence desc, CharSequence defaultInput, CharSequence inputHint,
                       String okBtnText, boolean cancelable, boolean autoShowIme,
                       boolean autoHideIme, InputDialogListener listener, boolean showClose) {
        mContext = new WeakReference<>(context);
        this.message = message;
        this.desc = desc;
        this.defaultInput = defaultInput;
        this.inputHint = inputHint;
        this.okBtnText = okBtnText;
        this.cancelable = cancelable;
        this.autoShowIme = autoShowIme;
        this.autoHideIme = autoHideIme;
        this.listener = listener;
        this.showClose = showClose;
    }

    @Override
    public void init(final Dialog dialog) {
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        // The content view must be set before the findViewById calls below, which look up views
        // inside this layout.
        window.setContentView(getLayoutResId());
        // 允许弹框内的输入框弹出软键盘，并默认显示软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        TextView tvTitle = window.findViewById(R.id.tv_title);
        if (!TextUtils.isEmpty(message)) {
            tvTitle.setText(message);
        }
        final EditText etInput = window.findViewById(R.id.et_input_text);
        if (autoShowIme) {
            // Waits for a layout pass in which the field already has focus before showing the
            // keyboard. The listener then removes itself, so the keyboard is requested only once,
            // and passes without focus leave it registered.
            etInput.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (etInput.isFocused()) {
                        // showIME needs an Activity, so for any other context the explicit show is
                        // skipped and only the SOFT_INPUT_STATE_VISIBLE mode set above applies.
                        if (mContext != null && mContext.get() != null && mContext.get() instanceof Activity) {
                            ImeUtil.showIME((Activity) mContext.get(), etInput);
                        }
                        // removeOnGlobalLayoutListener exists from API 16; older systems only have
                        // the deprecated removeGlobalOnLayoutListener.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            etInput.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        } else {
                            etInput.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        }
                    }
                }
            });
        }
        if (!TextUtils.isEmpty(inputHint)) {
            etInput.setHint(inputHint);
        }
        if (!TextUtils.isEmpty(desc)) {
            TextView tvDesc = window.findViewById(R.id.tv_description);
            tvDesc.setText(desc);
            tvDesc.setVisibility(View.VISIBLE);
        }
        View closeView = window.findViewById(R.id.exit_dismiss);
        // The close button reports onExit rather than cancel, so a listener can tell closing from
        // cancelling.
        if (showClose) {
            closeView.setVisibility(View.VISIBLE);
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onExit();
                    }
                    if (autoHideIme) {
                        if (mContext != null && mContext.get() != null)
                            ImeUtil.hideIME(mContext.get(), etInput);
                    }
                    dialog.dismiss();
                }
            });
        } else {
            // 默认隐藏关闭按钮
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }
        }
        final TextView btnOk = window.findViewById(R.id.btn_ok);
        if (okBtnText != null) {
            btnOk.setText(okBtnText);
        }
        // A non-null defaultInput fills the field and enables OK. The watcher below re-evaluates
        // on the first edit.
        if (defaultInput != null) {
            etInput.setText(defaultInput);
            btnOk.setEnabled(true);
        }

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit: text of only spaces disables OK, and any non-blank
                // character enables it again.
                if (BlankUtil.isBlank(s.toString())) {
                    btnOk.setEnabled(false);
                } else {
                    btnOk.setEnabled(true);
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the dialog always dismisses. With one, returning false from
                // confirm keeps it open for another try, though the keyboard is still hidden first
                // when autoHideIme is set.
                boolean confirmResult = true;
                if (listener != null) {
                    String input = etInput.getText().toString();
                    confirmResult = listener.confirm(input);
                }
                if (autoHideIme) {
                    if (mContext != null && mContext.get() != null)
                        ImeUtil.hideIME(mContext.get(), etInput);
                }
                if (confirmResult) {
                    dialog.dismiss();
                }
            }
        });
        // Cancel never consults the listener's result: listener.cancel() runs, and then the dialog
        // always closes.
        View cancel = window.findViewById(R.id.btn_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
                if (autoHideIme) {
                    if (mContext != null && mContext.get() != null)
                        ImeUtil.hideIME(mContext.get(), etInput);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * init reads the layout through this method, so overriding it swaps the layout; a replacement
     * must still contain every view id init looks up.
     */
    public int getLayoutResId() {
        return R.layout.layout_input_dialog;
    }
}
