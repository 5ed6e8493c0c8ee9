/*
 * Registration contract for IRestApiEx handlers, taking a list of candidates or a single matched
 * handler.
 */
package com.yy.mobile.ui.utils.rest.base;

import java.util.List;

public interface INavRestCore {
    void addMatchList(List<IRestApiEx> restMatch);

    void addMatched(IRestApiEx restOnRequest);
}
