/*
 * Drives the AutoFollowHelper singleton through its follow-after-login flow, using Robolectric's
 * paused main looper as the clock. setUp sends RxJava's computation scheduler to the main thread
 * and io to the trampoline, so timers advance only through idle(). Fake dialog, subscribe and
 * login cores are registered through TestCores, and every AutoFollowFromTypeEvent posted on RxBus
 * is recorded. Each test calls startAutoFollow, then posts the login-success event or drops the
 * follow, and moves the clock. It then reads the uids passed to the subscribe core, the toast, the
 * latest dialog and the recorded statistics events.
 */
package com.yy.mobile.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleRegistry;

import com.garvato.core.subscribe.ISubscribeCore;
import com.garvato.core.subscribe.SubscribeResult;
import com.yy.android.sniper.api.darts.DartsApi;
import com.yy.android.sniper.apt.darts.channelapi$$$DartsFactory$$$proxy;
import com.yy.hiidostatis.api.StatisReporter;
import com.yy.mobile.RxBus;
import com.yy.mobile.bizmodel.login.ILoginCore;
import com.yy.mobile.bizmodel.login.LoginType;
import com.yy.mobile.channelapi.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.plugin.main.events.AutoFollowFromTypeEvent;
import com.yy.mobile.plugin.main.events.IAuthClient_onLoginSucceed_EventArgs;
import com.yy.mobile.testutil.TestCores;
import com.yy.mobile.ui.dialog.DialogLinkManager;
import com.yy.mobile.ui.dialog.IDialogLinkManagerCore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class AutoFollowHelperTest {
    /**
     * One instance is shared by every test, which is why tearDown cancels any follow still
     * pending.
     */
    private final AutoFollowHelper helper = AutoFollowHelper.Companion.getInstance();
    /**
     * Every uid the fake subscribe core was asked to follow, in call order.
     */
    private final List<Long> followed = new ArrayList<>();
    private final List<String> fromTypes = new ArrayList<>();
    /**
     * The subscribe core reads this at call time, so a test that reassigns it before
     * startAutoFollow changes the next result; by default it is a success with no message.
     */
    private Single<SubscribeResult> answer = Single.just(new SubscribeResult(true, null));
    private ActivityController<FragmentActivity> controller;
    private FragmentActivity activity;
    private Disposable fromTypeSub;

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        // Timers run on the paused main looper, so idleFor advances them.
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.mainThread());
        // Any work put on the io scheduler runs at once on the calling thread, so it finishes
        // within the same idle() call.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        DartsApi.registerDartsFactory(new channelapi$$$DartsFactory$$$proxy());
        // Reported events sit in one static list, so events from earlier tests are cleared here.
        StatisReporter.getEvents().clear();
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity = controller.get();
        final DialogLinkManager dialogs = new DialogLinkManager(activity);
        TestCores.register(IDialogLinkManagerCore.class, () -> dialogs);
        // Records each uid and returns whatever answer holds at that moment.
        TestCores.register(ISubscribeCore.class, uid -> {
            followed.add(uid);
            return answer;
        });
        // Always reports a logged-out user, which is what returnFromLoginPageNotLoggedIn relies
        // on.
        TestCores.register(ILoginCore.class, new ILoginCore() {
            public boolean isLogined() {
                return false;
            }

            public long getUserId() {
                return 0;
            }

            public boolean isWXAppInstalled() {
                return false;
            }
        });
        // Keeps the fromType of every AutoFollowFromTypeEvent posted on the default bus.
        fromTypeSub = RxBus.getDefault().register(AutoFollowFromTypeEvent.class).subscribe(e -> fromTypes.add(e.fromType));
    }

    @After
    public void tearDown() {
        helper.cancelAutoFollow();
        // Disposed so that the subscription stops adding to this test's list after the test ends.
        fromTypeSub.dispose();
        TestCores.register(IDialogLinkManagerCore.class, null);
        TestCores.register(ISubscribeCore.class, null);
        TestCores.register(ILoginCore.class, null);
        // Drops the scheduler handlers set in setUp and in thirdPartyLoginGetsFiveSecondsGrace.
        RxJavaPlugins.reset();
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task and timer that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static void loginSucceeds() {
        // Posts the login-success event on the default bus; the helper is expected to follow in
        // response.
        RxBus.getDefault().post(new IAuthClient_onLoginSucceed_EventArgs());
    }

    private static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Reads the message_content view of the most recent dialog, where the subscribe error text
        // is shown.
        return ((TextView) d.findViewById(R.id.message_content)).getText().toString();
    }

    private void returnFromLoginPageNotLoggedIn() {
        // A pause followed by a resume, as when the user comes back from the login page while the
        // fake login core still reports no login.
        controller.pause().resume();
    }

    @Test
    public void loginSuccessFollowsAfterTwoSecondsToastsAndReports() {
        helper.startAutoFollow(88L, activity, "12", false);
        loginSucceeds();
        // The follow is delayed: 1999 ms after login nothing has been followed, and one more
        // millisecond later it has.
        idle(1999);
        assertEquals(Collections.emptyList(), followed);
        idle(1);
        assertEquals(Arrays.asList(88L), followed);
        // The fromType is posted on the bus exactly as given.
        assertEquals(Arrays.asList("12"), fromTypes);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // Exactly one statistics event is expected, with a fixed id and label and the fromType
        // under key1.
        assertEquals(1, StatisReporter.getEvents().size());
        StatisReporter.Event e = StatisReporter.getEvents().get(0);
        assertEquals("51214", e.eventId);
        assertEquals("0001", e.label);
        assertEquals("12", e.properties.get("key1"));
    }

    @Test
    public void failedResultOrErrorShowsSubscribeErrorDialog() {
        // The message of a failed result is shown as the dialog text.
        answer = Single.just(new SubscribeResult(false, "账号受限"));
        helper.startAutoFollow(88L, activity, null, false);
        loginSucceeds();
        idle(2000);
        assertEquals("账号受限", dialogMessage());
        // A null fromType is posted as the string "null".
        assertEquals(Arrays.asList("null"), fromTypes);

        // An error instead of a result falls back to a fixed message.
        answer = Single.error(new RuntimeException("net"));
        helper.startAutoFollow(88L, activity, "x", false);
        loginSucceeds();
        idle(2000);
        assertEquals("关注失败，请稍后重试", dialogMessage());
        // Neither the failure nor the error reports a statistics event.
        assertTrue(StatisReporter.getEvents().isEmpty());
    }

    @Test
    public void cancelDismissWithoutChoiceAndResumeWithoutLoginDropTheFollow() {
        // Three ways of dropping a pending follow are each checked from a fresh startAutoFollow:
        // cancelAutoFollow, a login dialog dismissed with LoginType.None, and a return to the
        // activity without a login.
        for (Runnable drop : Arrays.<Runnable>asList(helper::cancelAutoFollow,
                () -> helper.onLoginDialogDismiss(LoginType.None), this::returnFromLoginPageNotLoggedIn)) {
            helper.startAutoFollow(88L, activity, "1", false);
            drop.run();
            loginSucceeds();
            // 3000 ms is past the 2000 ms delay, so a follow that survived would show up here.
            idle(3000);
            assertEquals(Collections.emptyList(), followed);
        }
    }

    @Test
    public void thirdPartyLoginGetsFiveSecondsGrace() throws InterruptedException {
        helper.startAutoFollow(88L, activity, "1", false);
        // A third-party login choice is expected to keep the follow alive through the next resume
        // for a grace period.
        helper.onLoginDialogDismiss(LoginType.ThirParty);
        returnFromLoginPageNotLoggedIn();
        // The login arrives 4900 ms after the resume, inside the five-second grace, and the follow
        // goes ahead 2000 ms later.
        idle(4900);
        loginSucceeds();
        idle(2000);
        assertEquals(Arrays.asList(88L), followed);

        // Observer count before the second follow, used afterwards to check that the helper's
        // lifecycle observers are gone once the grace ends.
        int observers = ((LifecycleRegistry) activity.getLifecycle()).getObserverCount();
        helper.startAutoFollow(89L, activity, "1", false);
        // Sets the third-party login type directly rather than through onLoginDialogDismiss.
        helper.setLoginType(LoginType.ThirParty);
        // The grace timer must not fire on a background computation thread.
        TestScheduler background = new TestScheduler();
        // Swapped in before the resume that starts the grace timer, so a timer created on the
        // computation scheduler would land on this TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> background);
        returnFromLoginPageNotLoggedIn();
        // Advancing the TestScheduler on a separate thread runs anything it holds on that thread.
        Thread t = new Thread(() -> background.advanceTimeBy(5, TimeUnit.SECONDS));
        t.start();
        t.join();
        RxJavaPlugins.setComputationSchedulerHandler(s -> AndroidSchedulers.mainThread());
        // Five seconds of main-looper time end the grace: the observer count is back to its
        // earlier value, and a later login follows nothing more.
        idle(5000);
        assertEquals(observers, ((LifecycleRegistry) activity.getLifecycle()).getObserverCount());
        loginSucceeds();
        idle(3000);
        // The list still holds only 88, because uid 89 was dropped when the grace ran out.
        assertEquals(Arrays.asList(88L), followed);
    }

    @Test
    public void uidNotPositiveDoesNothing() {
        // A uid of 0 is not followed, and no toast appears.
        helper.startAutoFollow(0L, activity, "1", false);
        loginSucceeds();
        idle(3000);
        assertEquals(Collections.emptyList(), followed);
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
