/*
 * Clicks YYUrlSpan links under Robolectric and inspects the intent the current activity was asked
 * to start. A channel: link only resolves after initRouter has seeded ARouter's route cache and
 * added a route group mapping YYUrlSpan.LIVE_ENTRANCE to FragmentActivity. A web link needs no
 * router, only the current activity that setUp registers with YYActivityManager.
 */
package com.yy.mobile.ui.utils.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.activity.YYActivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;

/** Clicking a YYUrlSpan: channel links go through ARouter, web links to a chooser. */
@RunWith(RobolectricTestRunner.class)
public class YYUrlSpanTest {
    private Application app;
    private FragmentActivity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        BasicConfig.getInstance().setAppContext(app);
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The web-link test builds its span with the application, yet it still expects the chooser
        // to be started by this activity.
        YYActivityManager.INSTANCE.setCurrentActivity(activity);
    }

    /**
     * ARouter lists its route tables by scanning the APK's dex files, which a JVM host lacks; a device
     * keeps that list in ARouter's cache after its first start, so the test seeds the cache.
     */
    private void initRouter() {
        // The cached version name and code must equal the package's, or ARouter treats the start
        // as a new version and scans the dex files again.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1";
        // commit() writes synchronously, so the cache is in place before ARouter.init reads it;
        // the set names the generated Root and Providers classes of the arouterapi module.
        app.getSharedPreferences("SP_AROUTER_CACHE", 0).edit()
                .putStringSet("ROUTER_MAP", new HashSet<>(Arrays.asList("com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
                        "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi")))
                .putString("LAST_VERSION_NAME", "1").putInt("LAST_VERSION_CODE", info.versionCode).commit();
        ARouter.init(app);
        // Registered in group Live so that navigating to LIVE_ENTRANCE resolves to
        // FragmentActivity, the class the test then finds in the started intent.
        ARouter.getInstance().addRouteGroup(routes -> routes.put(YYUrlSpan.LIVE_ENTRANCE,
                RouteMeta.build(RouteType.ACTIVITY, FragmentActivity.class, YYUrlSpan.LIVE_ENTRANCE, "Live", -1, 0)));
    }

    @Test
    public void channelLinkOpensTheLiveTemplateWithTheChannelBundle() {
        initRouter();
        // The click needs no view, so null is passed.
        new YYUrlSpan(activity, "channel:12345").onClick(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(FragmentActivity.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        // A link carrying a single number puts it in both the sid and the ssid extras.
        assertEquals(12345L, extras.getLong(YYUrlSpan.CHANNEL_SID));
        assertEquals(12345L, extras.getLong(YYUrlSpan.CHANNEL_SSID));
        assertEquals("90001", extras.getString(YYUrlSpan.CHANNEL_FROM));
        assertEquals(YYUrlSpan.QUERY_TYPE_SEARCH, extras.getInt(YYUrlSpan.CHANNEL_MOBILE_QUERY));
        // This is map equality, so any empty map passes: it checks only that the extend info
        // carries no entries.
        assertEquals(new LinkedHashMap<String, String>(), extras.getSerializable(YYUrlSpan.CHANNEL_MOBILE_EXTEND_INFO));
    }

    @Test
    public void webLinkOpensAChooserForItsHttpsFormFromTheCurrentActivity() {
        // Built with the application context, yet the start is expected on the current activity.
        new YYUrlSpan(app, "http://example.test/page?a=1").onClick(null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
        // FLAG_ACTIVITY_NEW_TASK is absent, which fits a start from an activity rather than from
        // the application context.
        assertEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        Intent view = started.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The http link is rewritten to https, with its host, path and query kept.
        assertEquals("https://example.test/page?a=1", view.getDataString());
    }

    @Test
    public void otherSchemesDoNothing() {
        new YYUrlSpan(activity, "ftp://example.test/file").onClick(null);
        new YYUrlSpan(activity, "mailto:someone@example.test").onClick(null);
        // Neither scheme starts an activity: ftp and mailto links are ignored.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
