/*
 * Immutable event carrying a single int count. It is not validated, so zero or negative values
 * pass through.
 */
package com.yy.mobile.plugin.main.events;

public final class ILiveCoreClient_onChanelPreviewCount_EventArgs {
    private final int mCount;

    public ILiveCoreClient_onChanelPreviewCount_EventArgs(int count) {
        mCount = count;
    }

    public int getCount() {
        return mCount;
    }
}
