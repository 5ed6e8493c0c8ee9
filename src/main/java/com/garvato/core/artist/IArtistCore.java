package com.garvato.core.artist;

import com.yy.mobile.annotation.ImplementationInfo;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.List;
import java.util.Set;

/**
 * The annotation names the implementing class and the plugin that holds it, so a rename of either
 * has to be mirrored here.
 */
@ImplementationInfo(pluginName = "entlive", implClassName = "ArtistImpl")
public interface IArtistCore {

    /**
     * 申请查询主播的签到信息
     * @param topSid
     * @param queryUids 记录用户id的set集合
     * @param queryForm 查询的形式 日月年 0 全部
     * @param year
     * @param month
     * @param day 查询哪一天的
     * @param pageIndex 当前查询的页数
     */
    void questArtistSignInfo(long topSid, Set<Uint32> queryUids, String queryForm, int year, int month, int day, int pageIndex);

    /**
     * 粉丝进行签到操作
     * @param uid 当前的用户uid
     * @param anchorUid 查询对应主播的
     * @param year 请求年
     * @param month 请求月
     * @param day 哪一天
     * @param type 签到类型
     * @param zt 是否请求签到信息
     * @param dg 当前的查询页码
     */
    void artistSign(long uid, long anchorUid, int year, int month, int day, int type, int zt, String dg);

    /**
     * 查询主播的签到信息
     * @param topSid 房间号
     * @param queryUids 查询的uid集合
     * @param queryForm 查询形式
     */
    void queryAnchorDaySignCount(long topSid, Set<Uint32> queryUids, String queryForm);

    /**
     * 查询用户 + 直播间 对应的主播的粉丝团的状态
     * @param topSid
     * @param subSid
     */
    void queryMyFansListInfo(long topSid, long subSid);

    /**
     * 批量查询对应的直播间的 粉丝团信息
     * @param uid 咱们查询的主播的uid
     * @param pageIndex 用于分页
     * @param itemCount
     */
    void queryAnchorFansList(long uid, int pageIndex, int itemCount);

    /**
     * Marked deprecated; keep new callers off it.
     */
    @Deprecated
    List<AnchorTabInfo> getAnchorTabList();

    //根据主播ID，返回主播的粉丝数
    void queryUserFansNum(long uid);

    /**
     * Paging works as in queryAnchorFansList: a page index plus the number of items per page.
     */
    void queryUserFansList(long uid, int pageIndex, int itemCount);

    //批量请求主播粉丝入口配置
    void batchQueryFansNum(long uid, List<Uint32> requestInfoes);
}
