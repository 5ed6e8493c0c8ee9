package com.yy.mobile.http.httpsparser;

/**
 * Stand-in for the maker's http library: rewrites an http:// link to its https:// form.
 */
public class HttpsParser {

    public static String convertToHttps(String url) {
        if (url != null && url.regionMatches(true, 0, "http://", 0, 7)) {
            return "https://" + url.substring(7);
        }
        return url;
    }
}
