/*
 * Declares the live module's operations: paging through preview and topic lists, looking up an
 * anchor's channel info, reporting viewing and play records, and reading or changing the
 * reservation ("prediction") state of events. The annotation names ILiveCoreImpl in the main
 * plugin as the implementing class. Some requests come in two forms: a void call, and an RxJava
 * call that returns a Flowable or Maybe of the decoded response.
 */
package com.garvato.core.live.livecore;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.yyprotocol.core.Uint32;
import com.yy.sv.videoinfo.bean.proto.nano.SoundPlay;
import com.garvato.core.live.livedata.HomeItemInfo;
import com.garvato.core.live.livedata.LineData;

import io.reactivex.Flowable;
import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;

/**
 * Live/Record
 *
 */
@ImplementationInfo(pluginName = "main", implClassName = "ILiveCoreImpl")
public interface ILiveCore {

    public void requestPreviewPage(int page);


    public void requestChannelPreview();

    public void requestTopicListPage(int page);

    public void requestTopicDetailPage(int page, int size);

    public void requestChannelAnchorInfo(long sid, String str);

    /**
     * Takes the same sid and str arguments as requestChannelAnchorInfo but returns the
     * AnchorLiveInfo through a Maybe, which by RxJava's contract may also complete with no value.
     */
    Maybe<AnchorLiveInfo> queryChannelAnchorInfo(long sid, String str);

    public void handleAttentionLivelist(List<HomeItemInfo> homeItems, List<LineData> lineDataList);

    public void sendNoViewUids(String imei, String biz);

    public void sendPlayRecord(long sid, String recordId);

    public ArrayList<String> getPreviewBizs();

    public ArrayList<SpeItemInfo> getPreviewPageData(String biz);

    public void notifyClientOnPreviewInfoByBiz(String biz);

    /**
     * 获取当前在预览页选择了哪个Nav
     */
    public String getChoosedNav();

    public int getPreviewExpandPos();

    public void setPreviewExpandPos(int previewExpandSid, boolean previewExpandOpen);

    /**
     * 根据活动requestEvents 列表请求预约状态
     *
     */
    public void requestPredictionState(List<Integer> requestEvents);

    /**
     * 根据eventId更新预约状态
     *
     * @param eventId
     * @param action
     */
    public void updatePredictionState(int eventId, Uint32 action);

    /**
     * RxJava handler
     */
    Flowable<ILiveCoreProtocol.PredictionStateRsp> requestPredictionStateRx(List<Integer> requestEvents);

    /**
     * The Flowable emits an UpdatePredictionStateRsp, whose result field carries the server's
     * response code for the change.
     */
    Flowable<ILiveCoreProtocol.UpdatePredictionStateRsp> updatePredictionStateRx(int eventId, Uint32 action);

    public void setChannelPreviewInfo(long sid, long ssid);

    public void queryChannelPreviewCount(long sid,long ssid);

    /**
     * Sends a protobuf-nano SoundPlayReportReq and emits the matching SoundPlayReportResp through
     * a Flowable.
     */
    public Flowable<SoundPlay.SoundPlayReportResp> sendSoundReport(SoundPlay.SoundPlayReportReq soundReportReq);
}
