package com.yy.mobile.util;

import android.content.Context;

/** Stand-in for the maker's unit converter: dp and sp to pixels by the context's metrics. */
public class DimenConverter {
    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
