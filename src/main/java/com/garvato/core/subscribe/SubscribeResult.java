/*
 * Immutable pair of a success flag and a message; both fields are final and are set only in the
 * constructor.
 */
package com.garvato.core.subscribe;

/**
 * Outcome of ISubscribeCore.subscribeSingle; errorMsg is the server's message on failure.
 */
public class SubscribeResult {
    public final boolean isSuccess;
    public final String errorMsg;

    public SubscribeResult(boolean isSuccess, String errorMsg) {
        this.isSuccess = isSuccess;
        this.errorMsg = errorMsg;
    }
}
