/*
 * Checks the two sources AppUtils.isWeChatClientAvailable consults. A true answer from the
 * ILoginCore registered through TestCores is enough; when that core says false, an installed
 * com.tencent.mm package in the package manager still makes the result true.
 */
package com.yy.mobile.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;

import com.yy.mobile.bizmodel.login.ILoginCore;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.testutil.TestCores;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {
    /**
     * Registers a login core whose isWXAppInstalled returns the given flag; its other methods
     * describe a logged-out user with id 0.
     */
    private static void loginCoreSaysWx(final boolean installed) {
        TestCores.register(ILoginCore.class, new ILoginCore() {
            public boolean isLogined() {
                return false;
            }

            public long getUserId() {
                return 0;
            }

            public boolean isWXAppInstalled() {
                return installed;
            }
        });
    }

    @After
    public void tearDown() {
        TestCores.register(ILoginCore.class, null);
    }

    @Test
    public void weChatAvailableFromLoginCoreElseFromPackageManager() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        loginCoreSaysWx(true);
        // The core's true answer is enough, since nothing is installed in the package manager yet.
        assertTrue(AppUtils.isWeChatClientAvailable());

        loginCoreSaysWx(false);
        // The core says false and the package is absent, so the result is false.
        assertFalse(AppUtils.isWeChatClientAvailable());
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // With the package installed, the result turns true even though the core still answers
        // false.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        assertTrue(AppUtils.isWeChatClientAvailable());
    }
}
