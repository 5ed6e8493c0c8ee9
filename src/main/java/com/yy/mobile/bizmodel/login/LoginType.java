/*
 * Two values, None and ThirParty, that record the user's login choice.
 */
package com.yy.mobile.bizmodel.login;

/**
 * How the user chose to log in; None when no choice was made.
 */
public enum LoginType {
    None,
    ThirParty
}
