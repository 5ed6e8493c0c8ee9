/*
 * Checks FaceHelper's colour choice and which avatar URL each load order gives a RecycleImageView,
 * together with the placeholder shown in it. A UserInfo is filled with sized icon URLs; then
 * iconUrl is added and the sized URLs are removed, to show which field each order reaches first. A
 * null user must leave the view with no URL and only the placeholder.
 */
package com.yy.mobile.util;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.garvato.core.user.UserInfo;
import com.yy.mobile.channelapi.R;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.home.FaceHelperFactory.FaceType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** FaceHelper picks the avatar URL in its order and hands it to FaceHelperFactory.loadFace. */
@RunWith(RobolectricTestRunner.class)
public class FaceHelperTest {
    /**
     * Any framework drawable works here, because assertFace reads back the resource id the view's
     * drawable was created from.
     */
    private static final int PLACEHOLDER = android.R.drawable.btn_star;
    private final ImageConfig config = new ImageConfig(0, 0);

    private static RecycleImageView view() {
        return new RecycleImageView(RuntimeEnvironment.getApplication());
    }

    private static void assertFace(String url, RecycleImageView view) {
        // The URL the view was asked to load, which is null when there was none.
        assertEquals(url, view.getImageUrl());
        // In every case checked here, the view's drawable must come from PLACEHOLDER.
        assertEquals(PLACEHOLDER, shadowOf(view.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void colourIsWhiteOnlyForTemplate13() {
        assertEquals(R.color.white, FaceHelper.getColor(13));
        assertEquals(R.color.common_color_7, FaceHelper.getColor(1));
    }

    @Test
    public void smallToLargeAndLargeToSmallPickTheirUrlAndShowThePlaceholder() {
        UserInfo user = new UserInfo();
        user.iconUrl_100_100 = "content://faces/100";
        user.iconUrl_144_144 = "content://faces/144";
        user.iconUrl_640_640 = "content://faces/640";
        RecycleImageView small = view();
        // With all three sizes set, small-to-large picks the 100 URL.
        FaceHelper.loadFaceSmallToLarge(user, FaceType.FriendFace, small, config, PLACEHOLDER);
        assertFace("content://faces/100", small);
        RecycleImageView large = view();
        // With the same user, large-to-small picks the 640 URL.
        FaceHelper.loadFaceLargeToSmall(user, FaceType.FriendFace, large, config, PLACEHOLDER);
        assertFace("content://faces/640", large);

        user.iconUrl = "content://faces/icon";
        // Once iconUrl is set, it comes ahead of the 100 URL in small-to-large order.
        FaceHelper.loadFaceSmallToLarge(user, FaceType.FriendFace, small, config, PLACEHOLDER);
        assertFace("content://faces/icon", small);
        user.iconUrl_640_640 = user.iconUrl_144_144 = user.iconUrl_100_100 = null;
        // With the sized URLs cleared, large-to-small falls back to iconUrl; because the 640 URL
        // is cleared first, this case cannot show whether iconUrl would come ahead of it.
        FaceHelper.loadFaceLargeToSmall(user, FaceType.FriendFace, large, config, PLACEHOLDER);
        assertFace("content://faces/icon", large);
    }

    @Test
    public void nullUserShowsOnlyThePlaceholder() {
        RecycleImageView view = view();
        FaceHelper.loadFaceSmallToLarge(null, FaceType.FriendFace, view, config, PLACEHOLDER);
        assertFace(null, view);
        // A fresh view, so that state left by the earlier call cannot satisfy the check.
        view = view();
        FaceHelper.loadFaceLargeToSmall(null, FaceType.FriendFace, view, config, PLACEHOLDER);
        assertFace(null, view);
    }
}
