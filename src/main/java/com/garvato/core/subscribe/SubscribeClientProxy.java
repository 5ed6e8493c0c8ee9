/*
 * Delegating wrapper that passes each ISubscribeClient callback straight through, with the same
 * arguments, to the client given at construction. It adds no filtering or thread switching of its
 * own, so each callback reaches the client on whatever thread called the proxy.
 */
package com.garvato.core.subscribe;

import java.util.List;

/**
 * Stands in the callback list for a registered client and forwards every callback to it.
 */
public class SubscribeClientProxy implements ISubscribeClient {
    /**
     * Never reassigned; if the client is null, every callback throws NullPointerException.
     */
    private final ISubscribeClient client;

    public SubscribeClientProxy(ISubscribeClient client) {
        this.client = client;
    }

    @Override
    public void onGetSubscribeList(long uid, List<SubscribeInfo> list, boolean isLastPage) {
        client.onGetSubscribeList(uid, list, isLastPage);
    }

    @Override
    public void onSubscribeResult(long anchorUid, boolean success, String errorMsg) {
        client.onSubscribeResult(anchorUid, success, errorMsg);
    }

    @Override
    public void onUnSubscribeResult(long anchorUid, boolean success) {
        client.onUnSubscribeResult(anchorUid, success);
    }

    @Override
    public void onQuerySubscribeNumResult(long uid, long count) {
        client.onQuerySubscribeNumResult(uid, count);
    }
}
