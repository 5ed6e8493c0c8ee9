/*
 * Join-request event pairing a channel info snapshot with a CoreError. The error is kept as given
 * and may be null.
 */
package com.yy.mobile.plugin.main.events;

import com.yy.mobile.util.ObjectCloneUtil;
import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelInfo;

public final class IChannelLinkClient_onRequestJoinChannelExist_EventArgs {
    private final
    ChannelInfo mInfo;
    private final
    CoreError mError;

    public IChannelLinkClient_onRequestJoinChannelExist_EventArgs(ChannelInfo info,
                                                                  CoreError error) {
        // A null info becomes a default ChannelInfo. Otherwise ObjectCloneUtil.clone supplies the
        // copy, which is cast back to ChannelInfo.
        if (info == null) {
            mInfo = new ChannelInfo();
        } else {
            mInfo = (ChannelInfo) ObjectCloneUtil.clone(info);
        }
        mError = error;
    }

    public
    ChannelInfo getChannelInfo() {
        return mInfo;
    }

    public CoreError getError() {
        return mError;
    }
}
