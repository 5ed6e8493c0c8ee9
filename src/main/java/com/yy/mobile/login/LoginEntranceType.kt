/*
 * Single-value enum; DEFAULT is the only entrance type.
 */
package com.yy.mobile.login

/**
 * Where the login dialog was opened from.
 */
enum class LoginEntranceType {
    DEFAULT
}
