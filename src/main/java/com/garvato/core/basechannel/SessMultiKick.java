package com.garvato.core.basechannel;

/**
 * Ticket from a multi-device kick, handed back to joinChannelByKickMulti.
 */
public class SessMultiKick {
}
