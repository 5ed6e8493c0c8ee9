/*
 * Rewrites the link spans of a TextView's text in a copy, then sets the copy back as the view's
 * text.
 */
package com.yy.mobile.ui.utils;

import android.text.SpannableStringBuilder;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.yy.mobile.ui.utils.dialog.YYUrlSpan;

public class SpannableUtils {

    /**
     * Replaces each URLSpan in the view's text by a YYUrlSpan over the same range, so links open
     * through the app.
     */
    public static void setUrlSpans(TextView tv) {
        // The copy is a SpannableStringBuilder, so spans can be removed and added even when the
        // view holds text whose spans cannot change.
        SpannableStringBuilder sb = new SpannableStringBuilder(tv.getText());
        URLSpan[] spans = sb.getSpans(0, sb.length(), URLSpan.class);
        // With no links the method returns without calling setText, so the view's text is left
        // untouched.
        if (spans.length == 0) {
            return;
        }
        for (URLSpan span : spans) {
            int start = sb.getSpanStart(span);
            int end = sb.getSpanEnd(span);
            // Start, end and flags are read before removal, because once the span is removed its
            // range can no longer be queried.
            int flags = sb.getSpanFlags(span);
            sb.removeSpan(span);
            // The replacement keeps the old URL, range and flags, so only the span class changes.
            sb.setSpan(new YYUrlSpan(tv.getContext(), span.getURL()), start, end, flags);
        }
        tv.setText(sb);
    }
}
