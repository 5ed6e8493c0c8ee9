package com.yy.mobile.ui.utils.rest.base;

/**
 * Parameters handed to a rest (deep-link) handler.
 */
public interface IRestParam {
}
