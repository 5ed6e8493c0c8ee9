/*
 * Event for a failed join request. The channel info and the error are both stored exactly as
 * given, with no copying or null substitution, so either getter can return null or the caller's
 * own object.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.CoreError;
import com.garvato.core.channel.ChannelInfo;

public class IChannelLinkClient_onRequestJoinChannelError_EventArgs {
    private final ChannelInfo mChannelInfo;
    private final
    CoreError mError;

    public IChannelLinkClient_onRequestJoinChannelError_EventArgs(
            ChannelInfo channelInfo,
            CoreError error
    ) {
        mChannelInfo = channelInfo;
        mError = error;
    }

    public
    ChannelInfo getChannelInfo() {
        return mChannelInfo;
    }

    public CoreError getError() {
        return mError;
    }
}
