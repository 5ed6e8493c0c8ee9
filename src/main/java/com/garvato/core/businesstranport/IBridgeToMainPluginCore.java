/*
 * Declares the calls a non-live plugin uses to reach screens and services of the live plugin:
 * login prompts, room settings and management, chat, reports and feedback, web views and dialogs.
 * Every method takes plain ids or Android components. Most return nothing, so any result has to
 * come back through another channel.
 */
package com.garvato.core.businesstranport;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewEventListener;
import com.yy.mobile.ylink.bridge.coreapi.IWebViewFragmentInterface;

import org.jetbrains.annotations.NotNull;

/**
 * 非直播插件过渡到直播插件的接口
 * （中心化接口）
 *
 */
public interface IBridgeToMainPluginCore {

    //桥接显示登录tip
    void showLoginDialog(Activity activity);

    void navToLiveRoomSetting(Activity activity, long topSid, long subSid);

    void navToLiveRoomManage(Activity activity, long topSid, long subSid);
    /**
     * Overload of the room-manage navigation with an extra onlyGuild flag.
     */
    void navToLiveRoomManage(Activity activity, long topSid, long subSid, boolean onlyGuild);

    void navToMyChatActivity(Activity activity, boolean onLive ,long topSid, long subSid);

    void sendNewLogUploadFeedback(Context context, String applicationName, String handlerCategory, String trafficType, String networkType, String useTime, String successRate);

    void showReport(FragmentActivity activity, Long topSid, Long subSid);

    /**
     * 投诉相关界面
     *
     * @param activity 投诉界面父
     * @param yyId
     */
    void showSoundReport(FragmentActivity activity, Long yyId);

    void onLivePushList(long uid, int type, int appid);
    void queryChannelPreviewCount(long topSid,long subSid);

    /**
     * The fragment returned here is what getWebViewFragmentMethod expects, which turns it into the
     * web-view control interface.
     */
    BaseLinkFragment createWebViewFragment(String url, boolean isActiveFragment);

    public IWebViewFragmentInterface getWebViewFragmentMethod(BaseLinkFragment fragment);

    /**
     * The callback is marked NotNull, so callers must always pass a listener.
     */
    void showPopupWebDialog(FragmentActivity activity, String url, int i, int i1, boolean b, @NotNull IWebViewEventListener callback);
}
