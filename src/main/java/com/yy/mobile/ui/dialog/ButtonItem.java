/*
 * Holds one dialog button's label, click callback and style type, and picks the layout the button
 * is built from by that type. Cancel, normal and any unknown type share one layout. Warn and light
 * share the warn layout.
 */
package com.yy.mobile.ui.dialog;

import com.yy.mobile.channelapi.R;

public class ButtonItem {

    public static final int BUTTON_TYPE_NORMAL = 0;
    public static final int BUTTON_TYPE_CANCEL = 1;
    public static final int BUTTON_TYPE_WARN = 2;
    public static final int BUTTON_TYPE_LIGHT = 3;

    public OnClickListener mClickListener;
    public String mText;
    public int mButtonType;
    public int resourceID;

    public ButtonItem(String text, OnClickListener listener) {
        this(text, BUTTON_TYPE_NORMAL, listener);
    }

    public ButtonItem(String text, int buttonType, OnClickListener listener) {
        mText = text;
        mClickListener = listener;
        mButtonType = buttonType;
        // An unknown type such as 7 falls through to default and gets the normal layout, while
        // mButtonType still stores 7.
        switch (buttonType) {
            case BUTTON_TYPE_CANCEL:
                resourceID = R.layout.layout_common_popup_dialog_button_newstyle;
                break;
            case BUTTON_TYPE_WARN:
            case BUTTON_TYPE_LIGHT:
                resourceID = R.layout.layout_common_popup_dialog_warn_button_newstyle;
                break;
            case BUTTON_TYPE_NORMAL:
            default:
                resourceID = R.layout.layout_common_popup_dialog_button_newstyle;
                break;
        }
    }

    /**
     * Only the label changes here; resourceID and mButtonType keep the values the constructor
     * chose.
     */
    public void setText(String text) {
        this.mText = text;
    }

    public interface OnClickListener {
        void onClick();
    }
}
