package com.yy.mobile.plugin.main.events;

/**
 * Posted when a login succeeds.
 */
public final class IAuthClient_onLoginSucceed_EventArgs {
}
