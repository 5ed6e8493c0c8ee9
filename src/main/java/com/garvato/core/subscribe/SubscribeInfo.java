package com.garvato.core.subscribe;

/**
 * One entry of a subscribe list handed to ISubscribeClient.onGetSubscribeList.
 */
public class SubscribeInfo {
}
