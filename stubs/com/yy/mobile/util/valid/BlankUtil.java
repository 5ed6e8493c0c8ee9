package com.yy.mobile.util.valid;

/** Stand-in for the maker's validation helper: null, empty or whitespace-only is blank. */
public class BlankUtil {
    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
