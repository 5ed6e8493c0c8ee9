/*
 * Event reporting whether real-name certification succeeded; the flag is set only in the
 * constructor.
 */
package com.yy.mobile.plugin.main.events;

public class OnRealNameCertifyResult {
    private boolean isSuccess;

    public OnRealNameCertifyResult(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
