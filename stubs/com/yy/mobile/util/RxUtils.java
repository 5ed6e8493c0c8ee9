package com.yy.mobile.util;

import com.yy.mobile.util.log.MLog;

import io.reactivex.functions.Consumer;

/** Stand-in for the maker's Rx helpers: an error consumer that logs under the given tag. */
public class RxUtils {
    public static Consumer<Throwable> errorConsumer(final String tag) {
        return new Consumer<Throwable>() {
            @Override
            public void accept(Throwable t) {
                MLog.error(tag, "rx error", t);
            }
        };
    }
}
