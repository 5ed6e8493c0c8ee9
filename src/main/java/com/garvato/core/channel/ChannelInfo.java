/*
 * Plain mutable holder for one channel's settings, with sub-channels nested as further ChannelInfo
 * objects, so a whole channel tree can be copied through serialization.
 */
package com.garvato.core.channel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A (top or sub) channel's state. Serializable, so event args can deep-copy it.
 */
public class ChannelInfo implements Serializable {
    public long id;
    public long topASid;
    public long topSid;
    public long subSid;
    public String channelTopName;
    public String channelName;
    public String channelLogo;
    public int channelType;
    public int channelMode;
    public boolean hasPassWord;
    public long parentSid;
    public int order;
    public boolean isRootChannel;
    public long onlineCount;
    /**
     * Starts as an empty list, not null; each entry is itself a ChannelInfo, so serializing a
     * channel carries its whole subtree.
     */
    public List<ChannelInfo> subChannelList = new ArrayList<>();
    public int guestWaitingTime;
    public int guestMaxLength;
    public boolean forbidGuestSendUrl;
    public boolean forbidMemberSendUrl;
    public boolean needBindMobile;
    public boolean isGuestLimited;
    public boolean forbidGuestVoice;
    public long enterChannelTime;
    public boolean guestJoinMaixu;
    public boolean isTxtLimit;
    public int txtLimitTime;
    public int guestTxtLimit;
    public boolean is1931Type;
    public String templateid;
    public boolean disableAllText;
    public boolean disableVisitorText;
    public boolean isControlMic;
    public boolean isDisableMic;
    public long sitOwner;
}
