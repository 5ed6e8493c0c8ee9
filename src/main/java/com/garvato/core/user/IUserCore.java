package com.garvato.core.user;

/**
 * User core, handed in by the app.
 */
public interface IUserCore {
}
