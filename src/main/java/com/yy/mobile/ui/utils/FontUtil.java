/*
 * Loads bundled typefaces from the app's assets folder on first request and caches each one per
 * FontType in a static Hashtable, so later calls reuse the same Typeface. A load that yields null
 * is logged and not cached, so the next call tries again. A load that throws is logged and returns
 * null.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.graphics.Typeface;

import com.yy.mobile.util.log.MLog;

import java.util.Hashtable;

public class FontUtil {

    private static final String TAG = "FontUtil";
    /**
     * Hashtable rejects null keys, and the lookup below runs before the try block, so a null
     * fontType throws NullPointerException out of getTypeFace instead of returning null.
     */
    private static Hashtable<FontType, Typeface> fontCache = new Hashtable<>();

    public static Typeface getTypeFace(Context context, FontType fontType) {
        Typeface t = fontCache.get(fontType);
        try {
            if (t == null) {
                switch (fontType) {
                    // This type has no file of its own and falls through to the YY-Regular asset,
                    // so two cache keys end up holding fonts created from the same file.
                    case DIN_MITTELSCHRIFT_ALTERNATE:
                    case YY_Regular: {
                        t = Typeface.createFromAsset(context.getAssets(),
                                "fonts/YY-Regular.ttf");
                        break;
                    }
                    case REFRIGERATOR_DELUXE_HEAVY: {
                        t = Typeface.createFromAsset(context.getAssets(),
                                "fonts/Refrigerator_Deluxe_Heavy.ttf");
                        break;
                    }
                    case BEBAS_NEUE: {
                        t = Typeface.createFromAsset(context.getAssets(),
                                "fonts/Bebas_Neue.otf");
                        break;
                    }
                    default: {
                        break;
                    }
                }
                if (t != null) {
                    fontCache.put(fontType, t);
                } else {
                    MLog.info(TAG, "[getTypeFace] can not get font from asset,fonttype="
                        + fontType);
                }
            }
            return t;
        } catch (Throwable th) {
            MLog.error(TAG, "[getTypeFace] exception=" + th + ",fonttype=" + fontType);
        }
        return null;
    }

    public static enum FontType {
        DIN_MITTELSCHRIFT_ALTERNATE, REFRIGERATOR_DELUXE_HEAVY, BEBAS_NEUE, YY_Regular
    }
}
