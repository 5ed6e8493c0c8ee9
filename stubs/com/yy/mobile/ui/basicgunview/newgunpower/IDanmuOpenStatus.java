package com.yy.mobile.ui.basicgunview.newgunpower;

import java.util.HashMap;

/** Stand-in for the danmaku renderer's frame callback: line index to free (true) or busy. */
public interface IDanmuOpenStatus {
    void getGunPower(HashMap<Integer, Boolean> linesInfo);
}
