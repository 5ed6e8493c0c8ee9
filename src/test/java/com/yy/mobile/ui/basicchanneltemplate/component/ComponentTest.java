/*
 * Defines TestComponent, the Component subclass shared with other tests, which records
 * orientation, back-press and activity-result calls. It also checks lifecycle events posted on
 * RxBus, the delayed load notice sent to the parent, orientation reports, hide and show,
 * dimension, and the back-press order between a child and its parent. Components are added to a
 * Robolectric activity's content frame with commitNow, and posted work is driven by idling the
 * main looper.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import static com.trello.rxlifecycle3.android.FragmentEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.disposables.Disposable;

@RunWith(RobolectricTestRunner.class)
public class ComponentTest {

    /**
     * Generated once and used as every TestComponent's root view id, so a child fragment can be
     * added into its parent's view by this id.
     */
    static final int HOST = View.generateViewId();

    /** A component as an app writes one; it records what the framework tells it. */
    public static class TestComponent extends Component<MvpPresenter<MvpView>, MvpView> {
        final List<Boolean> orientations = new ArrayList<>();
        /**
         * Left null; whoever expects onActivityResult must set it first, or the call throws.
         */
        List<Object> results;
        /**
         * Returned as getDelayTime, which sets how long after creation the parent is told the
         * component loaded.
         */
        int delay;
        /**
         * What onHandleBackPressed answers; backAsked counts how often it was asked.
         */
        boolean consumeBack;
        int backAsked;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            FrameLayout view = new FrameLayout(requireContext());
            view.setId(HOST);
            return view;
        }

        @Override
        protected int getDelayTime() {
            return delay;
        }

        @Override
        public void onOrientationChanged(boolean isLandscape) {
            orientations.add(isLandscape);
        }

        @Override
        protected boolean onHandleBackPressed() {
            backAsked++;
            return consumeBack;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            results.add(this);
        }
    }

    private FragmentManager fm;

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
    }

    private TestComponent add(TestComponent c) {
        fm.beginTransaction().add(android.R.id.content, c).commitNow();
        return c;
    }

    @Test
    public void postsLifecycleAndTellsParentOnceAfterDelay() {
        TestComponent c = new TestComponent();
        List<FragmentEvent> events = new ArrayList<>();
        // RxBus is shared, so events are filtered to this fragment before recording.
        Disposable d = RxBus.getDefault().register(ComponentLifecycleEvent.class)
                .filter(e -> e.getFragment() == c).subscribe(e -> events.add(e.getEvent()));
        List<Object> loaded = new ArrayList<>();
        // The proxy parent records each onComponentLoad argument and returns null for every call.
        c.setParent((IComponentContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IComponentContainer.class}, (p, m, a) -> {
                    if (m.getName().equals("onComponentLoad")) loaded.add(a[0]);
                    return null;
                }));
        c.delay = 300;
        add(c);
        // commitNow drives the fragment to RESUME, and every lifecycle step up to it has already
        // been posted.
        assertEquals(Arrays.asList(ATTACH, CREATE, CREATE_VIEW, START, RESUME), events);
        // With delay 300, 299ms is not enough, and the next 1ms delivers the load notice exactly
        // once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertTrue(loaded.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(Collections.singletonList(c), loaded);
        assertTrue(c.isComponentCreated());
        // Asking again after the load was reported sends no second notice.
        c.onComponentLoadedNow();
        ShadowLooper.idleMainLooper();
        assertEquals(1, loaded.size());

        fm.beginTransaction().remove(c).commitNow();
        assertEquals(Arrays.asList(ATTACH, CREATE, CREATE_VIEW, START, RESUME, PAUSE, STOP, DESTROY_VIEW, DESTROY, DETACH), events);
        // Disposing keeps the shared bus subscription from outliving the test.
        d.dispose();
    }

    @Test
    @Config(qualifiers = "land")
    public void reportsOrientationAtStartAndOnChange() {
        TestComponent c = add(new TestComponent());
        // The component reports landscape once when it starts.
        assertEquals(Collections.singletonList(true), c.orientations);
        assertTrue(c.isLandScapeMode());
        Configuration portrait = new Configuration(c.getResources().getConfiguration());
        portrait.orientation = Configuration.ORIENTATION_PORTRAIT;
        // The same portrait configuration is sent twice but reported once, so only a change of
        // orientation is passed on.
        c.requireActivity().onConfigurationChanged(portrait);
        c.requireActivity().onConfigurationChanged(portrait);
        assertEquals(Arrays.asList(true, false), c.orientations);
    }

    @Test
    public void hideSelfShowSelfAndDimension() {
        TestComponent c = add(new TestComponent());
        // Layout must run before getDimension reads the view's position and size.
        ShadowLooper.idleMainLooper();
        ComponentDimension d = c.getDimension();
        View v = c.getView();
        assertTrue(d.width > 0 && d.height > 0);
        assertEquals(Arrays.asList(v.getX(), v.getY(), (float) v.getWidth(), (float) v.getHeight()),
                Arrays.asList(d.x, d.y, (float) d.width, (float) d.height));
        // Hiding and showing take effect only after posted main-looper work runs.
        c.hideSelf();
        ShadowLooper.idleMainLooper();
        assertTrue(c.isHidden());
        c.showSelf();
        ShadowLooper.idleMainLooper();
        assertFalse(c.isHidden());
    }

    @Test
    public void backPressGoesToVisibleChildFirstThenToComponent() {
        TestComponent parent = add(new TestComponent()), child = new TestComponent();
        // The child goes into the parent's HOST view, making it the visible child asked first on
        // back press.
        parent.getChildFragmentManager().beginTransaction().add(HOST, child).commitNow();
        ShadowLooper.idleMainLooper();
        child.consumeBack = true;
        parent.consumeBack = true;

        // The child consumes, so the parent is not asked: counts (1, 0). Once the child declines,
        // the parent is asked and consumes: (2, 1). When both decline, the result is false.
        assertTrue(parent.onBackPressed());
        assertEquals(Arrays.asList(1, 0), Arrays.asList(child.backAsked, parent.backAsked));
        child.consumeBack = false;
        assertTrue(parent.onBackPressed());
        assertEquals(Arrays.asList(2, 1), Arrays.asList(child.backAsked, parent.backAsked));
        parent.consumeBack = false;
        assertFalse(parent.onBackPressed());
    }
}
