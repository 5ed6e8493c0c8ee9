/*
 * Component that holds other components, looked up, added, removed or obtained by class, and that
 * carries the animations and transition used when it is placed; onComponentLoad is how a child
 * reports it has loaded.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

@DontProguardClass
public interface IComponentContainer extends IComponent {

    List<IComponent> getIncludeComponents();

    <T extends IComponent> T getComponent(Class<T> clz);

    <T extends IComponent> boolean addComponent(Class<T> clz);

    <T extends IComponent> T removeComponent(Class<T> clz);

    <T extends IComponent> T obtainComponent(Class<T> clz);

    <T extends IComponent> T obtainComponent(Class<T> clz, Bundle bundle);

    void overridePendingTransition(int enterAnim, int exitAnim);

    int customEnterAnimation();

    int customExitAnimation();

    int getTransition();

    void setTransition(int transit);

    void onComponentLoad(IComponent component);

    void detachAllComponent();
}
