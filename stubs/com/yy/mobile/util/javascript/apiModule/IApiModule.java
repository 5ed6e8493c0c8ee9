package com.yy.mobile.util.javascript.apiModule;

/**
 * Stand-in for the JS bridge's API module; pay calls take its IJSCallback.
 */
public interface IApiModule {
    interface IJSCallback {
    }
}
