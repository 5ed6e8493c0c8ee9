package com.garvato.core.profile;

/**
 * Profile core, handed in by the app.
 */
public interface IProfileCore {
    /**
     * The cached profile of uid, or null when none is cached.
     */
    EntUserInfo getCachedProfileInfo(long uid);
}
