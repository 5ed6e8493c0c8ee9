package com.yy.android.sniper.api.event;

/** Stand-in for the maker's event-client contract: an object that binds to and unbinds from the bus. */
public interface EventCompat {
    void onEventBind();

    void onEventUnBind();
}
