/*
 * Static wrappers that look up ILoginCore from CoreFactory on every call, so a core registered
 * later is picked up by the next call.
 */
package com.yy.mobile.bizmodel.login;

import com.garvato.core.CoreFactory;

/**
 * Login state as the registered ILoginCore reports it; logged out, uid 0, without one.
 */
public class LoginUtil {
    public static boolean isLogined() {
        ILoginCore core = CoreFactory.getCore(ILoginCore.class);
        return core != null && core.isLogined();
    }

    public static long getUid() {
        ILoginCore core = CoreFactory.getCore(ILoginCore.class);
        return core == null ? 0 : core.getUserId();
    }
}
