/*
 * Contract for one component in a template: its fragment, its parent container and root,
 * visibility, orientation and dimension updates, load state and activity results.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public interface IComponent {

    IComponentRoot getRoot();

    void setTemplate(IComponentRoot template);

    Fragment getContent();

    boolean isInitHidden();

    void setInitHidden(boolean hidden);

    void onOrientationChanged(boolean isLandscape);

    void showSelf();

    void hideSelf();

    IComponentContainer getParent();

    void setParent(IComponentContainer container);

    ComponentDimension getDimension();

    boolean isComponentCreated();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
