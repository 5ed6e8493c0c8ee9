package com.yy.mobile.barrage;

import com.google.gson.Gson;
import com.yy.mobile.util.log.MLog;

import io.reactivex.disposables.Disposable;

/**
 * Stand-in for the barrage library's parser: parses each raw JSON message ({"uid":..,"msg":..})
 * posted on BarrageRxBus into a BarrageMessage for the listener; malformed ones are skipped.
 */
public class BarrageParseManager {
    private static final String TAG = "BarrageParseManager";
    private static final Gson GSON = new Gson();
    private Disposable disposable;

    public interface ParseListener {
        void onParseResult(BarrageMessage messages);
    }

    public void simpleParse(ParseListener listener) {
        release();
        disposable = BarrageRxBus.getInstance().register(String.class).subscribe(raw -> {
            BarrageMessage message = null;
            try {
                message = GSON.fromJson(raw, BarrageMessage.class);
            } catch (RuntimeException e) {
                MLog.warn(TAG, "bad barrage: " + raw);
            }
            if (message != null) listener.onParseResult(message);
        }, e -> MLog.error(TAG, "parse", e));
    }

    public void release() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
