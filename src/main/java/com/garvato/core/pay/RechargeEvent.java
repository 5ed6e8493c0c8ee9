/*
 * Immutable record of a recharge outcome: a context string, a user id and a success flag, all
 * fixed in the constructor and exposed through getters.
 */
package com.garvato.core.pay;

/**
 * Description : RechargeEvent
 */

public class RechargeEvent {
    private final String context;
    private final long mUid;
    private final boolean mResult;

    public RechargeEvent(String context, long uid, boolean result) {
        this.context = context;
        mUid = uid;
        mResult = result;
    }

    public String getContext() {
        return context;
    }

    public long getmUid() {
        return mUid;
    }

    public boolean ismResult() {
        return mResult;
    }
}
