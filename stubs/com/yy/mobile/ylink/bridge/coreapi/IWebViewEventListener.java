package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Stand-in for the bridge library's web view event listener (type only; the host calls it).
 */
public interface IWebViewEventListener {
}
