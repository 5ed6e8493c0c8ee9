package com.yy.mobile.util;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Stand-in for the maker's common helpers: a date format for the given pattern. */
public class CommonUtils {
    public static SimpleDateFormat getSimpleDateFormat(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault());
    }
}
