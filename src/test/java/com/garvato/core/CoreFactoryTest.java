/*
 * Robolectric tests for CoreFactory and ICoreManagerBase. They cover core lookup through a
 * registered factory, null handling and caching of the user core, client binding, and the order of
 * onTerminate's steps. Fake cores are dynamic proxies or lambdas registered with TestCores, and
 * each fake logs its step under the tag "step". steps() reads ShadowLog and keeps only messages
 * from a fixed set of tags, so a test can compare the exact order of calls. setUp resets the log
 * before each test.
 */
package com.garvato.core;

import android.util.Log;

import com.garvato.core.basechannel.IChannelLinkCore;
import com.garvato.core.foundation.ILocationCore;
import com.garvato.core.logupload.ILogUploadCore;
import com.garvato.core.statistic.HiidoStatisticImpl;
import com.garvato.core.statistic.IHiidoStatisticCore;
import com.garvato.core.user.IUserCore;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.api.event.EventCompat;
import com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.testutil.TestCores;
import com.yy.mobile.util.pref.CommonPref;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class CoreFactoryTest {

    @Before
    public void setUp() {
        // Cores and config read the app context from BasicConfig, so it is set to the Robolectric
        // application before each test.
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        ShadowLog.reset();
    }

    private static IChannelLinkCore channelCore() {
        // Every call on this proxy logs the method's name and returns null, so each call
        // onTerminate makes on the channel core appears as a step.
        return (IChannelLinkCore) Proxy.newProxyInstance(IChannelLinkCore.class.getClassLoader(),
                new Class[]{IChannelLinkCore.class}, (p, m, a) -> {
                    Log.i("step", m.getName());
                    return null;
                });
    }

    private static List<String> steps() {
        List<String> out = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Only these tags are kept. Expected steps that no fake logs, such as deInit and
            // flush, must come from the non-"step" tags, while all other log output is dropped.
            if (Arrays.asList("step", "BasicConfig", "RequestManager", "MLog").contains(item.tag)) out.add(item.msg);
        }
        return out;
    }

    @Test
    public void moduleFactoryResolvesStatisticsCoreToOneImpl() {
        // The registered statistics core is cleared, so the instance checked below is the one the
        // factory supplies.
        TestCores.register(IHiidoStatisticCore.class, null);
        DartsApi.registerDartsFactory(new channelapi$$$DartsFactory$$$proxy());
        IHiidoStatisticCore core = CoreFactory.getCore(IHiidoStatisticCore.class);
        assertTrue(core instanceof HiidoStatisticImpl);
        // All three lookups must return the same object, so CoreFactory, ICoreManagerBase and a
        // fresh factory's map share one instance.
        assertSame(core, ICoreManagerBase.getCore(IHiidoStatisticCore.class));
        assertSame(core, new channelapi$$$DartsFactory$$$proxy().getDartsMap().get(IHiidoStatisticCore.class).getInstance());
    }

    @Test
    public void unknownOrNullClassGivesNullAndManagerCachesFirstFound() {
        assertNull(CoreFactory.getCore(null));
        // A class with no core returns null and logs under the getCore tag instead of throwing.
        assertNull(CoreFactory.getCore(Runnable.class));
        assertFalse(ShadowLog.getLogsForTag("CoreFactory[getCore]").isEmpty());

        // userCore is a static cache. It is cleared here and again at the end, so other tests
        // never see this test's user core.
        ICoreManagerBase.userCore = null;
        TestCores.register(IUserCore.class, null);
        // With nothing registered the manager returns null, and the steps below show that this
        // null is not cached.
        assertNull(ICoreManagerBase.getUserCore());
        IUserCore user = (IUserCore) Proxy.newProxyInstance(IUserCore.class.getClassLoader(), new Class[]{IUserCore.class}, (p, m, a) -> null);
        TestCores.register(IUserCore.class, user);
        assertSame(user, ICoreManagerBase.getUserCore());
        TestCores.register(IUserCore.class, null);
        // Once found, the user core stays cached: after it is unregistered, the same instance is
        // still returned.
        assertSame(user, ICoreManagerBase.getUserCore());
        ICoreManagerBase.userCore = null;
    }

    @Test
    public void addAndRemoveClientBindOnlyEventCompat() {
        StringBuilder calls = new StringBuilder();
        EventCompat client = new EventCompat() {
            @Override
            public void onEventBind() {
                calls.append("bind ");
            }

            @Override
            public void onEventUnBind() {
                calls.append("unbind");
            }
        };
        ICoreManagerBase.addClient(client);
        // Objects that are not EventCompat, and null, are ignored by addClient and removeClient,
        // so the builder records exactly one bind and one unbind.
        ICoreManagerBase.addClient("not a client");
        ICoreManagerBase.removeClient(client);
        ICoreManagerBase.removeClient(null);
        assertEquals("bind unbind", calls.toString());
    }

    @Test
    public void onTerminateRunsItsStepsInOrder() {
        TestCores.register(IChannelLinkCore.class, channelCore());
        TestCores.register(ILogUploadCore.class, () -> Log.i("step", "cancelUpload"));
        TestCores.register(ILocationCore.class,
                () -> Log.i("step", "location monitor=" + CommonPref.instance().getCommonPrefMonitor()));
        // A non-null monitor is installed first, so its clearing can be observed.
        CommonPref.instance().setCommonPrefMonitor(key -> { });
        // Watching is started so the test can check that onTerminate stops it.
        BasicConfig.getInstance().startWatchingExternalStorage();

        CoreFactory.onTerminate();

        // The expected order is: leave channel, cancel upload, stop watching storage, deInit, the
        // location core (monitor already null), then flush.
        assertEquals(Arrays.asList("leaveChannel", "cancelUpload", "stopWatchingExternalStorage", "deInit",
                "location monitor=null", "flush"), steps());
        assertFalse(BasicConfig.getInstance().isWatchingExternalStorage());
    }

    @Test
    public void missingLogUploadCoreEndsTerminateInTheCatch() {
        TestCores.register(IChannelLinkCore.class, channelCore());
        // With no log-upload core, onTerminate fails right after leaving the channel.
        TestCores.register(ILogUploadCore.class, null);
        TestCores.register(ILocationCore.class, () -> Log.i("step", "location"));
        BasicConfig.getInstance().startWatchingExternalStorage();

        CoreFactory.onTerminate();

        // Only leaveChannel ran. The exception skipped every later step, including stopping
        // storage watching, which is why watching is still on below.
        assertEquals(Arrays.asList("leaveChannel"), steps());
        assertTrue(BasicConfig.getInstance().isWatchingExternalStorage());
        // The caught NullPointerException is logged under the tag zs.
        assertTrue(ShadowLog.getLogsForTag("zs").get(0).msg.contains("NullPointerException"));
    }
}
