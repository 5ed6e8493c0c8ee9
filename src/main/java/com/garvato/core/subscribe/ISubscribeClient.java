/*
 * Callback set for subscribe results: pages of the subscribe list, subscribe and unsubscribe
 * outcomes per anchor, and subscribe counts.
 */
package com.garvato.core.subscribe;

import java.util.List;

/**
 * Receives subscribe results routed through SubscribeClients.
 */
public interface ISubscribeClient {
    void onGetSubscribeList(long uid, List<SubscribeInfo> list, boolean isLastPage);

    void onSubscribeResult(long anchorUid, boolean success, String errorMsg);

    void onUnSubscribeResult(long anchorUid, boolean success);

    void onQuerySubscribeNumResult(long uid, long count);
}
