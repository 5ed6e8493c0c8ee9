/*
 * Picks which avatar URL of a UserInfo to load and hands it to the inherited loadFace, in
 * ascending or descending size order. A null UserInfo shows the given fallback image at once.
 * getColor separately maps a template number to a colour resource id.
 */
package com.yy.mobile.util;

import android.text.TextUtils;

import com.yy.mobile.channelapi.R;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.image.RecycleImageView;
import com.yy.mobile.ui.home.FaceHelperFactory;
import com.garvato.core.user.UserInfo;

/**
 * @Description: 处理头像大小图显示
 */
public class FaceHelper extends FaceHelperFactory {
    public static final String TAG = "FaceHelper";

    /**
     * Returns a resource id, not a colour value: template 13 gives R.color.white, and any other
     * value, for example 5, gives R.color.common_color_7.
     */
    public static int getColor(final int template) {
        int colorResId = 0;
        switch (template) {
            default:
                colorResId = R.color.common_color_7;
                break;
            //白色
            case 13:
                colorResId = R.color.white;
                break;
        }
        return colorResId;
    }

    /**
     * 加载用户头像，优先加载小图，依次加载更大的图
     *
     * @param item             用户基本信息
     * @param faceType         头像类型
     * @param headIv           头像视图
     * @param imageConfig      图片配置
     * @param loadingImageArgb 头像缺失时站位的默认背景图
     */
    public static void loadFaceSmallToLarge(UserInfo item, FaceType faceType,
                                            RecycleImageView headIv, ImageConfig imageConfig, int loadingImageArgb) {
        // Although named Argb, loadingImageArgb is passed to setImageResource, so it is treated as
        // a drawable resource id.
        if (item == null) {
            headIv.setImageResource(loadingImageArgb);
            return;
        }
        // Order is iconUrl, then 100x100, 144x144 and 640x640; example: with only the 144 and 640
        // URLs set, the 144 URL is loaded.
        if (!TextUtils.isEmpty(item.iconUrl)) {
            loadFace(item.iconUrl, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        } else if (!TextUtils.isEmpty(item.iconUrl_100_100)) {
            loadFace(item.iconUrl_100_100, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        } else if (!TextUtils.isEmpty(item.iconUrl_144_144)) {
            loadFace(item.iconUrl_144_144, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        } else if (!TextUtils.isEmpty(item.iconUrl_640_640)) {
            loadFace(item.iconUrl_640_640, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        } else {
            // When every URL is empty, an empty string is passed along with iconIndex, leaving the
            // choice of image to loadFace.
            loadFace("", item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        }
    }

    /**
     * 加载用户头像，优先加载大图，依次加载更小的图
     *
     * @param item             用户基本信息
     * @param faceType         头像类型
     * @param headIv           头像视图
     * @param imageConfig      图片配置
     * @param loadingImageArgb 头像缺失时站位的默认背景图
     */
    public static void loadFaceLargeToSmall(final UserInfo item, FaceType faceType,
                                            final RecycleImageView headIv, ImageConfig imageConfig, int loadingImageArgb) {
        if (item == null) {
            headIv.setImageResource(loadingImageArgb);
            return;
        }
        // Reverse order is 640x640, 144x144, 100x100, then iconUrl. The last step passes iconUrl
        // even when it is empty or null, unlike the small-to-large method, which passes an empty
        // string.
        if (!TextUtils.isEmpty(item.iconUrl_640_640)) {
            loadFace(item.iconUrl_640_640, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        } else if (!TextUtils.isEmpty(item.iconUrl_144_144)) {
            loadFace(item.iconUrl_144_144, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        } else if (!TextUtils.isEmpty(item.iconUrl_100_100)) {
            loadFace(item.iconUrl_100_100, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        } else {
            loadFace(item.iconUrl, item.iconIndex, faceType, headIv, imageConfig, loadingImageArgb);
        }
    }
}
