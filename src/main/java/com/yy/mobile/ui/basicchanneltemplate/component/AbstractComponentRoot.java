/*
 * Template root that places a component container into a layout slot through its FragmentManager
 * and routes lookups, popups and activity results to the components. Subclasses supply
 * getContainer, getComponents, getContent and the attach and detach hooks. applyContainer runs
 * onAttachToTemplate before the fragment swap, and clear runs onDetachFromTemplate. Component
 * lookups go to the container, while behavior lookup scans getComponents.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public abstract class AbstractComponentRoot implements IComponentRoot {

    /**
     * Fixed at construction and used for the container swap, for showing popups and for finding
     * them by tag.
     */
    private FragmentManager mFragmentManager;

    public AbstractComponentRoot(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Animations are set only when at least one of the two resource ids is nonzero, and the
     * transition only when it is nonzero, so a container returning 0 for all three gets a plain
     * replace. Committing with state loss allowed lets this run after the host has saved its
     * state.
     */
    @Override
    public void applyContainer(int location, IComponentContainer container) {
        onAttachToTemplate();
        int enterAnim = container.customEnterAnimation();
        int exitAnim = container.customExitAnimation();
        int transit = container.getTransition();

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        if (enterAnim != 0 || exitAnim != 0) {
            transaction.setCustomAnimations(enterAnim, exitAnim);
        }

        if (transit != 0) {
            transaction.setTransition(transit);
        }

        transaction.replace(location, container.getContent()).commitAllowingStateLoss();
    }

    @Override
    public void onContainerApplyDone() {

    }

    /**
     * Only interfaces declared directly on each component's runtime class are compared, by exact
     * identity, so an interface inherited from a superclass or extended by a sub-interface is not
     * matched. The first match in list order wins, and null means none matched.
     */
    @Override
    public <T extends IComponentBehavior> T getComponentBehavior(Class<T> clz) {
        List<IComponent> list = getComponents();
        for (IComponent component : list) {
            Class[] interfaces = component.getClass().getInterfaces();
            for (Class clazz : interfaces) {
                if (clazz == clz) {
                    return (T) component;
                }
            }
        }
        return null;
    }

    @Override
    public void showPopupComponent(IPopupComponent popupComponent) {
        showPopupComponent(popupComponent, null);
    }

    /**
     * A null popup or one already showing is ignored, so repeated calls do not show it twice; the
     * template is set right after show.
     */
    @Override
    public void showPopupComponent(IPopupComponent popupComponent, Bundle bundle) {
        if (popupComponent != null && !popupComponent.isShowing()) {
            popupComponent.show(mFragmentManager, bundle);
            popupComponent.setTemplate(this);
        }
    }

    /**
     * Looks up the popup by the tag equal to the class's canonical name; a null class or no
     * fragment with that tag does nothing.
     */
    @Override
    public void hidePopComponent(Class<? extends IPopupComponent> clz) {
        if (clz != null) {
            IPopupComponent popup = (IPopupComponent) mFragmentManager.findFragmentByTag(clz.getCanonicalName());
            if (popup != null) {
                popup.hide();
            }
        }
    }

    @Nullable
    @Override
    public <T extends IComponent> T findComponent(Class<T> clz) {
        return getContainer().getComponent(clz);
    }

    @Override
    public <T extends IComponent> T obtainComponent(Class<T> clz) {
        return getContainer().obtainComponent(clz);
    }

    @Override
    public <T extends IComponent> T obtainComponent(Class<T> clz, Bundle bundle) {
        return getContainer().obtainComponent(clz, bundle);
    }

    /**
     * The content fragment gets the result first, then each non-null component in getComponents
     * order; a null or empty list skips the loop.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (getContent() != null) {
            getContent().onActivityResult(requestCode, resultCode, data);
        }
        List<IComponent> componentList = getComponents();
        if (componentList != null && componentList.size() > 0) {
            for (IComponent component : componentList) {
                if (component != null) {
                    component.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }

    @Override
    public FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    @Override
    public void clear() {
        onDetachFromTemplate();
    }
}
