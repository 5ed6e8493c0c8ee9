/*
 * Bottom-anchored Dialog built entirely in the constructor that takes an id: it fixes the window
 * placement, fills the title, inflates one row per item and wires the cancel row. All rows share
 * one click factory, where a null item means a plain cancel and any other item means dismiss, then
 * call back.
 */
package com.yy.mobile.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yy.mobile.channelapi.R;

import java.util.List;

/**
 * Bottom popup with an optional title, one row per ButtonItem (from the item's own layout) and a
 * cancel row. A row dismisses the popup, then calls its item's listener.
 */
public class CommonPopupDialog extends Dialog {

    /**
     * Caller-chosen tag returned by getId; both shorter constructors pass 0.
     */
    private final int mId;

    /**
     * An empty cancelText keeps the layout's cancel label; the cancel row cancels the popup.
     */
    public CommonPopupDialog(Context context, String title, List<ButtonItem> btnItems, String cancelText) {
        // Passes a null cancelItem, then overrides the cancel text; findViewById works here
        // because the delegated constructor has already set the content view.
        this(0, context, title, btnItems, null);
        if (!TextUtils.isEmpty(cancelText)) {
            ((TextView) findViewById(R.id.popup_cancel)).setText(cancelText);
        }
    }

    public CommonPopupDialog(Context context, String title, List<ButtonItem> btnItems, ButtonItem cancelItem) {
        this(0, context, title, btnItems, cancelItem);
    }

    /**
     * A null cancelItem gives the plain cancel row.
     */
    public CommonPopupDialog(int id, Context context, String title, List<ButtonItem> btnItems, final ButtonItem cancelItem) {
        super(context);
        mId = id;
        // Must come before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_common_popup_dialog);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Makes the window full width at the bottom of the screen, with its height wrapping the
        // rows.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        TextView titleView = findViewById(R.id.popup_title);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        LinearLayout rows = findViewById(R.id.popup_items);
        if (btnItems != null) {
            for (ButtonItem item : btnItems) {
                // Inflated with the rows container as parent but not attached, so LinearLayout
                // params apply. The root of the item's layout must be a TextView, or the cast
                // fails.
                TextView row = (TextView) getLayoutInflater().inflate(item.resourceID, rows, false);
                row.setText(item.mText);
                row.setOnClickListener(click(item));
                rows.addView(row);
            }
        }
        TextView cancel = findViewById(R.id.popup_cancel);
        if (cancelItem != null) {
            cancel.setText(cancelItem.mText);
        }
        // A null cancelItem gives a handler that calls cancel, which fires any OnCancelListener; a
        // given item dismisses instead, like the other rows.
        cancel.setOnClickListener(click(cancelItem));
    }

    private View.OnClickListener click(final ButtonItem item) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item == null) {
                    cancel();
                    return;
                }
                // The popup is dismissed before the listener runs, so an item with no listener
                // just closes it.
                dismiss();
                if (item.mClickListener != null) {
                    item.mClickListener.onClick();
                }
            }
        };
    }

    public int getId() {
        return mId;
    }
}
