/*
 * Builds and shows the app's standard dialogs through one reusable manager that holds a single
 * current Dialog in mDialog. Each show method first calls checkActivityValid, dismisses the dialog
 * currently held, creates a new one (usually from the shared AlertDialog.Builder), calls show(),
 * and only then puts a layout into the window and wires click listeners that dismiss or cancel
 * mDialog and call back. The Context is held through a WeakReference, so once it is gone or its
 * Activity is finishing, each show method logs and returns without building anything. Click
 * handlers read the mDialog field when they run, not when they are created, so they act on
 * whichever dialog is current at that moment. NormalDialog and the listener interfaces nested here
 * are the callback and wrapper types these show methods accept.
 */
package com.yy.mobile.ui.dialog;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkCancelDialogListener;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.OkDialogListener;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.ui.utils.SpannableUtils;
import com.yy.mobile.ui.utils.dialog.ExBaseDialog;
import com.yy.mobile.ui.utils.dialog.InputDialogListener;
import com.yy.mobile.ui.widget.NumberPickerView;
import com.yy.mobile.util.ImeUtil;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.garvato.core.mobilelive.BindChannelReasonInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 *
 * Shows dialogs in the app's common style
 */
public class DialogLinkManager {
    private static final String TAG = "DialogLinkManager";
    /**
     * The single dialog this manager controls. Each show method replaces it, and isDialogShowing,
     * getShowingDialogId, hideProgressDialog and dismissDialog read it. Anonymous click listeners
     * reach it through the outer instance, so they always see the latest value.
     */
    public Dialog mDialog;
    /**
     * Held weakly so that this manager, which may outlive a screen, does not keep the Activity
     * alive. It is null only when the constructor received a null Context, and getContext then
     * returns null.
     */
    public WeakReference<Context> mContext;
    /**
     * Created once from the constructor's Context. Each AlertDialog-based show method calls
     * create() on it, so those dialogs share its Context and theme.
     */
    public AlertDialog.Builder mBuilder;
    /**
     * Stack trace of the constructing call, captured and logged only when the Context passed in
     * was null.
     */
    private String mStackTraceString;

    /**
     * A null Context logs the caller's stack and returns early, leaving mContext, mBuilder and
     * mDialog null; checkActivityValid then fails on the null mContext, so no show method touches
     * the null fields. Otherwise an AlertDialog is created at once, which lets the show methods
     * call mDialog.isShowing() on their first use.
     */
    public DialogLinkManager(Context context) {
        if (context == null) {
            mStackTraceString = Log.getStackTraceString(new Throwable());
            MLog.error(TAG, mStackTraceString);
            return;
        }

        mContext = new WeakReference<Context>(context);
        mBuilder = new AlertDialog.Builder(context);
        mDialog = mBuilder.create();
    }

    /**
     * Adapter whose four callbacks all have empty bodies. Because none of them is abstract, an
     * anonymous subclass can override only the callbacks it cares about, for example just onOk.
     */
    public static abstract class SampleOkExitDialogListener implements OkExitDialogListener {

        @Override
        public void onExit() {
        }

        @Override
        public void onOk() {
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onMessageClick() {
        }
    }

    /**
     * Gate at the top of every show method. It returns false when the weak Context is missing or
     * collected, when the current dialog has no window, or when the Context is an Activity that is
     * finishing or, on API 17 and later, destroyed. A non-Activity Context, such as an application
     * Context, passes as soon as it is non-null.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public boolean checkActivityValid() {
        // 判断如果Context已经销毁，则不再显示对话框
        final Context context = getContext(mContext);
        // Catches both the constructor's null-Context case (mContext null) and a Context that has
        // since been garbage-collected (context null).
        if (mContext == null || context == null) {
            MLog.warn(TAG, "Fragment " + this + " not attached to Activity");
            return false;
        }
        // The window test is made on the dialog held now, before any show method replaces it, so a
        // current dialog without a window blocks the next dialog as well.
        if (mDialog != null && mDialog.getWindow() == null) {
            MLog.warn(TAG, "window null");
            return false;
        }
        // Lifecycle checks apply only to Activities. isFinishing exists on every API level, so it
        // is tested before the version-guarded isDestroyed.
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) {
                MLog.warn(TAG, "activity is finishing");
                return false;
            }
            // isDestroyed() only exists from API 17, which is why the method carries
            // @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (((Activity) context).isDestroyed()) {
                    MLog.warn(TAG, "activity is isDestroyed");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 判断是否有弹窗，可能正常弹出也可能不正常
     */
    public boolean isDialogShowing() {
        // Reports only the dialog held in mDialog. A dialog that was replaced by a later show call
        // is no longer tracked here.
        if (mDialog != null && mDialog.isShowing()) {
            return true;
        }

        return false;
    }

    /**
     * 如果窗口有显示，则返回当前对话框的展示Id
     */
    public int getShowingDialogId() {
        // Returns the id only when the showing dialog is a CommonPopupDialog. Any other showing
        // dialog, or no dialog showing, gives 0, so a popup whose getId() is 0 looks the same as
        // no popup.
        if (mDialog.isShowing()) {
            if (mDialog instanceof CommonPopupDialog) {
                return ((CommonPopupDialog) mDialog).getId();
            }
        }
        return 0;
    }

    /**
     * Dismisses the current dialog whenever it is showing, without the Context and Activity checks
     * that dismissDialog makes.
     */
    public void hideProgressDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    /**
     * Dismisses only when the Context is still held and the dialog has a window. For an Activity
     * it also skips dismissing while the Activity is finishing. Any other Context is dismissed
     * once the first checks pass, even if the dialog is not showing.
     */
    public void dismissDialog() {
        if (mContext == null || mContext.get() == null || mDialog == null || mDialog.getWindow() == null) {
            // nothing
        } else if (mContext.get() instanceof Activity) {
            Activity activity = (Activity) mContext.get();
            if (activity != null && !activity.isFinishing()) {
                mDialog.dismiss();
            }
        } else {
            mDialog.dismiss();
        }
    }

    /**
     * Two-button dialog on the double-text layout. cancelable drives both back-key and
     * outside-touch cancellation. hideOkBtn removes the OK button and leaves only cancel. Title,
     * message and button texts are set unconditionally, so an empty value replaces the layout's
     * text.
     */
    public void showOkCancelFollowDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText, boolean cancelable, boolean hideOkBtn, final OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkCancelFollowDialog ActivityInvalid....");
            return;
        }
        // The old dialog is closed rather than reused because every show method sets its own
        // content into a freshly created window.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // show() must run before setContentView: AlertDialog installs its own content while it is
        // being shown, which would replace a layout set earlier.
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        // Views are looked up through the Window because the layout is put there directly, not
        // passed to the builder.
        final Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        final TextView titleView = window.findViewById(R.id.message);
        titleView.setText(title);

        final TextView tip = window.findViewById(R.id.message_content);
        tip.setText(message);

        final TextView ok = window.findViewById(R.id.btn_ok);
        ok.setText(okText);
        // Dismissing before the callback matters because mDialog is read at click time: if onOk
        // opened another dialog through this manager first, a later dismiss would close that new
        // dialog.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        final TextView cancel = window.findViewById(R.id.btn_cancel);
        cancel.setText(cancelText);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        // When only cancel remains, it gets the dialog_btn_color_2bottom_corner background.
        // Otherwise OK and cancel each get their own corner drawable, and visibility is set in
        // both branches so the layout's defaults do not matter.
        if (hideOkBtn) {
            ok.setVisibility(View.GONE);
            cancel.setVisibility(View.VISIBLE);
            cancel.setBackgroundResource(R.drawable.dialog_btn_color_2bottom_corner);
        } else {
            ok.setVisibility(View.VISIBLE);
            ok.setBackgroundResource(R.drawable.dialog_btn_color_ok_rb_corner);
            cancel.setVisibility(View.VISIBLE);
            cancel.setBackgroundResource(R.drawable.dialog_btn_color_cancel_lb_corner);
        }
    }

    /**
     * 两个按钮的标题消息Dialog
     */
    public void showTitleMessageOkCancelDialog(CharSequence title, CharSequence message, CharSequence okText, CharSequence cancelText, boolean cancelable, boolean backCancelable, final OkCancelDialogListener listener) {
        // Delegates with a centered title and a message that is not link-clickable. cancelable
        // becomes outside-touch cancellation and backCancelable becomes back-key cancellation.
        showTitleMessageClickableOkCancelDialog(title, true, message, false, okText, cancelText, cancelable, backCancelable, listener);
    }

    /**
     * Unlike the delegating overload above, this one keeps the layout's text wherever the title,
     * message or button text is empty. Its buttons act only when listener is non-null, so with a
     * null listener neither button closes the dialog.
     */
    public void showTitleMessageOkCancelDialog(CharSequence title, CharSequence message, boolean isTipClickable, CharSequence okText, CharSequence cancelText, boolean cancelable, boolean backCancelable, final OkCancelDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showTitleMessageClickableOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Back-key and outside-touch cancellation are set separately: backCancelable for the back
        // key, cancelable for an outside touch.
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        final Context context = getContext(mContext);
        // 标题
        TextView msg = window.findViewById(R.id.message);
        if (!TextUtils.isEmpty(title)) {
            msg.setText(title);
        }

        // 内容
        TextView tip = window.findViewById(R.id.message_content);
        if (!TextUtils.isEmpty(message)) {
            tip.setText(message);
        }
        // LinkMovementMethod lets ClickableSpan or URLSpan ranges in message react to taps;
        // without it the spans are drawn but do not respond.
        if (isTipClickable) {
            tip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // ok按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okText)) {
            ok.setText(okText);
        }

        // Labels longer than 4 characters shrink on narrow screens. For example, a 7-character
        // okText gets 14sp when the display is 480 pixels wide or less and 16sp on a 720-pixel
        // display; a 4-character label keeps the layout's size. okText must be non-null because
        // length() is called on it.
        if (okText.length() > 4) {
            // context was read from the weak reference above and is null only if the referent has
            // been collected; that case falls back to 16sp.
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        // The dismiss sits inside the listener check, so a null listener leaves the OK button
        // without effect.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onOk();
                }
            }
        });

        // cancel按钮
        final TextView cancel = window.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }
        // Same length rule as the OK label: more than 4 characters gives 14sp at 480 pixels wide
        // or less and 16sp otherwise. cancelText must be non-null.
        if (cancelText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * 两个按钮的标题消息Dialog
     */
    public void showTitleMessageClickableOkCancelDialog(CharSequence title, boolean isTitleCenter, CharSequence message, boolean isMessageClickable, CharSequence okText, CharSequence cancelText, boolean cancelable, boolean backCancelable, final OkCancelDialogListener listener) {
        // Full two-button variant. Title, message and button texts are set unconditionally, so an
        // empty title or message clears the layout's default text. Both buttons dismiss even when
        // listener is null, and the callback runs after the dismiss.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showTitleMessageClickableOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        // 标题
        TextView msg = window.findViewById(R.id.message);
        // Chooses between fully centered text and left-aligned text centered vertically.
        if (isTitleCenter) {
            msg.setGravity(Gravity.CENTER);
        } else {
            msg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        msg.setText(title);

        // 内容
        TextView tip = window.findViewById(R.id.message_content);
        tip.setText(message);
        if (isMessageClickable) {
            tip.setMovementMethod(LinkMovementMethod.getInstance());
        }

        // Read here for the screen-width test used by both button labels below.
        final Context context = getContext(mContext);
        // ok按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        ok.setText(okText);

        if (okText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        // Dismiss comes first so that a dialog opened by onOk through this manager is not the one
        // being closed.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        // cancel按钮
        final TextView cancel = window.findViewById(R.id.btn_cancel);
        cancel.setText(cancelText);
        if (cancelText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        // Same order as the OK button: dismiss the dialog, then call onCancel only if a listener
        // was given.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * 带回调监听的标题消息OK对话框，ok按钮使用默认的文字
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence message, boolean cancelable, boolean canceledOnTouch, OkDialogListener listener) {
        // Passing "" as okbutton keeps the layout's default button text, because the full overload
        // sets the text only when it is non-empty.
        showTitleAndMessageOkDialog(title, message, "", cancelable, canceledOnTouch, listener);
    }

    /**
     * 带回调监听的两个文本OK 对话框
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence message, CharSequence okbutton, boolean cancelable, boolean canceledOnTouchOut, OkDialogListener listener) {
        // Adds isHtmlText=false, so title and message are applied as they are given.
        showTitleAndMessageOkDialog(title, message, okbutton, cancelable, canceledOnTouchOut, listener, false);
    }

    /**
     * @param listener
     * @param isHtmlText 使用html形式颜色
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence message, CharSequence okbutton, boolean cancelable, boolean canceledOnTouchOut, OkDialogListener listener, boolean isHtmlText) {
        // Adds a null TipTextListener. A tap on the message still cancels the dialog, because the
        // next overload passes isMessageClick=true.
        showTitleAndMessageOkDialog(title, message, okbutton, cancelable, canceledOnTouchOut, listener, null, isHtmlText);
    }

    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence message, CharSequence okbutton, boolean cancelable,
                                            boolean canceledOnTouchOut, OkDialogListener listener, TipTextListener textListener, boolean isHtmlText) {
        // Fixes isMessageClick to true, so every tap on the message cancels the dialog before
        // textListener, if any, runs.
        showTitleAndMessageOkDialog(title, message, okbutton, cancelable, canceledOnTouchOut, true, listener, textListener, isHtmlText);
    }

    /**
     * 标题消息的OK Dialog，传入""会显示默认的文字
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence message,
                                            boolean cancelable, boolean canceledOnTouchOut) {
        // OK dialog without a callback on the layout_ok_content_text_dialog layout. Title and
        // message replace the layout text only when non-empty, and the OK button only cancels the
        // dialog.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Window features must be requested before content is added, so this call comes before
        // show() and setContentView.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOut);
        mDialog.show();

        Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_ok_content_text_dialog);
        // A transparent window background means only what the layout itself draws is visible, not
        // the dialog frame behind it.
        window.setBackgroundDrawableResource(android.R.color.transparent);

        // 更新标题和内容
        TextView msg = window.findViewById(R.id.message);
        TextView tip = window.findViewById(R.id.message_content);
        if (!TextUtils.isEmpty(title)) {
            msg.setText(title);
        }
        if (!TextUtils.isEmpty(message)) {
            tip.setText(message);
        }
        // “ok”按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancel() rather than dismiss(): cancel also runs any OnCancelListener attached
                // to the dialog before dismissing it.
                mDialog.cancel();
            }
        });
    }

    /**
     * 带回调监听的两个文本OK 对话框
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence message, CharSequence okbutton, boolean cancelable,
                                            boolean canceledOnTouchOut, boolean isMessageClick, final OkDialogListener listener,
                                            final TipTextListener textListener, boolean isHtmlText) {
        // Main OK dialog on the layout_ok_double_text_link_dialog layout. The message view always
        // gets a click listener. The OK button cancels the dialog and then calls onOk, so cancel
        // listeners run before the callback.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOut);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_double_text_link_dialog);
        // 更新标题和内容
        TextView msg = window.findViewById(R.id.message);
        TextView tip = window.findViewById(R.id.message_content);

        if (isHtmlText) {
            // Html.fromHtml is applied only to non-empty values whose runtime type is String. For
            // example, "<b>Hi</b>" is shown as a bold "Hi". A Spanned or other CharSequence is
            // skipped here, and the view keeps the layout's text.
            if (!TextUtils.isEmpty(title) && title instanceof String) {
                msg.setText(Html.fromHtml((String) title));
            }
            if (!TextUtils.isEmpty(message) && message instanceof String) {
                tip.setText(Html.fromHtml((String) message));
            }
            // In this branch only the title gets a LinkMovementMethod. setUrlSpans is then applied
            // to both views after their text is set.
            msg.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableUtils.setUrlSpans(msg);
            SpannableUtils.setUrlSpans(tip);
        } else {
            if (!TextUtils.isEmpty(title)) {
                msg.setText(title);
            }
            if (!TextUtils.isEmpty(message)) {
                tip.setText(message);
            }
        }

        // Attached whatever isMessageClick says. With isMessageClick the dialog is cancelled
        // first, and textListener then runs if one was given, so a tap can notify without closing
        // the dialog.
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isMessageClick) {
                    mDialog.cancel();
                }
                if (textListener != null) {
                    textListener.onClick();
                }
            }
        });

        // “ok”按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        // An empty okbutton keeps the layout's button text.
        if (!TextUtils.isEmpty(okbutton)) {
            ok.setText(okbutton);
        }
        // Cancelling before onOk means a dialog opened from onOk becomes the new mDialog and is
        // not closed by this handler.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /**
     * Same flow as the overload above with the message tap always cancelling, plus separate
     * alignment flags for title and message.
     */
    public void showTitleAndMessageOkDialog(CharSequence title, CharSequence message, CharSequence okbutton, boolean cancelable,
                                            boolean canceledOnTouchOut, final OkDialogListener listener,
                                            final TipTextListener textListener, boolean isHtmlText, boolean titleIsCenter, boolean contentIsCenter) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showTitleAndMessageOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOut);
        mDialog.show();
        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_double_text_link_dialog);
        // 更新标题和内容
        TextView msg = window.findViewById(R.id.message);
        // titleIsCenter and contentIsCenter each pick between fully centered text and left-aligned
        // text centered vertically.
        if (titleIsCenter) {
            msg.setGravity(Gravity.CENTER);
        } else {
            msg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        TextView tip = window.findViewById(R.id.message_content);
        if (contentIsCenter) {
            tip.setGravity(Gravity.CENTER);
        } else {
            tip.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        if (isHtmlText) {
            if (!TextUtils.isEmpty(title) && title instanceof String) {
                msg.setText(Html.fromHtml((String) title));
            }
            if (!TextUtils.isEmpty(message) && message instanceof String) {
                tip.setText(Html.fromHtml((String) message));
            }
            msg.setMovementMethod(LinkMovementMethod.getInstance());
            SpannableUtils.setUrlSpans(msg);
            SpannableUtils.setUrlSpans(tip);
        } else {
            if (!TextUtils.isEmpty(title)) {
                msg.setText(title);
            }
            if (!TextUtils.isEmpty(message)) {
                tip.setText(message);
            }
        }

        // Any tap on the message cancels the dialog, even when textListener is null.
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                mDialog.cancel();
                if (textListener != null) {
                    textListener.onClick();
                }
            }
        });

        // “ok”按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okbutton)) {
            ok.setText(okbutton);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /**
     * 带回调监听的一个ok的对话框
     */
    public void showContentOkDialog(CharSequence message, boolean cancelable, boolean canceledOnTouchOut, final OkDialogListener listener) {
        // Defaults: layout's button text, no text listener, plain text and a centered message.
        showContentOkDialog(message, "", cancelable, canceledOnTouchOut, listener, null, false, true);
    }

    public void showContentOkDialog(CharSequence message, CharSequence okbutton, boolean cancelable, boolean canceledOnTouchOut, final OkDialogListener listener) {
        showContentOkDialog(message, okbutton, cancelable, canceledOnTouchOut, listener, null, false, true);
    }

    public void showContentOkDialog(CharSequence message, CharSequence okbutton, boolean cancelable, boolean canceledOnTouchOut, final OkDialogListener listener, boolean isHtmlText) {
        showContentOkDialog(message, okbutton, cancelable, canceledOnTouchOut, listener, null, isHtmlText, true);
    }

    /**
     * @param listener
     * @param textListener 文本点击监听。
     * @param isHtmlText   使用html形式颜色
     * @param isNeedCenter 是否需要居中，true：需要；false：不需要，居左
     */
    public void showContentOkDialog(CharSequence message, CharSequence okbutton, boolean cancelable, boolean canceledOnTouchOut, final OkDialogListener listener, final TipTextListener textListener, boolean isHtmlText, boolean isNeedCenter) {
        // Single-button message dialog on the layout_ok_content_text_link_dialog layout. Links in
        // the message are always tappable. A text listener, when given, turns the whole message
        // into a tap target that cancels the dialog and then calls it. OK cancels and then calls
        // onOk.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOut);
        mDialog.show();

        Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_ok_content_text_link_dialog);
        // 更新标题和内容
        TextView tip = window.findViewById(R.id.message_content);
        // LinkMovementMethod activates link spans. A transparent highlight color stops a tapped
        // link from leaving a colored selection behind.
        tip.setMovementMethod(LinkMovementMethod.getInstance());
        tip.setHighlightColor(Color.TRANSPARENT);
        // In HTML mode only a non-empty String is parsed. setUrlSpans runs either way, on whatever
        // text the view then holds.
        if (isHtmlText) {
            if (!TextUtils.isEmpty(message) && message instanceof String) {
                tip.setText(Html.fromHtml((String) message));
            }
            SpannableUtils.setUrlSpans(tip);
        } else {
            if (!TextUtils.isEmpty(message)) {
                tip.setText(message);
            }
        }
        if (isNeedCenter) {
            tip.setGravity(Gravity.CENTER);
        } else {
            tip.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }
        // Starts non-clickable, but setOnClickListener below makes the view clickable again. With
        // a listener the whole message becomes clickable; without one, only link spans react,
        // through the movement method.
        tip.setClickable(false);
        if (textListener != null) {
            tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.cancel();
                    textListener.onClick();
                }
            });
        }

        // “ok”按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okbutton)) {
            ok.setText(okbutton);
        }
        // Cancel comes before the callback, the same order the message listener uses.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.cancel();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });
    }

    /**
     * Callback for a tap on the message text. The OK dialogs that accept it cancel the dialog
     * before calling it.
     */
    public interface TipTextListener {
        void onClick();
    }

    /**
     * Callbacks used by the "Dis" dialogs: onOk and onCancel come from the buttons, onExit from
     * the exit_dismiss view, and onMessageClick from the message text.
     */
    public interface OkExitDialogListener {
        void onOk();

        void onCancel();

        void onExit();

        void onMessageClick();
    }

    /**
     * onOk receives the id chosen in showMobileLiveChooseCidDialog, or 0 when no checked radio
     * button matched.
     */
    public interface OkCancelWithLongDialogListener {
        void onOk(Long cid);

        void onCancel();
    }

    /**
     * onOk receives the checkbox state at the moment OK was clicked.
     */
    public interface NoMoreNoticeOkDialogListener {
        void onOk(boolean noMoreNotice);

        void onCancel();
    }

    /**
     * Message dialog with a checkbox. Both buttons call the listener first and then dismissDialog,
     * which leaves the dialog open if the weak Context is gone or the Activity is finishing.
     */
    public void showNoMoreNoticeOkDialog(CharSequence message, CharSequence noMoreMsg, boolean cancelable, boolean canceledOnTouchOut, final NoMoreNoticeOkDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showNoMoreNoticeOkDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOut);
        mDialog.show();

        final Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancle_no_more_notice);

        final TextView tvMessage = window.findViewById(R.id.message);
        tvMessage.setText(message);

        // The checkbox is read only inside the OK handler, so its state when OK is clicked is what
        // gets reported.
        final CheckBox checkBox = window.findViewById(R.id.cb_no_more_notice);

        final TextView tvNoMoreMsg = window.findViewById(R.id.message_content);
        // An empty noMoreMsg keeps the layout's checkbox label text.
        if (!TextUtils.isEmpty(noMoreMsg)) {
            tvNoMoreMsg.setText(noMoreMsg);
        }

        window.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOk(checkBox.isChecked());
                }
                dismissDialog();
            }
        });

        window.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
                dismissDialog();
            }
        });
    }

    /**
     * 只能是数字输入
     */
    public void showSimpleNumberInputDialog(String editTextHint, boolean cancelable, boolean canceledOnTouchOut, int maxEditTextLength, final InputDialogListener listener) {
        // Input dialog built on a plain Dialog with the Dialog_Simple_Number_Input style instead
        // of the builder. Neither OK, the done action nor a tap on the root view closes it; they
        // only call the listener, which has to close it, for example with dismissDialogHideIME.
        // Back-key or outside-touch cancellation reaches listener.cancel through the
        // OnCancelListener set at the end.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showSimpleNumberInputDialog ActivityInvalid....");
            return;
        }

        final Context context = getContext(mContext);
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // Checked again after dismissing the old dialog, because the Context is needed to
        // construct this Dialog.
        if (mContext == null || context == null) {
            return;
        }
        mDialog = new Dialog(context, R.style.Dialog_Simple_Number_Input);
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOut);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_link_input_number);
        // In landscape the dialog window is made fullscreen.
        if (context != null) {
            if (Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation) {
                window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the window interact with the soft keyboard.
        // ADJUST_RESIZE resizes the window around the keyboard, and ALWAYS_VISIBLE asks for the
        // keyboard when the window gets focus.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // 空白区域点击处理
        window.findViewById(R.id.input_number_root).setOnClickListener(new View.OnClickListener() {
            // A tap on the root view reports a cancel but does not close the dialog itself.
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        });

        // 编辑框
        final EditText etInput = window.findViewById(R.id.et_input_text);
        if (!TextUtils.isEmpty(editTextHint)) {
            etInput.setHint(editTextHint);
        }

        etInput.requestFocus();
        // LengthFilter caps the text at maxEditTextLength characters; a value of 0 would reject
        // every character typed.
        etInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxEditTextLength)});
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(final TextView v, final int actionId, final KeyEvent event) {
                // Returning false lets the framework's default handling of the action run as well.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (listener != null) {
                        String result = etInput.getText().toString();
                        listener.confirm(result);
                    }
                }
                return false;
            }
        });
        // The keyboard is requested 100 ms later, after the window and EditText are attached.
        // mContext.get() is cast to Activity, so this dialog needs an Activity Context.
        etInput.postDelayed(new Runnable() {
            @Override
            public void run() {
                ImeUtil.showIME((Activity) mContext.get(), etInput);
            }
        }, 100);
        // ok按钮
        window.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the raw text, possibly empty, to the listener; any checking of the input
                // is up to the listener.
                if (listener != null) {
                    String result = etInput.getText().toString();
                    listener.confirm(result);
                }
            }
        });

        // 对话框被取消时回调cancel
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            // Fires for back-key and outside-touch cancellation according to the two flags set
            // above, and for any explicit cancel() call.
            @Override
            public void onCancel(final DialogInterface dialog) {
                if (listener != null) {
                    listener.cancel();
                }
            }
        });
    }

    /**
     * 只关闭Dialog，但是要隐藏输入法
     */
    public void dismissDialogHideIME() {
        // Hides the keyboard for the view that has focus in the dialog, then closes it through
        // dismissDialog. With a non-Activity Context this method does nothing, unlike
        // dismissDialog.
        if (mContext == null || mContext.get() == null || mDialog == null || mDialog.getWindow() == null) {
            // nothing
        } else if (mContext.get() instanceof Activity) {
            Activity activity = (Activity) mContext.get();
            ImeUtil.hideIME(activity, mDialog.getCurrentFocus());
            dismissDialog();
        }
    }

    /**
     * 两个文本OK的顶部Dialog样式
     */
    public void showOkCancelTwoTextDialogFromTop(CharSequence message1, CharSequence message2, CharSequence okbutton, CharSequence cancelButton, boolean cancelable, final OkCancelDialogListener listener) {
        // Two-button banner pinned to the top of the screen at full width. It uses the
        // fullscreen_dialog style in landscape and not_fullscreen_dialog otherwise. Window
        // attributes are applied after show() and before setContentView, and landscape also
        // changes the height, text margins and button widths.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkCancelTwoTextDialogFromTop ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        // The dialog is rebuilt only when context is non-null; otherwise the dialog held before
        // this call is configured and shown.
        final Context context = getContext(mContext);
        if (context != null) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mDialog = new Dialog(context, R.style.fullscreen_dialog);
            } else {
                mDialog = new Dialog(context, R.style.not_fullscreen_dialog);
            }
        }

        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        Window window = mDialog.getWindow();
        // DialogAnimationTop is applied as the window's enter and exit animation.
        window.setWindowAnimations(R.style.DialogAnimationTop);

        // TOP gravity with MATCH_PARENT width spans the top edge. Only landscape fixes the height,
        // from a dimension resource; portrait keeps the style's height.
        WindowManager.LayoutParams wmlp = window.getAttributes();
        wmlp.gravity = Gravity.TOP;
        wmlp.width = ViewGroup.LayoutParams.MATCH_PARENT;

        if (context != null) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                wmlp.height = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_height);
            }
        }
        window.setAttributes(wmlp);
        window.setContentView(R.layout.layout_ok_cancel_double_text2_link_dialog);

        // 整个按钮布局
        LinearLayout btnLayout = window.findViewById(R.id.live_btn_layout);

        // 更新第一个内容
        TextView textView1 = window.findViewById(R.id.message);
        // Each text view is made VISIBLE only when its text is non-empty; otherwise it keeps the
        // layout's visibility. In landscape the first text also gets a top margin taken from a
        // dimension.
        if (!TextUtils.isEmpty(message1)) {
            textView1.setVisibility(View.VISIBLE);
            textView1.setText(message1);
            if (context != null) {
                if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    // 修改text1的topMargin
                    LinearLayout.LayoutParams params01 = (LinearLayout.LayoutParams) textView1.getLayoutParams();
                    params01.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_text1_top_height); // 需要margin
                    textView1.setLayoutParams(params01);
                }
            }
        }

        // 更新第二个内容
        TextView textView2 = window.findViewById(R.id.message_content);
        if (!TextUtils.isEmpty(message2)) {
            // When message1 is empty, message2 gets an orientation-specific top margin. When both
            // are present, message2 keeps the layout's margin.
            if (TextUtils.isEmpty(message1)) { // 只有第二个的时候需要设置的topMargin
                LinearLayout.LayoutParams params02 = (LinearLayout.LayoutParams) textView2.getLayoutParams();
                if (context != null) {
                    if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        params02.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_text2_top_height);
                    } else {
                        if (context != null) {
                            params02.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_portrait_text_top_height);
                        }
                    }
                }
                textView2.setLayoutParams(params02);
            }
            textView2.setVisibility(View.VISIBLE);
            textView2.setText(message2);
        }

        // ok按钮
        TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okbutton)) {
            ok.setText(okbutton);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (listener != null) {
                    listener.onOk();
                }
            }
        });

        // cancel按钮
        TextView cancel = window.findViewById(R.id.btn_cancel);
        // In landscape both buttons switch from weighted to fixed widths (weight 0 with a
        // dimension width), and the button row gets its own top margin and centers them
        // horizontally.
        if (context != null) {
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                LinearLayout.LayoutParams btnPar = (LinearLayout.LayoutParams) btnLayout.getLayoutParams();
                LinearLayout.LayoutParams okPar = (LinearLayout.LayoutParams) ok.getLayoutParams();
                LinearLayout.LayoutParams cancelPar = (LinearLayout.LayoutParams) cancel.getLayoutParams();
                okPar.weight = 0;
                // 按钮改为固定宽度
                okPar.width = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_portrait_text_btn_width);
                cancelPar.width = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_portrait_text_btn_width);
                cancelPar.weight = 0;
                ok.setLayoutParams(okPar);
                cancel.setLayoutParams(cancelPar);
                // 修改btn_layout整个按钮区域的topMargin
                btnPar.topMargin = context.getResources().getDimensionPixelSize(R.dimen.bg_start_live_preview_close_landscape_btn_top_height);
                btnLayout.setLayoutParams(btnPar);
                btnLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            }
        }
        if (!TextUtils.isEmpty(cancelButton)) {
            cancel.setText(cancelButton);
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before onCancel so that a dialog opened from the callback is not the
                // one closed.
                mDialog.dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * 带回调监听的一个ok和顶部的Dialog
     */
    @SuppressLint("ResourceType")
    public void showOkTopTips(String tipsTitle, String tipsDesc, boolean cancelable, final boolean needRollInAnim,
                              final OkDialogListener listener) {
        // One-button banner built on the shared builder. It is the only show method here that
        // null-checks the window before using it. The whole banner is skipped if getWindow()
        // returns null, though the dialog has already been shown.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkTopTips ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();
        Window window = mDialog.getWindow();
        if (window != null) {
            // needRollInAnim selects DialogAnimationTop; otherwise 0 is passed, so that style is
            // not applied.
            window.setWindowAnimations(needRollInAnim ? R.style.DialogAnimationTop : 0);
            WindowManager.LayoutParams wmlp = window.getAttributes();
            // When the manufacturer check below matches, gravity keeps its default, so the banner
            // is not pinned to the top on those devices.
            if (!isOppoOrVivo()) {
                wmlp.gravity = Gravity.TOP;
            }
            // Width is the display's width in pixels, so the banner spans the screen; for example,
            // 1080 on a 1080-pixel-wide display.
            wmlp.width = window.getWindowManager().getDefaultDisplay().getWidth();


            window.setAttributes(wmlp);
            window.setContentView(R.layout.layout_ok_tip_top_dialog2);
            // 更新标题和内容
            TextView tip = window.findViewById(R.id.title);
            if (!TextUtils.isEmpty(tipsTitle)) {
                tip.setText(tipsTitle);
            }

            // “tipMessage”
            TextView tipMessage = window.findViewById(R.id.message_tips);
            if (!TextUtils.isEmpty(tipsDesc)) {
                tipMessage.setText(tipsDesc);
            }

            // “ok”按钮
            final TextView ok = window.findViewById(R.id.btn_ok);

            // Dismisses first and then calls onOk if a listener exists; tipsTitle and tipsDesc
            // replace the layout text only when non-empty.
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                    if (listener != null) {
                        listener.onOk();
                    }
                }
            });
        }
    }

    /**
     * Compares the lower-cased Build.MANUFACTURER with two exact names, so the match ignores case
     * but not extra characters.
     */
    private boolean isOppoOrVivo() {
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        return "oppo".equals(manufacturer) || "vivo".equals(manufacturer);
    }

    /**
     * These overloads feed one of the three full variants. A String third argument selects the
     * cancel-text variant, with "" when none is given, and a ButtonItem selects the button-item
     * variant.
     */
    public void showCommonPopupDialog(List<ButtonItem> btnItems, boolean cancelable, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(null, btnItems, "", cancelable, canceledOnTouchOutside);
    }

    public void showCommonPopupDialog(String cancelbtnText, boolean cancelable, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(null, null, cancelbtnText, cancelable, canceledOnTouchOutside);
    }

    public void showCommonPopupDialog(ButtonItem buttonItem, boolean cancelable, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(null, null, buttonItem, cancelable, canceledOnTouchOutside);
    }

    public void showCommonPopupDialog(String title, List<ButtonItem> btnItems, boolean cancelable, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(title, btnItems, "", cancelable, canceledOnTouchOutside);
    }

    public void showCommonPopupDialog(List<ButtonItem> btnItems, String cancelbtnText, boolean cancelable, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(null, btnItems, cancelbtnText, cancelable, canceledOnTouchOutside);
    }

    public void showCommonPopupDialog(List<ButtonItem> btnItems, ButtonItem buttonItem, boolean cancelable, boolean canceledOnTouchOutside) {
        showCommonPopupDialog(null, btnItems, buttonItem, cancelable, canceledOnTouchOutside);
    }

    /**
     * The only variant that passes an id. getShowingDialogId reports it while this
     * CommonPopupDialog is showing.
     */
    public void showCommonPopupDialog(int id, String title, List<ButtonItem> btnItems, ButtonItem buttonItem, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showCommonPopupDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        // mContext.get() is passed directly; it was non-null when checkActivityValid ran just
        // above.
        mDialog = new CommonPopupDialog(id, mContext.get(), title, btnItems, buttonItem);

        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
    }

    public void showCommonPopupDialog(String title, List<ButtonItem> btnItems, ButtonItem buttonItem, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showCommonPopupDialog ActivityInvalid.");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new CommonPopupDialog(mContext.get(), title, btnItems, buttonItem);

        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
    }

    /**
     * Checks the weak Context again after dismissing the old dialog and returns without a new
     * dialog if it is gone.
     */
    public void showCommonPopupDialog(String title, List<ButtonItem> btnItems, String cancelbtnText, boolean cancelable, boolean canceledOnTouchOutside) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showCommonPopupDialog ActivityInvalid..");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (mContext == null || mContext.get() == null) {
            return;
        }
        mDialog = new CommonPopupDialog(mContext.get(), title, btnItems, cancelbtnText);

        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        mDialog.show();
    }

    /**
     * 两个按钮的标题消息Dialog
     */
    public void showOkDisDialog(CharSequence title, CharSequence message, CharSequence okText,
                                boolean cancelable, boolean backCancelable, final OkExitDialogListener listener) {
        // Dialog with an OK button, an exit_dismiss view and a tappable message, on a transparent
        // decor background. OK and exit dismiss only when listener is non-null, so with a null
        // listener neither closes the dialog; a tap on the message never dismisses.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkDisDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        final Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_double_text_dis_link_dialog);
        // A transparent decor background leaves only the layout's own drawing visible.
        window.getDecorView().setBackgroundResource(R.color.transparent);

        // 标题
        TextView msg = window.findViewById(R.id.message);
        msg.setText(title);

        // 拒绝 内容
        TextView tip = window.findViewById(R.id.message_content);
        if (!TextUtils.isEmpty(message)) {
            tip.setText(message);
        }

        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessageClick();
                }
            }
        });

        // ok按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okText)) {
            ok.setText(okText);
        }


        final Context context = getContext(mContext);
        // Same label sizing as elsewhere: an okText longer than 4 characters gets 14sp at 480
        // pixels wide or less and 16sp otherwise. okText must be non-null.
        if (okText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onOk();
                }
            }
        });

        // The exit view dismisses and then calls onExit, so it closes the dialog without going
        // through the cancel path.
        window.findViewById(R.id.exit_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onExit();
                }
            }
        });
    }

    /**
     * Adds a cancel button to the exit-style layout. title is applied only when non-empty, but
     * message is set unconditionally. cancelText and okText must be non-null because their lengths
     * are read.
     */
    public void showOkCancelDisDialog(CharSequence title, CharSequence message, CharSequence cancelText, CharSequence okText,
                                      boolean cancelable, boolean backCancelable, final OkExitDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkCancelDisDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_dis_link_dialog);
        window.getDecorView().setBackgroundResource(R.color.transparent);

        // 标题
        TextView msg = window.findViewById(R.id.message);
        if (!TextUtils.isEmpty(title)) {
            msg.setText(title);
        }

        // 拒绝 内容
        TextView tip = window.findViewById(R.id.message_content);
        // The message is set even when empty; its tap only reports onMessageClick and leaves the
        // dialog open.
        tip.setText(message);
        tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMessageClick();
                }
            }
        });

        // ok按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okText)) {
            ok.setText(okText);
        }


        final Context context = getContext(mContext);
        if (okText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onOk();
                }
            }
        });

        window.findViewById(R.id.exit_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onExit();
                }
            }
        });

        // cancel按钮
        final TextView cancel = window.findViewById(R.id.btn_cancel);
        // cancelText is set unconditionally and then sized by the same rule as the OK label.
        cancel.setText(cancelText);
        if (cancelText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Same as the overload with a message, except the message view is hidden, so onMessageClick
     * cannot fire.
     */
    public void showOkCancelDisDialog(CharSequence title, CharSequence cancelText, CharSequence okText,
                                      boolean cancelable, boolean backCancelable, final OkExitDialogListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showOkCancelDisDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        Window window = mDialog.getWindow();
        window.setContentView(R.layout.layout_ok_cancel_double_text_dis_link_dialog);
        window.getDecorView().setBackgroundResource(R.color.transparent);

        // 标题
        TextView msg = window.findViewById(R.id.message);
        if (!TextUtils.isEmpty(title)) {
            msg.setText(title);
        }

        // 拒绝 内容
        TextView tip = window.findViewById(R.id.message_content);
        tip.setVisibility(View.GONE);

        // ok按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okText)) {
            ok.setText(okText);
        }

        final Context context = getContext(mContext);
        if (okText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onOk();
                }
            }
        });

        window.findViewById(R.id.exit_dismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onExit();
                }
            }
        });

        // cancel按钮
        final TextView cancel = window.findViewById(R.id.btn_cancel);
        cancel.setText(cancelText);
        if (cancelText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Channel picker with up to three radio buttons. A non-null bindChannelReasonList fills the
     * buttons and OK returns longID by position; otherwise the cidAndStatus entries fill them and
     * OK parses the button text back into the id. Entries whose state equals "0" become
     * selectable. Any other state shows its text, loses the radio drawable and is made
     * non-clickable.
     */
    public void showMobileLiveChooseCidDialog(final Map<Uint32, String> cidAndStatus, final ArrayList<BindChannelReasonInfo> bindChannelReasonList, final OkCancelWithLongDialogListener listener, final View.OnClickListener close) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showMobileLiveChooseCidDialog ActivityInvalid....");
            return;
        }
        // When the list is present it takes priority and the map is not read at all.
        final boolean sortRadioButton = (bindChannelReasonList != null);

        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        // Neither the back key nor an outside touch closes this picker; only OK, cancel or the
        // close icon does.
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();

        final Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_mobile_choose_channel_dialog);
        //3个频道选择,默认什么都不选
        final RadioGroup radioGroup = window.findViewById(R.id.rg_choose_channel);
        final RadioButton radioButton1 = window.findViewById(R.id.rb_channel1);
        final RadioButton radioButton2 = window.findViewById(R.id.rb_channel2);
        final RadioButton radioButton3 = window.findViewById(R.id.rb_channel3);
        final TextView btOk = window.findViewById(R.id.btn_ok);
        final TextView btCancel = window.findViewById(R.id.btn_cancel);
        final ImageView ivClose = window.findViewById(R.id.textview_choose_close);
        final View view2 = window.findViewById(R.id.view_2);
        final View view3 = window.findViewById(R.id.view_3);
        // The first check enables OK and restyles it. If cancel is hidden, which happens when a
        // third slot was filled, OK takes a bottom-corner background and the divider is hidden.
        // Otherwise the divider is sized to 140 dp, for example 420 px at density 3.0.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                btOk.setTextColor(Color.parseColor("#333333"));
                if (btCancel.getVisibility() == View.GONE || btCancel.getVisibility() == View.INVISIBLE) {
                    window.findViewById(R.id.ok_cancle_content_divider).setVisibility(View.GONE);
                    btOk.setBackgroundResource(R.drawable.selector_mobile_choose_channel_ok_bottom_corner);
                } else {
                    window.findViewById(R.id.ok_cancle_content_divider).getLayoutParams().width = dip2px(window.getContext(), 140);
                    btOk.setBackgroundResource(R.drawable.selector_mobile_choose_channel_ok);
                }
                btOk.setClickable(true);
            }
        });
        btOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cid stays 0 when the checked id matches none of the three buttons. Because onOk
                // runs inside the try, a lookup, parse or listener failure is logged and the
                // dialog is still dismissed below.
                long cid = 0;
                try {
                    if (radioGroup.getCheckedRadioButtonId() == R.id.rb_channel1) {
                        if (sortRadioButton) {
                            cid = bindChannelReasonList.get(0).longID;
                        } else {
                            // In the map branch a selectable button shows only the key's text, so
                            // parsing it gives the channel id.
                            cid = Long.parseLong(radioButton1.getText().toString());
                        }
                    } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_channel2) {
                        if (sortRadioButton) {
                            cid = bindChannelReasonList.get(1).longID;
                        } else {
                            cid = Long.parseLong(radioButton2.getText().toString());
                        }
                    } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_channel3) {
                        if (sortRadioButton) {
                            cid = bindChannelReasonList.get(2).longID;
                        } else {
                            cid = Long.parseLong(radioButton3.getText().toString());
                        }
                    }
                    listener.onOk(cid);
                } catch (Throwable th) {
                    MLog.error(TAG, "showMobileLiveChooseCidDialog", th);
                }
                mDialog.dismiss();
            }
        });
        // OK starts unclickable; the checked-change listener above enables it once a radio button
        // is chosen.
        btOk.setClickable(false);

        btCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancel();
                mDialog.dismiss();
            }
        });

        // The close icon dismisses before calling the optional close listener and does not call
        // the OkCancelWithLongDialogListener.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (close != null) {
                    close.onClick(v);
                }
            }
        });

        // channelFlag counts filled slots. Slots 0, 1 and 2 map to the three buttons, and view2
        // and view3 appear with the second and third. Filling the third slot also hides cancel and
        // its divider.
        int channelFlag = 0;
        if (sortRadioButton) {
            for (BindChannelReasonInfo itemData : bindChannelReasonList) {
                // Null items are skipped without using a slot, and the loop stops once three slots
                // are filled.
                if (itemData != null) {
                    if (itemData.state != null && itemData.state.equals("0")) {
                        switch (channelFlag) {
                            case 0:
                                radioButton1.setTextColor(Color.parseColor("#333333"));
                                radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                radioButton1.setVisibility(View.VISIBLE);
                                radioButton1.setText(String.valueOf(itemData.shortID));
                                // Selectable items get 16sp text and the definition_selector radio
                                // drawable.
                                radioButton1.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                                break;
                            case 1:
                                radioButton2.setTextColor(Color.parseColor("#333333"));
                                radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                radioButton2.setVisibility(View.VISIBLE);
                                radioButton2.setText(String.valueOf(itemData.shortID));
                                radioButton2.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                                view2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                radioButton3.setTextColor(Color.parseColor("#333333"));
                                radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                                radioButton3.setVisibility(View.VISIBLE);
                                radioButton3.setText(String.valueOf(itemData.shortID));
                                radioButton3.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                                view3.setVisibility(View.VISIBLE);
                                btCancel.setVisibility(View.GONE);
                                window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                                break;
                        }
                    } else {
                        switch (channelFlag) {
                            case 0:
                                radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                radioButton1.setText(itemData.state);
                                radioButton1.setTextColor(Color.parseColor("#999999"));
                                radioButton1.setVisibility(View.VISIBLE);
                                // A null button drawable removes the radio circle, and
                                // setClickable(false) stops the item from being checked.
                                radioButton1.setButtonDrawable(null);
                                radioButton1.setClickable(false);
                                break;
                            case 1:
                                radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                radioButton2.setText(itemData.state);
                                radioButton2.setTextColor(Color.parseColor("#999999"));
                                radioButton2.setVisibility(View.VISIBLE);
                                radioButton2.setButtonDrawable(null);
                                radioButton2.setClickable(false);
                                view2.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                                radioButton3.setText(itemData.state);
                                radioButton3.setTextColor(Color.parseColor("#999999"));
                                radioButton3.setVisibility(View.VISIBLE);
                                radioButton3.setButtonDrawable(null);
                                radioButton3.setClickable(false);
                                view3.setVisibility(View.VISIBLE);
                                btCancel.setVisibility(View.GONE);
                                window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                                break;
                        }
                    }
                    channelFlag++;
                }
                if (channelFlag >= 3) {
                    break;
                }
            }
        } else {
            // Map iteration order decides which entry lands in which slot. There is no break here,
            // but entries past the third match no switch case and change nothing except the
            // counter.
            for (Map.Entry<Uint32, String> entry : cidAndStatus.entrySet()) {
                if (MLog.isLogLevelAboveDebug()) {
                    MLog.debug(TAG, "onGetAnchorChAuth key= " + entry.getKey() + " and value= " + entry.getValue());
                }
                if (entry.getValue().equals("0")) {
                    switch (channelFlag) {
                        case 0:
                            radioButton1.setTextColor(Color.parseColor("#333333"));
                            radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton1.setVisibility(View.VISIBLE);
                            radioButton1.setText(entry.getKey().toString());
                            radioButton1.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            break;
                        case 1:
                            radioButton2.setTextColor(Color.parseColor("#333333"));
                            radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton2.setVisibility(View.VISIBLE);
                            radioButton2.setText(entry.getKey().toString());
                            radioButton2.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            view2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            radioButton3.setTextColor(Color.parseColor("#333333"));
                            radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                            radioButton3.setVisibility(View.VISIBLE);
                            radioButton3.setText(entry.getKey().toString());
                            radioButton3.setButtonDrawable(mDialog.getContext().getResources().getDrawable(R.drawable.definition_selector));
                            view3.setVisibility(View.VISIBLE);
                            btCancel.setVisibility(View.GONE);
                            window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                            break;
                    }
                } else {
                    switch (channelFlag) {
                        case 0:
                            radioButton1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            // Unavailable entries show the key's toString(), a newline, and then
                            // the state value.
                            radioButton1.setText(entry.getKey().toString() + "\n" + entry.getValue());
                            radioButton1.setTextColor(Color.parseColor("#999999"));
                            radioButton1.setVisibility(View.VISIBLE);
                            radioButton1.setButtonDrawable(null);
                            radioButton1.setClickable(false);
                            break;
                        case 1:
                            radioButton2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            radioButton2.setText(entry.getKey().toString() + "\n" + entry.getValue());
                            radioButton2.setTextColor(Color.parseColor("#999999"));
                            radioButton2.setVisibility(View.VISIBLE);
                            radioButton2.setButtonDrawable(null);
                            radioButton2.setClickable(false);
                            view2.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            radioButton3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                            radioButton3.setText(entry.getKey().toString() + "\n" + entry.getValue());
                            radioButton3.setTextColor(Color.parseColor("#999999"));
                            radioButton3.setVisibility(View.VISIBLE);
                            radioButton3.setButtonDrawable(null);
                            radioButton3.setClickable(false);
                            view3.setVisibility(View.VISIBLE);
                            btCancel.setVisibility(View.GONE);
                            window.findViewById(R.id.ok_cancle_divider).setVisibility(View.GONE);
                            break;
                    }
                }
                channelFlag++;
            }

        }
    }

    /**
     * Map-only overload: a null list makes the map drive the buttons.
     */
    public void showMobileLiveChooseCidDialog(final Map<Uint32, String> cidAndStatus, final OkCancelWithLongDialogListener listener, final View.OnClickListener close) {
        showMobileLiveChooseCidDialog(cidAndStatus, null, listener, close);
    }

    /**
     * Converts dp to pixels, rounding to the nearest whole pixel. For example, 140 dp at density
     * 2.0 gives 140*2+0.5 = 280.5, cast to 280. With a null Context the dp value is returned
     * unchanged.
     */
    private int dip2px(Context context, float dipValue) {
        if (context == null)
            return (int) dipValue;
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 两个按钮的中间消息Dialog
     */
    public void showTitleMessageOkCancelDialog(CharSequence title, boolean messageIsCenter, CharSequence message, CharSequence okText, CharSequence cancelText, boolean cancelable, boolean backCancelable, final OkCancelDialogListener listener) {
        // Two-button dialog with a messageIsCenter flag for the message alignment. Texts replace
        // the layout text only when non-empty, and the buttons close the dialog only when listener
        // is non-null.
        if (!checkActivityValid()) {
            MLog.info(TAG, "showTitleMessageOkCancelDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = mBuilder.create();
        mDialog.setCancelable(backCancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
        mDialog.show();

        final Window window = mDialog.getWindow();

        window.setContentView(R.layout.layout_ok_cancel_double_text_link_dialog);

        // 标题
        TextView msg = window.findViewById(R.id.message);
        if (!TextUtils.isEmpty(title)) {
            msg.setText(title);
        }

        // 内容
        TextView tip = window.findViewById(R.id.message_content);

        if (messageIsCenter) {
            tip.setGravity(Gravity.CENTER);
        } else {
            tip.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        }

        if (!TextUtils.isEmpty(message)) {
            tip.setText(message);
        }

        // “ok”按钮
        final TextView ok = window.findViewById(R.id.btn_ok);
        if (!TextUtils.isEmpty(okText)) {
            ok.setText(okText);
        }


        final Context context = getContext(mContext);
        if (okText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                ok.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onOk();
                }
            }
        });

        // cancel按钮
        final TextView cancel = window.findViewById(R.id.btn_cancel);
        if (!TextUtils.isEmpty(cancelText)) {
            cancel.setText(cancelText);
        }

        if (cancelText.length() > 4) {
            if (mContext != null && context != null) {
                if (context.getResources().getDisplayMetrics().widthPixels <= 480) {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                } else {
                    cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                }
            } else {
                cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            }
        }
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    mDialog.dismiss();
                    listener.onCancel();
                }
            }
        });
    }

    /**
     * Wraps the caller's IBaseDialog in a NormalDialog. init(mDialog) runs after show(), so the
     * IBaseDialog configures a dialog that is already showing, the same order the other show
     * methods use with setContentView.
     */
    public void showDialog(IBaseDialog baseDialog) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = new NormalDialog(mContext.get(), baseDialog);
        mDialog.show();
        baseDialog.init(mDialog);
    }

    /**
     * AlertDialog that ties an IBaseDialog to its lifecycle. When the wrapped object is an
     * ExBaseDialog, show() calls start() after the window is up, and every dismiss() calls stop().
     * The actual dismiss then runs only when the dialog's Context resolves to an Activity that is
     * not finishing.
     */
    public static class NormalDialog extends AlertDialog {

        private final IBaseDialog baseDialog;

        NormalDialog(Context context, IBaseDialog dialog) {
            super(context);
            baseDialog = dialog;
        }

        @Override
        public void show() {
            // start() runs after super.show(), once the dialog window exists.
            super.show();
            if (baseDialog instanceof ExBaseDialog) {
                ((ExBaseDialog) baseDialog).start();
            }
        }

        public IBaseDialog getBaseDialog() {
            return baseDialog;
        }

        @Override
        public void dismiss() {
            // stop() runs before the Context check, so it is called even when the super dismiss is
            // then skipped.
            if (baseDialog instanceof ExBaseDialog) {
                ((ExBaseDialog) baseDialog).stop();
            }
            if (isValidContext(getContext())) {
                super.dismiss();
            }
        }

        /**
         * Accepts an Activity directly, or a ContextWrapper whose immediate base is an Activity.
         * Any other Context, including one wrapped two levels deep, is treated as invalid. A
         * dialog's getContext() is commonly a theme wrapper around the Activity, which the single
         * level of unwrapping covers.
         */
        private boolean isValidContext(Context c) {
            if (null == c) {
                return false;
            } else if (c instanceof Activity) {
                return isValidActivity((Activity) c);
            } else if (c instanceof ContextWrapper) {
                return isValidContextWrapper((ContextWrapper) c);
            }
            return false;
        }

        private boolean isValidContextWrapper(ContextWrapper c) {
            Context base = c.getBaseContext();
            if (null != base && base instanceof Activity) {
                return isValidActivity((Activity) base);
            }
            return false;
        }

        /**
         * Returns true only for an Activity that is not finishing. A finishing Activity gives
         * false whether or not it is destroyed.
         */
        private boolean isValidActivity(Activity activity) {
            if (!activity.isFinishing()) {
                return true;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed()) {
                return false;
            }
            return false;
        }
    }

    /**
     * Three-column picker pinned to the bottom at full width, driven by a MultiPickerControl built
     * from json. If the control reports invalid data, a toast is shown and the dialog, already
     * shown, is dismissed. OK reports getSelectedJson() before dismissing, and cancel only
     * dismisses.
     */
    public void showMultiPickerDialog(String json, final OnMultiPickerCallback listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showMultiPickerDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }

        mDialog = mBuilder.create();
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();

        Window window = mDialog.getWindow();
        // Layout size and gravity are set on the window before setContentView, after show().
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(R.layout.multi_picker);

        NumberPickerView picker1 = window.findViewById(R.id.picker1);
        NumberPickerView picker2 = window.findViewById(R.id.picker2);
        NumberPickerView picker3 = window.findViewById(R.id.picker3);
        final MultiPickerControl multiPickerControl = new MultiPickerControl(json);
        // Checked before the pickers are bound, so invalid data never reaches setPickerView.
        if (!multiPickerControl.checkDataValid()) {
            SingleToastUtil.showToast("数据异常，请重试");
            mDialog.dismiss();
            return;
        }

        multiPickerControl.setPickerView(picker1, picker2, picker3);

        TextView cancel = window.findViewById(R.id.tv_cancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                mDialog.dismiss();
            }
        });

        TextView ok = window.findViewById(R.id.tv_ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (listener != null) {
                    listener.onOk(multiPickerControl.getSelectedJson());
                }
                mDialog.dismiss();
            }
        });
    }

    /**
     * Adopts a dialog built by the caller as mDialog. It becomes cancelable both ways and gets
     * listener as its dismiss listener, replacing any it had, and later dismissDialog calls act on
     * it.
     */
    public void showReportDialog(Dialog dialog, DialogInterface.OnDismissListener listener) {
        if (!checkActivityValid()) {
            MLog.info(TAG, "showReportDialog ActivityInvalid....");
            return;
        }
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
        mDialog = dialog;
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnDismissListener(listener);
        mDialog.show();
    }


    /**
     * Receives the selected values as the JSON string produced by the picker control.
     */
    public static interface OnMultiPickerCallback {
        void onOk(String json);
    }

    /**
     * Mirrors the three calls showMultiPickerDialog makes on its control: checkDataValid, then
     * setPickerView, then getSelectedJson when OK is clicked.
     */
    public interface IMultiPickerControl {
        void setPickerView(NumberPickerView picker1, NumberPickerView picker2, NumberPickerView picker3);

        boolean checkDataValid();

        String getSelectedJson();
    }

    /**
     * Dereferences the weak reference and returns null for a null reference or a collected
     * referent, so callers must still check the result.
     */
    public Context getContext(WeakReference<Context> context) {
        Context current = null;
        if (context == null || context.get() == null) {
            // nothing
        } else {
            current = context.get();
        }
        return current;
    }

}
