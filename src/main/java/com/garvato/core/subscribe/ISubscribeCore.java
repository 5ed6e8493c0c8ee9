/*
 * subscribeSingle returns an Rx Single that emits one SubscribeResult for the given uid.
 */
package com.garvato.core.subscribe;

import io.reactivex.Single;

/**
 * Subscribe (follow) service; the app registers the implementation.
 */
public interface ISubscribeCore {
    Single<SubscribeResult> subscribeSingle(long uid);
}
