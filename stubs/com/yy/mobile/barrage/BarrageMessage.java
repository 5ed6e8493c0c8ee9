package com.yy.mobile.barrage;

/** Stand-in for the barrage library's parsed message: sender uid and text. */
public class BarrageMessage {
    public long uid;
    public String msg;
}
