package com.garvato.core.basechannel;

import com.garvato.core.channel.ChannelInfo;
import com.garvato.core.channel.ChannelUserInfo;

import java.util.HashMap;
import java.util.List;

/**
 * 频道Link
 */
@Deprecated
public interface IChannelLinkCore {


    /**
     * 客户端进房间需要调用的接口
     * @param topSid top频道ID
     * @param subSid sp频道ID
     * @param password 密码
     * @param extend
     */

    void joinChannel(long topSid, long subSid, String password,HashMap<String, String> extend);

    /**
     * This variant also carries the isDynamic flag and two raw byte tokens, ahead of the password
     * and extend map.
     */
    void joinChannel(long topSid, long subSid, boolean isDynamic, byte[] rpcToken,byte[] vtoken, String password,HashMap<String, String> extend);
    /**
     * 官频的特殊加密方式
     * @param topSid
     * @param subSid
     * @param password
     * @param k3
     * @param extend
     */

    void joinChannel(long topSid, long subSid, String password,String k3,HashMap<String, String> extend);

    /*
        多端互踢进房接口
        topSid  top频道ID
        subSid  sp频道ID
        ticket  token
        password    频道口令
     */
    void joinChannelByKickMulti(long topSid, long subSid, SessMultiKick ticket, String password, HashMap<String, String> extend);

    //主动退出房间
    void leaveChannel();
    //获取信道业务模块
    ChannelInfo getCurrentChannelInfo();
    //获取当前上麦列表
    List<Long> getCurrentMicQueue();

    /**
     * Uid at the top of the mic queue. TrueLoveInfo compares it with the logged-in uid and treats
     * it as the anchor uid.
     */
    long getCurrentTopMicId();

    //当前直播间的直播类型
    String getTemplateId();

    HashMap<String, String> getExtendInfo();

    // 获取当前缓存的对应menber信息
    ChannelUserInfo getCurrentCacheChannelUserInfo(Long uid);

    void openMicToGroup();
    /**
     * Overload with an explicit close flag, next to the no-argument form.
     */
    void openMicToGroup(boolean close);

    void closeMicToGroup();

    boolean isOpenMic();

    // 获取发送潜台词的间隔时间
    long getTopMicIntervall();

    /**
     * 连接断开后拿到这个token进行连接
     * @return
     */
    String getReToken();

    /**
     * 判断目前直播的模式是否是单双麦
     * @return
     */
    boolean isVoiceTeplate();

    long getChannelOwUid();

    /**
     * Setter for the flag that getFlyTicketTrans reads back.
     */
    void setFlyTicketTrans(boolean flyTicketTrans);
    boolean getFlyTicketTrans();

    /**
     * Returns the count for the given sub channel id.
     */
    long getSubChannelOnlineCount(long subSid);
}
