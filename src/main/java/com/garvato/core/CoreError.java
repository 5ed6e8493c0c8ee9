package com.garvato.core;

/**
 * Error a core hands to its clients, e.g. with a failed channel join.
 */
public class CoreError {
}
