/*
 * Seven login channel constants; their declaration order fixes each ordinal.
 */
package com.yy.mobile.bizmodel.login;

/**
 * Login channels reported by the login chain statistics.
 */
public enum ThirdType {
    SINA, MI, QQ, WECHAT, PHONE, TELECOM, UNICOM
}
