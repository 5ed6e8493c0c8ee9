package com.yy.mobile.ui.utils.rest.base;

/**
 * A rest (deep-link) entry registered with INavRestCore.
 */
public interface IRestApiEx {
}
