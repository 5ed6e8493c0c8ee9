/*
 * Single-value enum; COMMON is the only agreement type.
 */
package com.yy.mobile.ui.login

/**
 * The privacy agreement whose acceptance LoginPrivacyStateUtils keeps.
 */
enum class LoginPrivacyType {
    COMMON
}
