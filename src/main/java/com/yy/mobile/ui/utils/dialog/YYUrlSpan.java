/*
 * A clickable text span that acts on its link string when tapped. "channel:" links are parsed into
 * a channel id and routed through ARouter to the live template page with a bundle of channel
 * extras. http and https links are passed through HttpsParser and opened in an app chooser from
 * the current foreground activity. Any other prefix does nothing, and a collected context makes
 * every click a no-op.
 */
package com.yy.mobile.ui.utils.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.baseapi.NavigationUtils;
import com.yy.mobile.http.httpsparser.HttpsParser;
import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.activity.YYActivityManager;
import com.yy.mobile.util.log.MLog;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

public class YYUrlSpan extends ClickableSpan {

    private static final String TAG = "YYUrlSpan";
    /**
     * 频道来源
     */
    public static final String SRC_ID_OTHER_DIALOG = "90001";
    /**
     * 进入频道 路由
     */
    public static final String LIVE_ENTRANCE = "/Live/Template";
    public static final String CHANNEL_MOBILE_QUERY = "channel_mobile_query";
    /*from fast search*/
    public static final int QUERY_TYPE_SEARCH = 1;
    public static final String CHANNEL_FROM = "channel_from";
    public static final String CHANNEL_SID = "channel_sid";
    public static final String CHANNEL_SSID = "channel_ssid";
    public static final String CHANNEL_MOBILE_EXTEND_INFO = "channel_mobile_extend_info";

    private String mUrl;

    private WeakReference<Context> context;

    public YYUrlSpan(Context context, String url) {
        this.mUrl = url;
        this.context = new WeakReference<>(context);
    }

    @SuppressLint("AwfulNavigation")
    @Override
    public void onClick(View widget) {
        if (context == null || context.get() == null)
            return;
        if (mUrl.startsWith("channel:")) {//频道跳转
            // "channel:" is 8 characters long, so substring(8) keeps the rest; for example,
            // "channel:12345" yields "12345".
            String channelId = mUrl.substring(8);
            // If parsing throws, cid stays 0 and navigation still runs with that value.
            long cid = 0;
            try {
                cid = StringUtils.safeParseLong(channelId);
            } catch (Throwable ex) {
                MLog.error(TAG, ex);
            }
            if(context.get()!=null)
            ARouter.getInstance().navigation(context.get(),ARouter.getInstance().build(LIVE_ENTRANCE).with(toBundle(cid, cid)), -1,
                    null);
        } else if (mUrl.startsWith("http://") || mUrl.startsWith("https://")) {//跳转普通链接
            // Web links start from the foreground activity rather than the stored context; with no
            // foreground activity the click is logged and dropped.
            Activity currentActivity = YYActivityManager.INSTANCE.getCurrentActivity();
            if (currentActivity == null) {
                MLog.error(TAG, "currentActivity == null");
                return;
            } else {
                navToBrowser(currentActivity, mUrl);
            }
        }
    }

    private Bundle toBundle(long sid, long ssid) {
        Bundle extras = new Bundle();
        // Marks the entry as the search query type from the other-dialog source, with an empty
        // extend-info map so the key is always present.
        extras.putInt(CHANNEL_MOBILE_QUERY, QUERY_TYPE_SEARCH);
        extras.putString(CHANNEL_FROM, SRC_ID_OTHER_DIALOG);
        extras.putLong(CHANNEL_SID, sid);
        extras.putLong(CHANNEL_SSID, ssid);
        extras.putSerializable(CHANNEL_MOBILE_EXTEND_INFO, new LinkedHashMap<String, String>());
        return extras;
    }

    private void navToBrowser(Context context, final String url) {
        // 转成https格式
        Intent it = new Intent(Intent.ACTION_VIEW);
        String transformedlink = HttpsParser.convertToHttps(url);
        it.setData(Uri.parse(transformedlink));
        // A chooser with a null title lets the user pick the app to open the link in.
        it = Intent.createChooser(it, null);
        NavigationUtils.slideStartActivity(context, it);
    }
}
