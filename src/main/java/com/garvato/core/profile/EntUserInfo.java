/*
 * Mutable data holder with one public field, which stays 0 until it is filled.
 */
package com.garvato.core.profile;

/**
 * Entertainment profile of a user; roomIdLong is the top channel of the anchor's own room.
 */
public class EntUserInfo {
    public long roomIdLong;
}
