/*
 * Runs every FontUtil.FontType through getTypeFace under Robolectric, checking the asset path each
 * one is created from and that a second request returns the very same Typeface object.
 */
package com.yy.mobile.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Typeface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FontUtil loads each font type from assets/fonts once and then serves it from its cache. */
@RunWith(RobolectricTestRunner.class)
public class FontUtilTest {

    @Test
    public void loadsEachFontTypeFromItsAssetAndCachesIt() {
        Context context = RuntimeEnvironment.getApplication();
        // Kept in the order of FontType.values(), so adding or reordering a constant means editing
        // this array; the fourth type reuses the first type's asset.
        String[] assets = {"fonts/YY-Regular.ttf", "fonts/Refrigerator_Deluxe_Heavy.ttf", "fonts/Bebas_Neue.otf", "fonts/YY-Regular.ttf"};
        FontUtil.FontType[] types = FontUtil.FontType.values();
        for (int i = 0; i < types.length; i++) {
            Typeface font = FontUtil.getTypeFace(context, types[i]);
            // The asset is read back as the family name that Robolectric's Typeface shadow records
            // for the path it was created from.
            assertEquals(assets[i], shadowOf(font).getFontDescription().getFamilyName());
            // Identity, not equality: a second call that loaded the asset again would fail here.
            assertSame(font, FontUtil.getTypeFace(context, types[i]));
        }
    }
}
