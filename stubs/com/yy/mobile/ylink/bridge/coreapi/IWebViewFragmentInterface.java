package com.yy.mobile.ylink.bridge.coreapi;

/**
 * Stand-in for the bridge library's web view fragment interface (type only; the host gives it).
 */
public interface IWebViewFragmentInterface {
}
