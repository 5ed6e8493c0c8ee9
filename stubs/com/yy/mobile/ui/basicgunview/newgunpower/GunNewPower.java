package com.yy.mobile.ui.basicgunview.newgunpower;

import android.graphics.Bitmap;

/** Stand-in for the danmaku renderer's item: the text, its sender and the bitmap drawn for it. */
public class GunNewPower {
    public long vgId;
    public String content;
    public long senderUid;
    public String nickName;
    public int imageHeight;
    public int imageHeightWide;
    public float mTextSize = 14f;
    public float mTextNicknameSize = 14f;
    public CharSequence span;
    public Bitmap bitmap;
    public int width;

    public GunNewPower(long vgId, String gunContent, long uid) {
        this.vgId = vgId;
        content = gunContent;
        senderUid = uid;
    }

    public GunNewPower(long vgId, String gunContent, int imageHeight, int imageHeightWide, long uid) {
        this(vgId, gunContent, uid);
        this.imageHeight = imageHeight;
        this.imageHeightWide = imageHeightWide;
    }
}
