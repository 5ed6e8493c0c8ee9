/*
 * Event for a successful channel join. It holds a copy of the channel info made by
 * ObjectCloneUtil.clone, plus a flag telling whether the join was a sub-channel change.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.util.ObjectCloneUtil;
import com.garvato.core.channel.ChannelInfo;

public final class IChannelLinkClient_onJoinChannelSuccess_EventArgs {
    private final
    ChannelInfo mInfo;

    private final boolean mChangeSubChannel;

    public IChannelLinkClient_onJoinChannelSuccess_EventArgs(ChannelInfo info,
                                                             boolean changeSubChannel
    ) {
        // A null info is replaced by a default ChannelInfo instead of being cloned.
        if (info == null) {
            mInfo = new ChannelInfo();
        } else {
            mInfo = (ChannelInfo) ObjectCloneUtil.clone(info);
        }
        mChangeSubChannel = changeSubChannel;
    }

    public
    ChannelInfo getInfo() {
        return mInfo;
    }

    public boolean getChangeSubChannel() {
        return mChangeSubChannel;
    }
}
