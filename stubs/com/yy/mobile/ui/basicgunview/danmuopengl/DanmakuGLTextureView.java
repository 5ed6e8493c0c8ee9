package com.yy.mobile.ui.basicgunview.danmuopengl;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.yy.mobile.ui.basicgunview.newgunpower.GunNewPower;
import com.yy.mobile.ui.basicgunview.newgunpower.IDanmuOpenStatus;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the danmaku GL renderer: draws nothing. Each frame (pollFreeLines) it hands the
 * status listener every line's state (true = free); a line holds the gun power sent to it for
 * drawTime ms. It keeps the switch (open/close), paused and settings callers set.
 */
public class DanmakuGLTextureView extends View {
    public int lineSpace;
    public float speed;
    public int drawTime;
    public int screenWidth;
    public int lines;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, GunNewPower> onLine = new HashMap<>();
    private IDanmuOpenStatus openStatus;
    private boolean poolReady;
    private boolean open;
    private boolean paused;

    public DanmakuGLTextureView(Context context) {
        super(context);
    }

    public void initTexturePool() {
        poolReady = true;
    }

    public void initFlag() {
        handler.removeCallbacksAndMessages(null);
        onLine.clear();
        paused = false;
    }

    public void setOpenView() {
        open = true;
    }

    public void setCloseView() {
        open = false;
    }

    public boolean onDanmuSwitch() {
        return open;
    }

    public void onResume() {
        paused = false;
    }

    public void onPause() {
        paused = true;
    }

    public void queryDanmuOpenStatus(IDanmuOpenStatus status) {
        openStatus = status;
    }

    /** One render frame; nothing is polled while paused, destroyed or without a listener. */
    public void pollFreeLines() {
        if (openStatus == null || paused || !poolReady) return;
        HashMap<Integer, Boolean> info = new HashMap<>();
        for (int i = 0; i < lines; i++) {
            info.put(i, !onLine.containsKey(i));
        }
        openStatus.getGunPower(info);
    }

    public void sendGunPower(GunNewPower power, int line) {
        onLine.put(line, power);
        handler.postDelayed(() -> {
            if (onLine.get(line) == power) onLine.remove(line);
        }, drawTime);
    }

    /** The gun power running on a line, or null when the line is free. */
    public GunNewPower getGunPowerOnLine(int line) {
        return onLine.get(line);
    }

    public void onDestory() {
        handler.removeCallbacksAndMessages(null);
        onLine.clear();
        openStatus = null;
        poolReady = false;
    }
}
