/*
 * Two-state switch for gift animations in a mobile live: ON or OFF.
 */
package com.garvato.core.mobilelive;

/**
 * Whether gift animations are switched on or off in a mobile live.
 */
public enum GiftAnimationFunctionOnOrOffMode {
    ON, OFF
}
