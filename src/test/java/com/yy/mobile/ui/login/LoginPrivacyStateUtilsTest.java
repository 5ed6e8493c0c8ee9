/*
 * Checks that LoginPrivacyStateUtils keeps one boolean for each LoginPrivacyType. It reads false
 * before anything is saved and afterwards returns whatever the last save wrote, as one run of save
 * true and save false shows.
 */
package com.yy.mobile.ui.login;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.config.BasicConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LoginPrivacyStateUtilsTest {
    @Test
    public void privacyStateIsFalseUntilSavedAndKeepsLastValue() {
        // The app context is set before any read, so storage is reached through the Robolectric
        // application.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        LoginPrivacyStateUtils u = LoginPrivacyStateUtils.INSTANCE;
        assertFalse(u.getPrivacyState(LoginPrivacyType.COMMON));
        u.savePrivacyState(LoginPrivacyType.COMMON, true);
        assertTrue(u.getPrivacyState(LoginPrivacyType.COMMON));
        u.savePrivacyState(LoginPrivacyType.COMMON, false);
        assertFalse(u.getPrivacyState(LoginPrivacyType.COMMON));
    }
}
