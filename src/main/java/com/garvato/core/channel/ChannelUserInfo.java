package com.garvato.core.channel;

/**
 * Cached member info of a user in the current channel.
 */
public class ChannelUserInfo {
}
