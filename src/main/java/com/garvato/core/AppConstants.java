/*
 * Relative paths of the IM cache folders; the image and voice folders nest under IM_CACHE_DIR,
 * e.g. "/im/image".
 */
package com.garvato.core;

/**
 * App-wide constants: the IM cache folders under the app's storage dir.
 */
public class AppConstants {
    public static final String IM_CACHE_DIR = "/im";
    public static final String IM_IMG_CACHE_DIR = IM_CACHE_DIR + "/image";
    public static final String IM_VOICE_CACHE_DIR = IM_CACHE_DIR + "/voice";
}
