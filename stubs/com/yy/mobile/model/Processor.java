package com.yy.mobile.model;

/**
 * Stand-in for the store library's processor: handles the actions of one class for YYStore.
 */
public interface Processor<A, R> {
    Class<A> getActionClass();

    R process(A action);
}
