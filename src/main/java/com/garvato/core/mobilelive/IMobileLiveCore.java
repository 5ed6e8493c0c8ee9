/*
 * Declares the service contract for mobile live and replay features: live status and heartbeat
 * requests, virtual audience figures, replay playback and history queries, anchor predictions,
 * photo upload, and a set of per-session flags. Most request methods return void, so their results
 * cannot come back through the call itself. Only getBs2TokenReq, uploadPhoto and
 * chaneAnchorInfoRequest return a Flowable, through which the caller receives the response. Much
 * of the state is exposed as set/get pairs, among them open-live mode, edit mode, preview mode,
 * camera direction and the cached screenshot.
 */
package com.garvato.core.mobilelive;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.ui.meidabasicvideoview.MediaVideoViewSite;

import io.reactivex.Flowable;

import java.util.List;

@ImplementationInfo(pluginName = "livebasebiz", implClassName = "MobileLiveCoreImpl")
public interface IMobileLiveCore {

    /**
     * invoked for use new create channel and bind capture
     */
    int CHANNEL_TYPE_IS_NEW_CREATE_AND_BIND = 0x1;

    /**
     * invoked for compatible star
     */
    int CHANNEL_TYPE_IS_STAR_LEVEL = 0x2;

    /**
     * default value
     */
    int CHANNEL_TYPE_NORMAL = 0x0;

    /**
     * Takes a plain int. CHANNEL_TYPE_NORMAL (0x0), CHANNEL_TYPE_IS_NEW_CREATE_AND_BIND (0x1) and
     * CHANNEL_TYPE_IS_STAR_LEVEL (0x2) are the values this interface declares for it, with 0x0
     * marked as the default.
     */
    void setOpenLiveMode(int channelType);

    int getOpenLiveMode();

    void getReplayNum(long cid);

    /**
     * 得到文本的剩余时间
     */
    int getLeftSendMessageEnableTime();

    /**
     * 是否能发文本/图片
     */
    boolean getCanSendMessage();

    /**
     * 直播状态
     */
    void requestLiveShowStatus(long channelId);

    void requestSendHeart(long cid, long channelId);

    /**
     * 请求模拟人数
     */
    void requestVirtualUserList(long channelId);

    public void resetCoreMessage();

    void notifyStopCurrentLive();

    /**
     * 获取当前直播信息
     */
    MobileLiveInfo getCurrentMobileLiveInfo();

    public long getVirtualUserCount();

    /**
     * 设置当前直播间主播UID
     *
     * @param anchorUid 该字段在入参直播间为直播时为版权方的auth_cid,为录播时为拉到的主播的anchor_uid
     */
    public void setMobileLiveAnchorUid(long anchorUid);

    /**
     * 设置当前直播间版权方的auth_cid
     */
    public void setMobileLiveAuthCid(long authCid);

    /**
     * 设置直播间的自定义的线路
     */
    public void setMobileLiveProgramId(String programId);

    /**
     * 是不是手机直播
     */
    boolean isLoginUserMobileLive();

    /**
     * 是不是手机直播
     */
    boolean isLoginUserMobileLive(boolean record);

    /**
     * 观众停止手机直播 才能奔往个人档
     */
    void stopMobileLiveToViewProfile();

    /**
     * 状态
     */
    boolean getMobileLiveState();

    void setMobileLiveState(boolean mobileLiveState);

    /**
     * One of three methods over a single cached Bitmap. The next two store a new screenshot and
     * clear it, and this one reads whatever is held.
     */
    Bitmap getMobileLiveCachedVideoScreenshot();

    void setMobileLiveCachedVideoScreenshotNull();

    void setMobileLiveCachedVideoScreenshot(Bitmap screenshot);

    void requestTapeFansCount(String liveId);

    void requestTape(String liveId, int ispublic);

    /**
     * 设置回播已经播放的时间
     */
    void setReplayTotalTime(long replayTotalTime);

    /**
     * 初始化一个时间戳
     */
    void initLastTime();

    /**
     * 设置回播时的观众信息
     */
    void setReplayCurrentAudienceInfo(long replayTotalTime);

    /**
     * 设置回播时的投票信息
     */
    void setReplayCurrentBallotInfo(long oldTs, long replayTotalTime, int recordnum);

    /**
     * 设置回播的时候的弹幕信息
     */
    void setReplayCurrentTanmuInfo(long replayTotalTime, MobileLiveTanmuInfo tanmuInfo);

    void resetVirtualAudienceIntervel();

    void setShowControlBar(boolean showingControlbar);

    /**
     * 获取回放信息
     */
    void getReplayInfos(String liveId);

    /**
     * Overload of the single-argument getReplayInfos that also passes the anchor's nickname along
     * with liveId.
     */
    void getReplayInfos(String liveId, String anchorNick);

    void replayPlayOrPause(boolean isPause);

    public void updateBallotNum(long ballotNum);

    void queryRecordListInfoHistory(long uid, int page, int size);

    void queryLeaveReplayInfo(String liveId, long ts1, long ts2);

    public void setMobileLiveTitle(String title);

    public void deleteMobileLiveReplayHistories(List<String> liveids);

    public void setMobileLiveTitleEditable(boolean mobileLiveTitleEditable);

    public boolean getMobileLiveTitleEditable();

    public void anchorQueryPredict();

    void anchorStartPredict(long yourPresentId, String predictTitle);

    public void anchorAbandonPredict(long predictId);

    public long getCurrentOnlineCount();

    //上传图片请求票据的协议
    public Flowable<MobileLiveProtocol.GetBs2TokenRsp> getBs2TokenReq(String fileKind);

    //上传图片
    public Flowable<String> uploadPhoto(final Photo photo);

    public void queryRecentLive();

    boolean getCanManageDanmaku();

    void queryLiveSetRecordReq(String liveId);

    public void cleanAllReplayInfo(String sessionId);

    EditTextMode getMobileLiveEditMode();

    public void setMobileLiveEditMode(EditTextMode editMode);

    GiftFunctionOnOrOffMode getMobileLiveGiftFunctionOnOrOffMode();

    GiftAnimationFunctionOnOrOffMode getMobileLiveGiftAnimationFunctionOnOrOffMode();

    void addLocalLike();

    boolean isMobileLivePreviewSucceed();

    boolean isCameraFront();

    void setCameraFront(boolean isCameraFront);

    public List<Long> getVirtualUserList();

    public void requestChannelShareTips();

    public void requestChannelShareTipsParam();

    void reportReplay();

    void reportReplayFinish();

    boolean checkRecordAuth();

    boolean checkCameraAuth();

    void getChannelIdByUidReq(long anchorUid);

    void querySingerIsGoldSingerReq(long anchorUid);

    void quereFindLiveRecordWhite(long uid, long cid);

    /**
     * Takes six values in a fixed order, four of them longs. Swapping timeLength, uid, channelId
     * or ts still compiles but sends the wrong numbers, so callers must keep this order.
     */
    void shareRecordReq(String liveId,long timeLength,long uid,long channelId,long ts,String shareChannel);

    void isNeedRecord(String liveId);

    void setMobileLiveType(MobileLiveType mobileLiveType);

    MobileLiveType getMobileLiveType();

    void setLianmaiMediaVideoViewSite(MediaVideoViewSite mediaVideoViewSite);

    MediaVideoViewSite getLianmaiMediaVideoViewSite();

    String getPricyUrl();

    String getPricyBtnName();

    void setMobileLiveIsPreviewMode(boolean mobileLiveIsPreviewMode);

    public boolean getMobileLiveIsPreviewMode();

    void setMoblieLiveGreenChannleMode(boolean isGreenChannelMode);

    boolean getMobileLiveIsGreenChannleMode();

    void setMoblieLiveQuickPlay(String videoUrl);

    String getMoblieLiveQuickPlay();

    void setMobileLiveParameter(Bundle mobileLiveParameter);

    Bundle getMobileLiveParamerer();

    void getUserLiveContext();

    boolean getSharedInPreview();

    void setSharedInPreview(boolean sharedInPreview);

    void requestMobileSwitch(String platform);

    /**
     * Three overloads widen the same query step by step: uid, page and size first, then an order,
     * then an isP2C flag. With the shorter forms, the values they omit are left to the
     * implementation.
     */
    void queryUserReplayList(long uid, int page, int size);

    void queryUserReplayList(long uid, int page, int size, int order);

    void queryUserReplayList(long uid, int page, int size, int order, boolean isP2C);

    void setBatteryStatus(int status);

    void setBatteryPer(int per);

    void showPersonPagerInMobileLive(long uid,int isAnchorUid);

    void showAnchorAuthResult(Activity activity,int anchorAuthStatus);

    /**
     * Returns a Flowable of AnchorChangeInfoRsp, so the outcome of changing the nickname and icon
     * arrives through the stream rather than through a callback.
     */
    Flowable<MobileLiveProtocol.AnchorChangeInfoRsp> chaneAnchorInfoRequest(boolean isHost,String nickname,String icon);

    void queryAnchorScreenshotRequest(String predictId);

    public void setLoginUserLoveLive(boolean loginUserLoveLive);

    public boolean isLoginUserLoveLive();
}
