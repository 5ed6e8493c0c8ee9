package com.yy.mobile.plugin.main.events;

/**
 * Posted while a channel join is in progress.
 */
public final class IChannelLinkClient_onJoinChannelProgress_EventArgs {
}
