/*
 * Event that holds a mutable from string and gets data-class equality and copy.
 */
package com.yy.mobile.event

data class LoginDirectEvent(var from: String)
