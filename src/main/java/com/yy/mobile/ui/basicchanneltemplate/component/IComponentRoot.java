/*
 * Top of a component template: it places a container into a layout slot, exposes the components
 * and FragmentManager, shows and hides popup components, finds components by class or behavior
 * interface, and forwards activity results. In AbstractComponentRoot, applyContainer starts with
 * onAttachToTemplate and clear calls onDetachFromTemplate.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public interface IComponentRoot {

    void onAttachToTemplate();

    void onDetachFromTemplate();

    Fragment getContent();

    List<IComponent> getComponents();

    IComponentContainer getContainer();

    void applyContainer(int location, IComponentContainer container);

    void onContainerApplyDone();

    <T extends IComponentBehavior> T getComponentBehavior(Class<T> clz);

    void showPopupComponent(IPopupComponent popupComponent);

    void showPopupComponent(IPopupComponent popupComponent, Bundle bundle);

    void hidePopComponent(Class<? extends IPopupComponent> clz);

    <T extends IComponent> T findComponent(Class<T> clz);

    <T extends IComponent> T obtainComponent(Class<T> clz);

    <T extends IComponent> T obtainComponent(Class<T> clz, Bundle bundle);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    FragmentManager getFragmentManager();

    void clear();
}
