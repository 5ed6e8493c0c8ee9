package com.garvato.core.ent;

/**
 * Entertainment protocol core, handed in by the app.
 */
public interface IEntCore {
}
