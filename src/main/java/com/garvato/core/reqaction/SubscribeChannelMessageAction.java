/*
 * Request with final fields carrying the subscribe flag and the ssids. The list reference is kept
 * as given, not copied, so later changes by the caller show through getSsids.
 */
package com.garvato.core.reqaction;

import java.util.List;

/**
 * Asks the store to subscribe (true) or unsubscribe (false) the channel messages of ssids; an
 * unsubscribe with null or empty ssids drops every subscribed one.
 */
public class SubscribeChannelMessageAction {
    private final boolean subscribe;
    private final List<Long> ssids;

    public SubscribeChannelMessageAction(boolean subscribe, List<Long> ssids) {
        this.subscribe = subscribe;
        this.ssids = ssids;
    }

    public boolean isSubscribe() {
        return subscribe;
    }

    public List<Long> getSsids() {
        return ssids;
    }
}
