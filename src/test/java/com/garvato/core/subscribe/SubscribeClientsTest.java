/*
 * Checks SubscribeClients, the static dispatcher that forwards the four subscribe callbacks to
 * every registered ISubscribeClient. addCallBack(client) registers the client behind a proxy,
 * addCallBack(client, null) registers it directly, and removeCallBack takes out either kind. Rec
 * records each callback as one string, and dispatchAll fires each callback once with fixed
 * arguments, so a full delivery shows up as four entries in order. The registrations are static
 * and outlive a test, so each test removes every client it added.
 */
package com.garvato.core.subscribe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.yy.mobile.config.BasicConfig;

import org.junit.Before;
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
public class SubscribeClientsTest {
    static class Rec implements ISubscribeClient {
        /**
         * One entry per callback, formatted so that a whole dispatch compares as a list.
         */
        final List<String> calls = new ArrayList<>();

        public void onGetSubscribeList(long uid, List<SubscribeInfo> list, boolean isLastPage) {
            calls.add("list " + uid + " " + list.size() + " " + isLastPage);
        }

        public void onSubscribeResult(long anchorUid, boolean success, String errorMsg) {
            calls.add("sub " + anchorUid + " " + success + " " + errorMsg);
        }

        public void onUnSubscribeResult(long anchorUid, boolean success) {
            calls.add("unsub " + anchorUid + " " + success);
        }

        public void onQuerySubscribeNumResult(long uid, long count) {
            calls.add("num " + uid + " " + count);
        }
    }

    /** A proxy class without the (ISubscribeClient) constructor. */
    static class NoCtorProxy extends SubscribeClientProxy {
        /**
         * Only this no-argument constructor exists, so building the proxy from an ISubscribeClient
         * finds no matching constructor.
         */
        NoCtorProxy() {
            super(null);
        }
    }

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
    }

    private static void dispatchAll() {
        SubscribeClients.onGetSubscribeList(1, Collections.singletonList(new SubscribeInfo()), true);
        SubscribeClients.onSubscribeResult(2, false, "busy");
        SubscribeClients.onUnSubscribeResult(3, true);
        SubscribeClients.onQuerySubscribeNumResult(4, 50);
    }

    @Test
    public void dispatchersReachClientsThroughProxyOrDirectlyUntilRemoved() {
        Rec proxied = new Rec(), direct = new Rec();
        SubscribeClients.addCallBack(proxied);
        SubscribeClients.addCallBack(direct, null);
        // A null client must not break dispatch to the other two clients.
        SubscribeClients.addCallBack(null);
        dispatchAll();
        List<String> want = Arrays.asList("list 1 1 true", "sub 2 false busy", "unsub 3 true", "num 4 50");
        assertEquals(want, proxied.calls);
        assertEquals(want, direct.calls);

        // After removal the counts stay at 4, so neither the proxied nor the direct registration
        // is left behind.
        SubscribeClients.removeCallBack(proxied);
        SubscribeClients.removeCallBack(direct);
        dispatchAll();
        assertEquals(4, proxied.calls.size());
        assertEquals(4, direct.calls.size());
    }

    @Test
    public void clientRemovingItselfDuringDispatchLeavesTheOthersNotified() {
        Rec later = new Rec();
        // Removes itself inside onSubscribeResult, the second of the four dispatches, so it
        // records list and sub but not unsub or num.
        Rec leaving = new Rec() {
            @Override
            public void onSubscribeResult(long anchorUid, boolean success, String errorMsg) {
                super.onSubscribeResult(anchorUid, success, errorMsg);
                SubscribeClients.removeCallBack(this);
            }
        };
        SubscribeClients.addCallBack(leaving);
        SubscribeClients.addCallBack(later);
        dispatchAll();
        // leaving is already gone; later is removed here so it does not receive another test's
        // dispatches.
        SubscribeClients.removeCallBack(later);
        assertEquals(Arrays.asList("list 1 1 true", "sub 2 false busy"), leaving.calls);
        // later was registered after leaving and still gets all four calls, so a client removing
        // itself during dispatch does not make the dispatcher skip the next client.
        assertEquals(4, later.calls.size());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test
    public void proxyThatCannotBeBuiltRegistersNothing() {
        Rec client = new Rec();
        // The raw cast lets NoCtorProxy pass where a proxy class is expected; building it fails,
        // so the client is never registered.
        SubscribeClients.addCallBack(client, (Class) NoCtorProxy.class);
        dispatchAll();
        assertEquals(0, client.calls.size());
        // The failure is logged under tag SubscribeClient with a NoSuchMethodException and does
        // not propagate to the caller.
        assertTrue(ShadowLog.getLogsForTag("SubscribeClient").stream()
                .anyMatch(l -> l.throwable instanceof NoSuchMethodException));
    }
}
