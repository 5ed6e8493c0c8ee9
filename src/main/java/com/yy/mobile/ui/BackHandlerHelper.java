/*
 * Static helper whose handleBackPress tries the child fragments, then the child back stack, and
 * reports whether either consumed the press.
 */
package com.yy.mobile.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.yy.mobile.ui.basicchanneltemplate.component.Component;

import java.util.List;

/**
 * Hands a back press down a fragment's children.
 */
public final class BackHandlerHelper {

    private BackHandlerHelper() {
    }

    /**
     * Offers the back press to the fragment's visible child components, topmost first, then pops
     * its child back stack. True when one of them took it.
     */
    public static boolean handleBackPress(Fragment fragment) {
        // A fragment that is not added returns false at once, before its child manager is touched.
        if (!fragment.isAdded()) return false;
        FragmentManager fm = fragment.getChildFragmentManager();
        List<Fragment> children = fm.getFragments();
        // Walks getFragments from the end, so the most recently added child comes first; the first
        // visible Component that returns true stops the walk.
        for (int i = children.size() - 1; i >= 0; i--) {
            Fragment child = children.get(i);
            if (child instanceof Component && child.isVisible() && ((Component<?, ?>) child).onBackPressed()) {
                return true;
            }
        }
        // popBackStack is asynchronous, so the pop runs later but the press counts as handled now.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
            return true;
        }
        return false;
    }
}
