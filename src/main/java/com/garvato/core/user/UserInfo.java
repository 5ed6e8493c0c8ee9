/*
 * Public mutable fields, all null or 0 until set: one avatar URL per size, plus the preset index.
 */
package com.garvato.core.user;

/**
 * A user's basic info: the avatar in its sizes and the preset avatar index.
 */
public class UserInfo {
    public String iconUrl;
    public String iconUrl_100_100;
    public String iconUrl_144_144;
    public String iconUrl_640_640;
    public int iconIndex;
}
