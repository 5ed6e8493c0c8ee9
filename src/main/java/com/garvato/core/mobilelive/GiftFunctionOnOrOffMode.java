/*
 * Two-state switch for gifts in a mobile live: ON or OFF.
 */
package com.garvato.core.mobilelive;

/**
 * Whether gifts are switched on or off in a mobile live.
 */
public enum GiftFunctionOnOrOffMode {
    ON, OFF
}
