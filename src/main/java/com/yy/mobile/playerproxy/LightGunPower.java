/*
 * Renders one bullet-screen item into a bitmap. createPowertoShell measures the nickname and
 * content, then sizes an ARGB bitmap 28dp tall with 8dp padding on each side. It draws the
 * nickname and the content in sequence through EmoticonFilter, stroked in shadowColor. The
 * resulting bitmap and width are written to inherited fields for the GunNewPower base.
 */
package com.yy.mobile.playerproxy;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;

import com.yy.mobile.bizmodel.login.LoginUtilHomeApi;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.richtext.EmoticonFilter;
import com.yy.mobile.ui.basicgunview.newgunpower.GunNewPower;
import com.yy.mobile.util.DimenConverter;

class LightGunPower extends GunNewPower {
    public LightGunPower(long vgId, String gunContent, long uid) {
        super(vgId, gunContent, uid);
    }

    public LightGunPower(long vgId, String gunContent, int imageHeight, int imageHeightWide, long uid) {
        super(vgId, gunContent, imageHeight, imageHeightWide, uid);
    }

    public int shadowColor = 0xFF000000;

    public void createPowertoShell(Context context) {
        TextPaint nicknamePaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);

        nicknamePaint.setTextSize(DimenConverter.sp2px(BasicConfig.getInstance().getAppContext(), this.mTextNicknameSize));
        nicknamePaint.setColor(0xFFFFFFFF);
        nicknamePaint.setTextAlign(Paint.Align.LEFT);

        TextPaint contentPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);


        contentPaint.setTextSize(DimenConverter.sp2px(BasicConfig.getInstance().getAppContext(), this.mTextSize));
        contentPaint.setColor(0xFFFFFFFF);
        contentPaint.setTextAlign(Paint.Align.LEFT);

        TextPaint avatarBorderPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
        avatarBorderPaint.setAntiAlias(true);
        avatarBorderPaint.setColor(Color.parseColor("#99000000"));


        int nameY;
        // The baseline sits 7.5 px past the ascent, or 0.5 px for the logged-in user's own item,
        // truncated. For example, with ascent -30 it is 37, or 30 for an own item.
        nameY = (int) (-contentPaint.ascent() + 7.5f);

        if (this.senderUid == LoginUtilHomeApi.getUid()) {
            nameY = (int) (-contentPaint.ascent() + 0.5f);
        }
        int height = 0;

        int contentWidth = 0;
        if (!TextUtils.isEmpty(this.nickName)) {
            // The width covers the nickname, a colon-space separator and the content, all in the
            // content paint; adding 0.5 before truncation rounds it to the nearest pixel.
            contentWidth = (int) (contentPaint.measureText(nickName + ": " + this.content) + 0.5f);
        } else {
            contentWidth = (int) (contentPaint.measureText(this.content) + 0.5f);
        }
        height = (int) (nameY + contentPaint.descent() + 4.5f);

        int leftPadding = DimenConverter.dip2px(BasicConfig.getInstance().getAppContext(), 8);
        int rightPadding = DimenConverter.dip2px(BasicConfig.getInstance().getAppContext(), 8);
        int imageHeight = DimenConverter.dip2px(BasicConfig.getInstance().getAppContext(), 28);
        // This emoticon-aware width is later added to the bitmap width when the content holds new
        // smileys, and it is passed as the width limit to both draw calls.
        float textWidth = EmoticonFilter.measureWidth(BasicConfig.getInstance().getAppContext(), nickName + ": " + this.content, 0f, (float) nameY,
                contentWidth, (int) (nameY + contentPaint.descent() + 4.5f), contentPaint, 2);
        float mixWidth = 0f;
        // For example, at density 2 the padding is 16 px a side. With 200 px of plain text and no
        // new smileys, the bitmap is 232 px wide; with new smileys, textWidth is added on top.
        if (this.content != null && (EmoticonFilter.isContainNewSmile(this.content, BasicConfig.getInstance().getAppContext()))) {
            mixWidth = (int) (leftPadding + rightPadding + contentWidth + textWidth);
        } else {
            mixWidth = contentWidth + leftPadding + rightPadding;
        }
        this.bitmap = Bitmap.createBitmap((int) mixWidth, imageHeight, Bitmap.Config.ARGB_8888);

        this.width = (int) mixWidth;


        Canvas c = new Canvas();
        c.setBitmap(bitmap);

        int save = c.save();
        // Translating by the left padding lets drawing start at x 0 inside the padded area;
        // restoreToCount at the end undoes the shift.
        c.translate(leftPadding, 0f);


        int startDrawX = 0;
        if (!TextUtils.isEmpty(nickName)) {
            // This overwrites the nickName field itself, so the " : " suffix stays on it after the
            // call.
            nickName = nickName + " : ";
        } else {
            nickName = "";
        }

        EmoticonFilter.parseToBitmapStroke(BasicConfig.getInstance().getAppContext(), c, nickName, startDrawX,
                nameY, (int) textWidth,
                (int) (nameY + contentPaint.descent() + 4.5f),
                nicknamePaint, shadowColor, 1);
        // The content starts where the nickname ends, using the width the nickname paint gives for
        // the suffixed nickname.
        float nicknameWidth = nicknamePaint.measureText(nickName);
        startDrawX = (int) (startDrawX + nicknameWidth);
        EmoticonFilter.parseToBitmapStroke(BasicConfig.getInstance().getAppContext(), c, this.content, startDrawX,
                nameY,
                (int) textWidth, (int) (nameY + contentPaint.descent() + 4.5f),
                contentPaint, shadowColor, 1);
        c.restoreToCount(save);
    }
}
