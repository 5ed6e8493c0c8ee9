/*
 * Checks the MultiKickOffManager singleton. Once init has bound it to RxBus, it keeps the
 * SessMultiKick from the latest current-multi-kick event and drops that kick when join-channel
 * progress is posted. setUp clears the stored kick and binds; tearDown unbinds, because the
 * singleton and its bindings would otherwise carry over into the next test. kick posts the event
 * on the default bus, so delivery happens only while the manager is bound. An exception in the
 * handler goes to the bus error handler and leaves the binding in place.
 */
package com.yy.mobile.channelkick;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garvato.core.basechannel.SessMultiKick;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onCurrentMultiKick_EventArgs;
import com.yy.mobile.plugin.main.events.IChannelLinkClient_onJoinChannelProgress_EventArgs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MultiKickOffManagerTest {
    /**
     * The same instance in every test, hence the reset in setUp.
     */
    private final MultiKickOffManager manager = MultiKickOffManager.getInstance();

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Clears whatever kick a previous test left behind.
        manager.updateSessMultiKick(null);
        manager.init();
    }

    @After
    public void tearDown() {
        manager.onEventUnBind();
    }

    private static void kick(SessMultiKick k) {
        RxBus.getDefault().post(new IChannelLinkClient_onCurrentMultiKick_EventArgs(k));
    }

    @Test
    public void kickIsKeptUntilJoinProgressAndSecondBindAddsNothing() {
        // A second init: the single "onCurrentMultiKick()" log entry below shows the event is
        // still handled only once.
        manager.init();
        SessMultiKick k = new SessMultiKick();
        kick(k);
        assertSame(k, manager.getSessMultiKick());
        assertEquals(1, ShadowLog.getLogsForTag("MultiKickOffManager").stream()
                .filter(l -> l.msg.startsWith("onCurrentMultiKick()")).count());
        // Join progress clears the stored kick.
        RxBus.getDefault().post(new IChannelLinkClient_onJoinChannelProgress_EventArgs());
        assertNull(manager.getSessMultiKick());
    }

    @Test
    public void unBindStopsDelivery() {
        // Unbinding before the post means nothing arrives; tearDown then unbinds a second time.
        manager.onEventUnBind();
        kick(new SessMultiKick());
        assertNull(manager.getSessMultiKick());
    }

    @Test
    public void throwingHandlerGoesToErrorHandlerAndBindingStays() {
        // The exception from toString is expected to come out of the onCurrentMultiKick handler
        // and be logged under BusEventErrorHandler.
        kick(new SessMultiKick() {
            @Override
            public String toString() {
                throw new IllegalStateException("boom");
            }
        });
        assertTrue(ShadowLog.getLogsForTag("BusEventErrorHandler").stream().anyMatch(l ->
                l.msg.contains("onCurrentMultiKick") && l.throwable instanceof IllegalStateException));
        // A later kick is still stored, so the failure did not end the subscription.
        SessMultiKick k = new SessMultiKick();
        kick(k);
        assertSame(k, manager.getSessMultiKick());
    }
}
