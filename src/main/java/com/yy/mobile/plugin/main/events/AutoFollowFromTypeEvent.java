/*
 * Event holding a fromType string in a public, mutable field.
 */
package com.yy.mobile.plugin.main.events;

public class AutoFollowFromTypeEvent {
    public String fromType;

    public AutoFollowFromTypeEvent(String fromType){
        this.fromType = fromType;
    }
}
