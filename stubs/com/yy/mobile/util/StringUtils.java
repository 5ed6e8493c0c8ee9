package com.yy.mobile.util;

/** Stand-in for the maker's string helpers: parsing that gives 0 instead of throwing. */
public class StringUtils {
    public static int safeParseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    public static long safeParseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (RuntimeException e) {
            return 0L;
        }
    }
}
