/*
 * Location core contract with a single onTerminate callback.
 */
package com.garvato.core.foundation;

/**
 * Location core, handed in by the app.
 */
public interface ILocationCore {
    void onTerminate();
}
