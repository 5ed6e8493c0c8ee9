package com.garvato.core.mobilelive;

/**
 * Kind of a mobile live.
 */
public class MobileLiveType {
}
