package com.yy.android.sniper.api.event;

/** Stand-in for the maker's base event client: binds nothing itself; subclasses bind their binder. */
public class EmptyEventCompat implements EventCompat {
    @Override
    public void onEventBind() {
    }

    @Override
    public void onEventUnBind() {
    }
}
