/*
 * Fills a given Dialog with an image-code input form: title, image, error tip, input field and
 * change, confirm and cancel buttons. Change, confirm and the Enter key check the network first
 * and show a toast when it is down. Otherwise they pass the dialog and input to the listener,
 * which decides whether to close it. refreshPicLoginDialog swaps the image and error tip while the
 * dialog is showing, and dismiss closes it and drops the stored references. init must run first,
 * because it stores the dialog and views that the other methods use.
 */
package com.yy.mobile.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.plugin.homepage.ui.utils.dialog.IBaseDialog;
import com.yy.mobile.ui.utils.SingleToastUtil;
import com.yy.mobile.util.NetworkUtils;
import com.yy.mobile.util.log.MLog;

/**
 * 图片验证码输入对话框
 */
public class PicLoginDialog implements IBaseDialog {

    private static final String TAG = "PicLoginDialog";

    private String mTitle;
    private String mOkLabel;
    private String mCancelLabel;
    private boolean mShowErrorTip;
    private Bitmap mCodeBitmap;
    private PicLoginDialogListener mListener;
    private DialogInterface.OnDismissListener mDismissListener;

    /**
     * Set only in init; checkNetToast reads it, so it is used only from handlers that init
     * attaches.
     */
    private Dialog mDialog;
    private RecycleImageView mPicCode;
    private TextView mErrorTips;

    public PicLoginDialog(String title, String okLabel, String cancelLabel,
                          boolean show, Bitmap codeBitmap, PicLoginDialogListener listener,DialogInterface.OnDismissListener dismissListener) {
        mTitle = title;
        mOkLabel = okLabel;
        mCancelLabel = cancelLabel;
        mShowErrorTip = show;
        mCodeBitmap = codeBitmap;
        mListener = listener;
        mDismissListener=dismissListener;
    }

    @Override
    public void init(final Dialog dialog) {
        mDialog = dialog;
        mDialog.setCanceledOnTouchOutside(false);

        Window window = mDialog.getWindow();
        // Without a window, no views are found; mPicCode stays null, so refreshPicLoginDialog
        // later returns false.
        if (window==null){
            MLog.info(TAG,"show PicLoginDialog error for window is null");
            return;
        }
        window.setContentView(getLayoutResId());

        TextView title = window.findViewById(R.id.pic_login_title);
        final EditText input = window.findViewById(R.id.pic_login_input);
        mErrorTips = window.findViewById(R.id.pic_login_fail_msg);
        mPicCode = window.findViewById(R.id.pic_login_image);

        TextView change = window.findViewById(R.id.pic_login_change);
        TextView confirm = window.findViewById(R.id.btn_ok);
        TextView cancel = window.findViewById(R.id.btn_cancel);

        // Clearing this flag lets the window use the input method, and the next line asks for the
        // soft keyboard to stay visible for the code field.
        window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        if (!TextUtils.isEmpty(mTitle)) {
            title.setText(mTitle);
        }
        if (!TextUtils.isEmpty(mCancelLabel)) {
            cancel.setText(mCancelLabel);
        }
        if (!TextUtils.isEmpty(mOkLabel)) {
            confirm.setText(mOkLabel);
        }
        // INVISIBLE rather than GONE keeps the tip's space, so showing it later does not shift the
        // layout.
        mErrorTips.setVisibility(mShowErrorTip ? View.VISIBLE : View.INVISIBLE);
        MLog.info(TAG,"pic dialog init");
        // With no bitmap, the layout's own image stays.
        if(mCodeBitmap!=null){
            mPicCode.setImageBitmap(mCodeBitmap);
        }

        // The dialog stays open. The input is cleared only when the network is up and a listener
        // exists, and the new image is expected to arrive through refreshPicLoginDialog.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!checkNetToast()) {
                    return;
                }
                if (mListener != null) {
                    mListener.onChangePic(mDialog);
                    input.setText("");
                }
            }
        });

        // The listener is checked before the network here, so with no listener a tap does nothing
        // and shows no toast, unlike the change button.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    if (!checkNetToast()) {
                        return;
                    }
                    mListener.onConfirm(mDialog, input);
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (mListener != null) {
                    mListener.onCancel();
                }
            }
        });

        // Only the key-down of Enter is handled. It is consumed even when offline or with no
        // listener, while the matching key-up passes through unhandled.
        input.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (KeyEvent.KEYCODE_ENTER == keyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (mListener != null) {
                        if (!checkNetToast()) {
                            return true;
                        }
                        mListener.onConfirm(mDialog, input);
                    }
                    MLog.info(TAG, "enter to confirm");
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Replaces any dismiss listener already on the dialog; the one given to the constructor is
        // called from here, and then the stored bitmap is dropped.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mDismissListener != null) {
                    mDismissListener.onDismiss(dialog);
                }
                mCodeBitmap=null;
            }
        });
    }

    public int getLayoutResId() {
        return R.layout.layout_pic_login_dialog;
    }

    /**
     * 刷新当前的登录的界面
     *
     * @param bitmap 对应的验证码
     * @param show   是否显示错误
     * @return
     */
    public boolean refreshPicLoginDialog(Bitmap bitmap, boolean show) {
        // The new values are stored even when the dialog is not showing, so a later init uses
        // them. While showing, a null bitmap keeps the old image but the tip is still updated. It
        // returns true only when both views were found.
        mCodeBitmap = bitmap;
        mShowErrorTip = show;
        if (mDialog != null && mDialog.isShowing()) {
            if (mPicCode != null && bitmap != null) {
                mPicCode.setImageBitmap(bitmap);
            }
            if (mErrorTips != null) {
                mErrorTips.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
            }
            return mPicCode != null && mErrorTips != null;
        }
        return false;
    }

    /**
     * 检查网络
     *
     * @return
     */
    private boolean checkNetToast() {
        boolean networkAvailable = NetworkUtils.isNetworkStrictlyAvailable(mDialog.getContext());
        if (!networkAvailable) {
            // 没有网络连接
            SingleToastUtil.showToast(R.string.str_network_not_capable);
        }
        return networkAvailable;
    }

    /**
     * Works before init too, since a null mDialog is checked; afterwards the click handlers find
     * no listener and do nothing.
     */
    public void dismiss(){
        MLog.info(TAG,"dismiss");
        if(mDialog!=null&&mDialog.isShowing()){
            mDialog.dismiss();
        }
        mCodeBitmap=null;
        mListener=null;
        mDismissListener=null;
    }

    public interface PicLoginDialogListener {

        void onChangePic(Dialog dialog);

        void onConfirm(Dialog dialog, EditText input);

        void onCancel();
    }
}
