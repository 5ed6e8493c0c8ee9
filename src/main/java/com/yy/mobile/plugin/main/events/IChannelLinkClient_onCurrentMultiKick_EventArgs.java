/*
 * Immutable event wrapping the SessMultiKick ticket; getKick returns the same instance that was
 * passed in.
 */
package com.yy.mobile.plugin.main.events;

import com.garvato.core.basechannel.SessMultiKick;

public final class IChannelLinkClient_onCurrentMultiKick_EventArgs {
    private final SessMultiKick mKick;

    public IChannelLinkClient_onCurrentMultiKick_EventArgs(SessMultiKick kick) {
        mKick = kick;
    }

    public SessMultiKick getKick() {
        return mKick;
    }
}
