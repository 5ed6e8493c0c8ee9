package com.yy.mobile.image;

/**
 * Stand-in for the maker's image library: the size an image is decoded to (0 keeps its own).
 */
public class ImageConfig {

    private final int mWidth;
    private final int mHeight;

    public ImageConfig(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public int getHeight() {
        return mHeight;
    }
}
