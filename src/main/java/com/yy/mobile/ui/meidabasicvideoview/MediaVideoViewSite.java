/*
 * Mutable holder for where a video view sits and how large it is. It keeps a client type, a view
 * origin (x, y), the video width and height, and a bottom margin, each read and written through
 * plain getters and setters or through its public fields. The deprecated style field keeps the
 * older full/small screen integer, and toString still prints it alongside the rest.
 */
package com.yy.mobile.ui.meidabasicvideoview;

import com.yy.mobile.sdkwrapper.flowmanagement.base.entity.ClientType;

public class MediaVideoViewSite {

    /**
     * Starts as UNKNOWN, so toString prints a real client type even before anyone assigns one.
     */
    public ClientType clientTye = ClientType.UNKNOWN;

    @Deprecated
    public static final int FULLSCREEN = 0;
    @Deprecated
    public static final int SMALLSCREEN = 1;

    public static final int DEPRECATED_SCREEN_TYPE = -1;

    @Deprecated
    public int mStyle;

    /**
     * Unlike the size and margin fields, the origin is private, so position changes only go
     * through setViewX and setViewY.
     */
    private int mViewX;

    private int mViewY;

    public int mVideoWidth;

    public int mVideoHeight;

    public int mMarginsbottom;

    @Deprecated
    public int getStyle() {
        return mStyle;
    }

    @Deprecated
    public void setStyle(int style) {
        this.mStyle = style;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public void setVideoWidth(int videoWidth) {
        mVideoWidth = videoWidth;
    }

    public void setVideoHeight(int videoHeight) {
        mVideoHeight = videoHeight;
    }

    public void setViewX(int viewX) {
        mViewX = viewX;
    }

    public void setViewY(int viewY) {
        mViewY = viewY;
    }

    public int getViewX() {
        return mViewX;
    }

    public int getViewY() {
        return mViewY;
    }

    public int getMarginBottom() {
        return mMarginsbottom;
    }

    public void setMarginBottom(int marginBottom) {
        mMarginsbottom = marginBottom;
    }

    @Override
    public String toString() {
        return "MediaVideoViewSite{" +
                "mStyle=" + mStyle +
                ", mViewX=" + mViewX +
                ", mViewY=" + mViewY +
                ", mVideoWidth=" + mVideoWidth +
                ", mVideoHeight=" + mVideoHeight +
                ", mMarginsbottom=" + mMarginsbottom +
                ", clientTye=" + clientTye +
                '}';
    }
}
