/*
 * Snapshot event for leaving the current channel. The constructor builds a fresh ChannelInfo from
 * the one passed in, field by field, so later reassignment of the caller's fields does not show up
 * in the event. It also records whether the leave was caused by an account change. getInfo and
 * isLeaveByAccountChange expose both values, and toString prints them for logging.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.util.log.MLog;
import com.garvato.core.channel.ChannelInfo;

public final class IChannelLinkClient_leaveCurrentChannel_EventArgs {
    /**
     * Set only in the constructor, since the class has no setter.
     */
    private boolean isLeaveByAccountChange;
    private final
    ChannelInfo mInfo;

    public IChannelLinkClient_leaveCurrentChannel_EventArgs(ChannelInfo value, boolean isLeaveByAccountChange) {
        this.isLeaveByAccountChange=isLeaveByAccountChange;
        // A null source still yields a new default ChannelInfo rather than null, so getInfo never
        // returns null.
        if (value == null) {
            mInfo = new ChannelInfo();
        } else {
            // Each assignment below is a plain field copy. Reference-typed fields such as
            // subChannelList therefore end up shared with value, not duplicated. Any ChannelInfo
            // field not listed keeps whatever its no-argument constructor gives it.
            mInfo = new ChannelInfo();
            mInfo.id = value.id;
            mInfo.topASid = value.topASid;
            mInfo.topSid = value.topSid;
            mInfo.subSid = value.subSid;
            mInfo.channelTopName = value.channelTopName;
            mInfo.channelName = value.channelName;
            mInfo.channelLogo = value.channelLogo;
            mInfo.channelType = value.channelType;
            mInfo.channelMode = value.channelMode;
            mInfo.hasPassWord = value.hasPassWord;
            mInfo.parentSid = value.parentSid;
            mInfo.order = value.order;
            mInfo.isRootChannel = value.isRootChannel;
            mInfo.onlineCount = value.onlineCount;
            mInfo.subChannelList = value.subChannelList;
            mInfo.guestWaitingTime = value.guestWaitingTime;
            mInfo.guestMaxLength = value.guestMaxLength;
            mInfo.forbidGuestSendUrl = value.forbidGuestSendUrl;
            mInfo.forbidMemberSendUrl = value.forbidMemberSendUrl;
            mInfo.needBindMobile = value.needBindMobile;
            mInfo.isGuestLimited = value.isGuestLimited;
            mInfo.forbidGuestVoice = value.forbidGuestVoice;
            mInfo.enterChannelTime = value.enterChannelTime;
            mInfo.guestJoinMaixu = value.guestJoinMaixu;
            mInfo.isTxtLimit = value.isTxtLimit;
            mInfo.txtLimitTime = value.txtLimitTime;

            mInfo.guestTxtLimit = value.guestTxtLimit;
            mInfo.is1931Type = value.is1931Type;
            mInfo.templateid = value.templateid;
            mInfo.disableAllText = value.disableAllText;
            mInfo.disableVisitorText = value.disableVisitorText;
            mInfo.isControlMic = value.isControlMic;
            mInfo.isDisableMic = value.isDisableMic;
            mInfo.sitOwner = value.sitOwner;
        }
        // Logs the source argument, not the copy. String concatenation turns a null value into the
        // text null instead of throwing.
        MLog.info(TAG,"called with: info = [" + value + "]" );
    }

    public
    ChannelInfo getInfo() {
        return mInfo;
    }

    public boolean isLeaveByAccountChange() {
        return isLeaveByAccountChange;
    }

    @Override
    public String toString() {
        return "IChannelLinkClient_leaveCurrentChannel_EventArgs{" +
               "isLeaveByAccountChange=" + isLeaveByAccountChange +
               ", mInfo=" + mInfo +
               '}';
    }

    /**
     * Static, so it is initialised when the class loads, before any constructor call uses it, even
     * though it is declared last.
     */
    private static final String TAG = "IChannelLinkClient_leaveCurrentChannel_EventArgs";
}
