/*
 * Drives AbstractComponentRoot through Root, a minimal subclass that counts template attach and
 * detach and exposes its content and component list. A real support FragmentManager from a
 * Robolectric activity backs the root. The tests cover container replacement with its animations,
 * popups tracked by tag, behavior lookup by declared interface, and activity results fanned out to
 * content and components.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import static org.junit.Assert.*;

import android.os.Bundle;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.ui.basicchanneltemplate.component.ComponentTest.TestComponent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AbstractComponentRootTest {

    interface Behavior extends IComponentBehavior {
    }

    /**
     * Declares Behavior itself, so lookup by Behavior.class can find it.
     */
    public static class Direct extends TestComponent implements Behavior {
    }

    /**
     * Has Behavior only through its superclass; the lookup must skip it.
     */
    public static class Inherited extends Direct {
    }

    /**
     * Records the transit and nextAnim the fragment manager passes on enter, revealing what
     * applyContainer set on the transaction.
     */
    public static class Animated extends TestComponent {
        final List<Integer> entered = new ArrayList<>();

        @Override
        public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
            if (enter) entered.addAll(Arrays.asList(transit, nextAnim));
            return null;
        }
    }

    /**
     * Shows by adding itself under a tag, which defaults to the canonical class name, and counts
     * each show; isShowing is simply whether it is added.
     */
    public static class Popup extends TestComponent implements IPopupComponent {
        int shows;

        public void show(FragmentManager fm, Bundle arguments) {
            show(fm, arguments, Popup.class.getCanonicalName());
        }

        public void show(FragmentManager fm, Bundle arguments, String tag) {
            shows++;
            setArguments(arguments);
            fm.beginTransaction().add(this, tag).commitNow();
        }

        public void hide() {
            getParentFragmentManager().beginTransaction().remove(this).commitNow();
        }

        public boolean isShowing() {
            return isAdded();
        }
    }

    /**
     * getContainer returns null because no test here reads it.
     */
    static class Root extends AbstractComponentRoot {
        int attached, detached;
        Fragment content;
        List<IComponent> components = new ArrayList<>();

        Root(FragmentManager fm) {
            super(fm);
        }

        public void onAttachToTemplate() {
            attached++;
        }

        public void onDetachFromTemplate() {
            detached++;
        }

        public Fragment getContent() {
            return content;
        }

        public List<IComponent> getComponents() {
            return components;
        }

        public IComponentContainer getContainer() {
            return null;
        }
    }

    private FragmentManager fm;
    private Root root;

    @Before
    public void setUp() {
        BasicConfig.getInstance().setAppContext(RuntimeEnvironment.getApplication());
        fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        root = new Root(fm);
    }

    @Test
    public void applyContainerReplacesWithItsAnimationsAndTransition() {
        // A component already sits in the content frame, so applyContainer has to replace it
        // rather than add beside it.
        fm.beginTransaction().add(android.R.id.content, new TestComponent()).commitNow();
        Animated content = new Animated();
        int[] values = {android.R.anim.fade_in, 0, FragmentTransaction.TRANSIT_FRAGMENT_FADE};
        // The proxy answers getContent with content and the three int getters by position:
        // customEnterAnimation gives fade_in, customExitAnimation 0, getTransition
        // TRANSIT_FRAGMENT_FADE.
        IComponentContainer container = (IComponentContainer) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IComponentContainer.class}, (p, m, a) -> {
                    List<String> ints = Arrays.asList("customEnterAnimation", "customExitAnimation", "getTransition");
                    return m.getName().equals("getContent") ? content : values[ints.indexOf(m.getName())];
                });
        // The attach callback runs at once, while the transaction may still be pending, hence
        // executePendingTransactions before checking fragments.
        root.applyContainer(android.R.id.content, container);
        assertEquals(1, root.attached);
        fm.executePendingTransactions();
        assertEquals(Collections.singletonList(content), fm.getFragments());
        assertEquals(android.R.id.content, content.getId());
        // Enter saw transit TRANSIT_FRAGMENT_FADE and nextAnim fade_in, the container's transition
        // and enter animation.
        assertEquals(Arrays.asList(FragmentTransaction.TRANSIT_FRAGMENT_FADE, android.R.anim.fade_in), content.entered);
    }

    @Test
    public void popupShownOnceAndHiddenByCanonicalNameTag() {
        Popup popup = new Popup();
        Bundle args = new Bundle();
        root.showPopupComponent(popup, args);
        // The popup is already showing, so the second call does not show it again and shows stays
        // 1.
        root.showPopupComponent(popup);
        assertEquals(1, popup.shows);
        assertSame(root, popup.getRoot());
        assertSame(args, popup.getArguments());
        Popup other = new Popup();
        // For this nested class getName has a $ where getCanonicalName has a dot, so this popup's
        // tag differs and hidePopComponent must leave it showing.
        other.show(fm, null, Popup.class.getName());

        root.hidePopComponent(Popup.class);
        assertFalse(popup.isShowing());
        assertTrue(other.isShowing());
    }

    @Test
    public void behaviorFoundOnlyByDirectlyDeclaredInterface() {
        // With only Inherited present the lookup finds nothing, so it checks interfaces declared
        // on each component's own class.
        root.components.add(new Inherited());
        assertNull(root.getComponentBehavior(Behavior.class));
        Direct direct = new Direct();
        root.components.add(direct);
        assertSame(direct, root.getComponentBehavior(Behavior.class));
    }

    @Test
    public void activityResultReachesContentThenEveryComponentAndClearDetaches() {
        List<Object> results = new ArrayList<>();
        TestComponent content = new TestComponent(), a = new TestComponent(), b = new TestComponent();
        for (TestComponent c : Arrays.asList(content, a, b)) c.results = results;
        root.content = content;
        // The null entry is skipped; results arrive content first, then components in list order.
        root.components.addAll(Arrays.asList(a, null, b));
        root.onActivityResult(1, 2, null);
        assertEquals(Arrays.asList(content, a, b), results);
        // clear ends with exactly one template detach.
        root.clear();
        assertEquals(1, root.detached);
    }
}
