package com.yy.android.sniper.api.event;

/** Stand-in for the maker's generated-binder contract. */
public interface EventBinder<T> {
    void bindEvent(T target);

    void unBindEvent();
}
