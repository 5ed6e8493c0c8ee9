/*
 * Declares the true-love feature's server queries and a few local flags. The void query methods
 * return nothing, so their results must arrive some other way. getRoomId, queryIsDueOver and
 * getMedalFlag answer at once, while isLunMaiChannel also hands its answer to a callback.
 */
package com.garvato.core.businesstranport;

import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.ArrayList;
import java.util.Map;

public interface ITrueLoveCore {
    //查询用户是否是真爱帮个群
    void queryTLoveGroupInfo(long uid);

    /**
     * 进入房间获取房间所有的主播真爱信息
     * @param topSid
     */
    void queryAllTloveAnchor( long topSid);
    //续费提示
    void queryCloseXuFeiTips(long topSid,long subSid);
    //自动续费查询当前自动续费状态
    void queryTLoveAutoFlw(long uid);
    /***
     * 查询主播 uid的粉丝数
     */
    void queryAnchorFansNum(long anchorUid);

    /**
     * Unlike the void queries, this returns a boolean directly for the given topSid and subSid.
     */
    boolean queryIsDueOver(long topSid,long subSid);

    //关闭红点
    void dismissTureLoveRedDot();

    //获取红点状态
    boolean isClickTrueLoveRedDot();
    /**
     * 获取真爱宝箱用户勋章等信息
     * */
    void queryTreasureGroupUserInfo(long uid,int page,int pagesize);
    /**
     * 批量查询宝箱信息
     * */
    void queryTreasureInfosByUid(ArrayList<Uint32> uids,int type);
    /**
     * 获取宝箱全团排名信息
     * */
    void queryTreasureGroupRankInfo(long uid,int page,int pagesize);

    /**
     * 查询主播信息根据uid
     * */
    void queryAnchorRoomId(long anchorUid);
    long getRoomId(long anchorUid);
    /**
     * Returns a boolean and also takes a callback that receives the room id, true-love and lunmai
     * flags, and a description map.
     */
    boolean isLunMaiChannel(long anchorUid,IQueryRoomIdCallBack callBack);

    /**
     * 获取用户佩戴的默认勋章
     * @param uid
     */
    void queryGetMedalDefault(long uid);

    void queryTreasureFirstSignIn(long uid, long honourId);

    /**
     * 进入房间是否是弹出真爱未开通设置true
     */
    void setMedalFlag(boolean medalFlag);

    /**
     * 进入房间是否是弹出真爱设置
     */
    boolean getMedalFlag();

    /**
     * Callback for isLunMaiChannel carrying roomId, whether the room is a true-love channel,
     * whether it is lunmai, and a string-to-string description map.
     */
    interface IQueryRoomIdCallBack{
        void onCall(long roomId, boolean isTrueLoveChannel, boolean isLunmai,Map<String ,String> desc);
    }
}
