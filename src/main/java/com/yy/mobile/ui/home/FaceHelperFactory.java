/*
 * Static face loader that hands the actual fetch to ImageManager.loadImage.
 */
package com.yy.mobile.ui.home;

import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.image.ImageManager;
import com.yy.mobile.image.RecycleImageView;

/**
 * Shows a user's face: the placeholder at once, then the image at the URL once loaded.
 */
public class FaceHelperFactory {

    public enum FaceType {
        FriendFace
    }

    public static void loadFace(String url, int iconIndex, FaceType faceType, RecycleImageView headIv,
                                ImageConfig imageConfig, int loadingImageArgb) {
        // loadingImageArgb is passed to setImageResource, so it must be a drawable resource id; it
        // shows until ImageManager.loadImage replaces it.
        headIv.setImageResource(loadingImageArgb);
        ImageManager.loadImage(url, headIv, imageConfig);
    }
}
