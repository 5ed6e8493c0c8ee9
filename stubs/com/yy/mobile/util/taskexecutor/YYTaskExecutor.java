package com.yy.mobile.util.taskexecutor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Stand-in for the maker's task executor: main-thread work goes to a main-looper Handler. */
public class YYTaskExecutor {
    private static Handler mainHandler;
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();

    private static synchronized Handler main() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    public static void postToMainThread(Runnable runnable) {
        postToMainThread(runnable, 0);
    }

    public static void postToMainThread(Runnable runnable, long delayMillis) {
        main().postDelayed(runnable, delayMillis);
    }

    public static void execute(Runnable runnable) {
        WORKER.execute(runnable);
    }
}
