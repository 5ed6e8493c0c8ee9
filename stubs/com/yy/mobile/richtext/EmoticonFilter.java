package com.yy.mobile.richtext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the maker's rich-text emoticon filter. Emoticon codes are "[name]"; each takes a
 * square of the text size and is drawn as a round mark, the rest is drawn as stroked text.
 */
public final class EmoticonFilter {
    private static final Pattern SMILE = Pattern.compile("\\[[^\\[\\]\\s]{1,8}]");

    private EmoticonFilter() {
    }

    public static boolean isContainNewSmile(String text, Context context) {
        return text != null && SMILE.matcher(text).find();
    }

    /** Width of text as drawn, each emoticon counting as a square of the text size. */
    public static float measureWidth(Context context, String text, float x, float y, int width, int height,
                                     TextPaint paint, int type) {
        if (text == null) return 0f;
        Matcher m = SMILE.matcher(text);
        int count = 0;
        while (m.find()) count++;
        return paint.measureText(m.replaceAll("")) + count * paint.getTextSize();
    }

    /** Draws text from (x, baseline y): strokeColor outline of strokeWidth under the paint's fill. */
    public static void parseToBitmapStroke(Context context, Canvas canvas, String text, int x, int y, int width,
                                           int height, TextPaint paint, int strokeColor, int strokeWidth) {
        if (text == null) return;
        TextPaint stroke = new TextPaint(paint);
        stroke.setStyle(Paint.Style.STROKE);
        stroke.setStrokeWidth(strokeWidth);
        stroke.setColor(strokeColor);
        float size = paint.getTextSize();
        float left = x;
        int start = 0;
        Matcher m = SMILE.matcher(text);
        while (true) {
            boolean found = m.find();
            String part = text.substring(start, found ? m.start() : text.length());
            canvas.drawText(part, left, y, stroke);
            canvas.drawText(part, left, y, paint);
            left += paint.measureText(part);
            if (!found) return;
            canvas.drawCircle(left + size / 2, y - size / 3, size / 2, paint);
            left += size;
            start = m.end();
        }
    }
}
