package com.garvato.core.live.livedata;

/**
 * One item of a home live list.
 */
public class HomeItemInfo {
}
