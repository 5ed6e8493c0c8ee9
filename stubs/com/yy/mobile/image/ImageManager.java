package com.yy.mobile.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.io.InputStream;
import java.net.URL;

/**
 * Stand-in for the maker's image library: reads an http(s) or ContentResolver URL off the main
 * thread, decodes it to the ImageConfig size and shows it if the view still wants that URL.
 */
public class ImageManager {

    private static final String TAG = "ImageManager";

    public static void loadImage(final String url, final RecycleImageView view, final ImageConfig config) {
        view.setImageUrl(url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        final Context ctx = view.getContext().getApplicationContext();
        YYTaskExecutor.execute(new Runnable() {
            @Override
            public void run() {
                Bitmap bm = null;
                try (InputStream in = url.startsWith("http") ? new URL(url).openStream()
                        : ctx.getContentResolver().openInputStream(Uri.parse(url))) {
                    bm = BitmapFactory.decodeStream(in);
                    if (bm != null && config != null && config.getWidth() > 0 && config.getHeight() > 0) {
                        bm = Bitmap.createScaledBitmap(bm, config.getWidth(), config.getHeight(), true);
                    }
                } catch (Exception e) {
                    MLog.error(TAG, "load " + url, e);
                }
                final Bitmap result = bm;
                if (result != null) {
                    YYTaskExecutor.postToMainThread(new Runnable() {
                        @Override
                        public void run() {
                            if (url.equals(view.getImageUrl())) {
                                view.setImageBitmap(result);
                            }
                        }
                    });
                }
            }
        });
    }
}
