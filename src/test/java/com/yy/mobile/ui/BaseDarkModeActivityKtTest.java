/*
 * Checks that BaseDarkModeActivityKt sets up an ImmersionBar only under the night qualifier. In
 * night mode the status and navigation bars turn white and the content frame fits system windows;
 * otherwise there is no bar and handleStatusBar is false. The qualifier is set before the activity
 * is built, because setup reads it while the activity is created.
 */
package com.yy.mobile.ui;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.yy.immersion.ImmersionBar;
import com.yy.mobile.channelapi.R;
import com.yy.mobile.config.BasicConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BaseDarkModeActivityKtTest {

    @Before
    public void setUp() {
        // The activity code reads BasicConfig, so its context must be set before any activity is
        // built.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    /** Sets its content in its own onCreate, after super's. */
    public static class ContentActivity extends BaseDarkModeActivityKt {
        /**
         * Content is set after super.onCreate, so the night-mode setup done in super must still
         * leave the content frame fitting system windows.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(new FrameLayout(this));
        }
    }

    @Test
    public void darkModeSetsWhiteBarsWhenCreated() {
        RuntimeEnvironment.setQualifiers("night");
        BaseDarkModeActivityKt activity = Robolectric.buildActivity(ContentActivity.class).setup().get();
        ImmersionBar bar = activity.getImmersionBar();
        assertNotNull(bar);
        // The bar holds the color resource id, while the window holds the resolved color value
        // checked below.
        assertEquals(R.color.color_white, bar.getStatusBarColor());
        assertEquals(R.color.color_white, bar.getNavigationBarColor());
        assertTrue(bar.isFitsSystemWindows());
        assertTrue(activity.findViewById(android.R.id.content).getFitsSystemWindows());
        int white = activity.getColor(R.color.color_white);
        assertEquals(white, activity.getWindow().getStatusBarColor());
        assertEquals(white, activity.getWindow().getNavigationBarColor());
        assertTrue(activity.handleStatusBar());
    }

    @Test
    public void lightModeLeavesBarsAlone() {
        RuntimeEnvironment.setQualifiers("notnight");
        // The base class is built directly, with no content of its own.
        BaseDarkModeActivityKt activity = Robolectric.buildActivity(BaseDarkModeActivityKt.class).setup().get();
        assertNull(activity.getImmersionBar());
        assertFalse(activity.handleStatusBar());
    }
}
