/*
 * Drives OutSideLiveChannelProcessor by dispatching SubscribeChannelMessageAction on YYStore.
 * After each dispatch it reads back the ssids ServiceProtocol reports as subscribed under 31,
 * whether BarrageRxBus is among LiveProtocol's buses, and how many ERROR logs the processor wrote
 * under its tag. A true action adds its ids and binds the barrage bus. A false action with ids
 * removes the tracked ones among them, and a false action with null drops all ssids and unbinds.
 * The processor singleton must exist before the first dispatch, and the error counts are
 * cumulative over the test.
 */
package com.yy.mobile.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garvato.core.reqaction.SubscribeChannelMessageAction;
import com.yy.mobile.barrage.BarrageRxBus;
import com.yy.mobile.baseapi.model.store.YYStore;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.sdkwrapper.servicespi.ServiceProtocol;
import com.yy.mobile.sdkwrapper.yylive.LiveProtocol;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OutSideLiveChannelProcessorTest {
    private static final String TAG = "OutSideLiveChannelProcessor";

    private static List<Long> subscribed() {
        return ServiceProtocol.Factory.get().getSubscribedSsids(31);
    }

    private static boolean barrageBound() {
        return LiveProtocol.Factory.get().getBuses().contains(BarrageRxBus.getInstance());
    }

    private static List<Long> ids(Long... ids) {
        return new ArrayList<>(Arrays.asList(ids));
    }

    private static long errors() {
        // Counts only ERROR-level entries; ShadowLog keeps the whole test's log, so each check
        // includes earlier errors.
        return ShadowLog.getLogsForTag(TAG).stream().filter(l -> l.type == android.util.Log.ERROR).count();
    }

    @Test
    public void subscribeThenPartialAndFullUnsubscribe() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Called only for its side effect of creating the processor, so that it receives the
        // dispatches below.
        OutSideLiveChannelProcessor.Companion.getInstance();

        // This unsubscribe comes while nothing is tracked.
        YYStore.dispatch(new SubscribeChannelMessageAction(false, null)); // nothing tracked yet
        YYStore.dispatch(new SubscribeChannelMessageAction(true, ids(7001L, 7002L, 7003L)));
        assertEquals(Arrays.asList(7001L, 7002L, 7003L), subscribed());
        assertTrue(barrageBound());
        // An empty list subscribes nothing; together with the first dispatch, this brings the
        // error count to 2.
        YYStore.dispatch(new SubscribeChannelMessageAction(true, Collections.<Long>emptyList()));
        assertEquals(2, errors());

        // 9999 was never subscribed, so only 7002 is removed; the barrage bus stays bound while
        // 7001 and 7003 remain.
        YYStore.dispatch(new SubscribeChannelMessageAction(false, ids(7002L, 9999L)));
        assertEquals(Arrays.asList(7001L, 7003L), subscribed());
        assertTrue(barrageBound());

        // null removes every remaining ssid and unbinds the barrage bus.
        YYStore.dispatch(new SubscribeChannelMessageAction(false, null));
        assertEquals(Collections.emptyList(), subscribed());
        assertFalse(barrageBound());
        YYStore.dispatch(new SubscribeChannelMessageAction(false, ids(7001L)));
        // The count rises by one over the last three dispatches; the unsubscribe of 7001 with
        // nothing tracked mirrors the first dispatch.
        assertEquals(3, errors());
    }
}
