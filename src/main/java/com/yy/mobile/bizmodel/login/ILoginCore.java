/*
 * Login core contract reporting the login state, the user id and isWXAppInstalled.
 */
package com.yy.mobile.bizmodel.login;

/**
 * Login service; the app registers the implementation.
 */
public interface ILoginCore {
    boolean isLogined();

    long getUserId();

    boolean isWXAppInstalled();
}
