package com.yy.mobile.util;

import android.util.Base64;

/** Stand-in for the maker's Base64 helper: hands on to android.util.Base64. */
public class Base64Utils {
    public static byte[] decode(String str, int flags) {
        return Base64.decode(str, flags);
    }
}
