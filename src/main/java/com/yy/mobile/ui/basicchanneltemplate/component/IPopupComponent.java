/*
 * Component shown over the template through a FragmentManager, with optional arguments and tag,
 * that can hide itself and report whether it is showing.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.yy.mobile.util.DontProguardClass;

@DontProguardClass
public interface IPopupComponent extends IComponent {

    void show(FragmentManager fragmentManager, Bundle arguments);

    void show(FragmentManager fragmentManager, Bundle arguments, String tag);

    void hide();

    boolean isShowing();

}
