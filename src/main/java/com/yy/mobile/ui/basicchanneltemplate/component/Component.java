/*
 * Base fragment for one template component: it posts each lifecycle event on the event bus, tells
 * its parent container once that it has loaded, and calls onOrientationChanged when the
 * orientation changes. The load signal waits getDelayTime milliseconds on the main thread and is
 * guarded by isComponentCreated, which onCreate and onDestroy clear. Orientation is checked in
 * onStart and onConfigurationChanged against a cached value that starts as portrait and is reset
 * to it on destroy. The parent and root links are set from outside through setParent and
 * setTemplate.
 */
package com.yy.mobile.ui.basicchanneltemplate.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.yy.mobile.RxBus;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.BackHandlerHelper;
import com.yy.mobile.ui.BaseLinkFragment;
import com.yy.mobile.ui.FragmentKeyEventHandler;
import com.yy.mobile.util.DontProguardClass;
import com.yy.mobile.util.RxUtils;
import com.yy.mobile.util.log.MLog;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

@DontProguardClass
public abstract class Component<P extends MvpPresenter<V>, V extends MvpView>
        extends BaseLinkFragment<P, V>
        implements IComponent, FragmentKeyEventHandler {

    boolean mInitHidden;
    /**
     * Last orientation reported; because it starts as portrait, a component first started in
     * landscape gets onOrientationChanged(true) in onStart.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Set once the load signal has run, so later timers do nothing until onCreate or onDestroy
     * clears it.
     */
    private boolean isComponentCreated;

    private static final String TAG = "Component";

    private ComponentDimension dimension;
    private IComponentContainer mParent;
    private IComponentRoot mRoot;
    private Disposable mLifecycleDisposable;

    /**
     * Each lifecycle event is posted to the default RxBus as a ComponentLifecycleEvent, and the
     * subscription disposes itself on DETACH, so no events are posted after detach.
     */
    public Component() {
        mLifecycleDisposable = lifecycle().subscribe(new Consumer<FragmentEvent>() {
            @Override
            public void accept(FragmentEvent event) throws Exception {
                RxBus.getDefault().post(new ComponentLifecycleEvent(Component.this, event));
                if (event == FragmentEvent.DETACH && mLifecycleDisposable != null && !mLifecycleDisposable.isDisposed()) {
                    mLifecycleDisposable.dispose();
                }
            }
        }, RxUtils.errorConsumer(TAG));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isComponentCreated = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MLog.info(TAG, "onActivityCreated className= " + this.getClass().getSimpleName());
        onComponentLoad(getDelayTime());
    }

    protected int getDelayTime() {
        return 0;
    }

    /**
     * The timer is bound until DETACH, so a component detached before the delay ends never
     * notifies its parent. The flag is set even when mParent is null, so a parent set later is not
     * told. If the component is already marked created, a fired timer does nothing.
     */
    @SuppressLint("CheckResult")
    protected final void onComponentLoad(int delayTime) {
        Flowable.timer(delayTime, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DETACH))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object result) throws Exception {
                        if (!isComponentCreated) {
                            isComponentCreated = true;
                            MLog.info(TAG, "Component onActivityCreated className = " + Component.this.getClass().getSimpleName());
                            if (mParent != null) {
                                mParent.onComponentLoad(Component.this);
                            }
                        }
                    }
                }, RxUtils.errorConsumer(TAG));
    }

    /**
     * Starts a zero-delay load so a subclass with a long getDelayTime can report itself loaded
     * sooner; whichever timer fires first notifies the parent and the other does nothing.
     */
    protected final void onComponentLoadedNow() {
        onComponentLoad(0);
    }

    @Override
    public void onStart() {
        super.onStart();
        notifyOrientationChangedDelay();
    }

    /**
     * requireContext throws when the fragment is no longer attached, so the catch skips the
     * orientation check for a component detached during the delay.
     */
    private Runnable notifyRunnable = new Runnable() {

        @Override
        public void run() {
            try {
                Context context = requireContext();
                if (context != null) {
                    notifyOrientationChanged();
                }
            } catch (Exception e) {
                MLog.info(TAG, "IllegalStateException, no notify OrientationChanged");
            }
        }
    };

    /**
     * For one device model the check is posted 500 ms later, removing any pending post so only one
     * runs, and nothing is checked if there is no view; other devices check at once.
     */
    private void notifyOrientationChangedDelay() {
        if (isSpecialDevice()) {
            if (getView() != null) {
                getView().removeCallbacks(notifyRunnable);
                getView().postDelayed(notifyRunnable, 500);
            }
        } else {
            notifyOrientationChanged();
        }
    }

    private boolean isSpecialDevice() {
        return "OPPO R9s".equals(Build.MODEL);
    }

    /**
     * Calls the hook only on a real change: with portrait cached and a landscape configuration,
     * the cache becomes landscape and onOrientationChanged(true) runs; a second call in landscape
     * does nothing.
     */
    private void notifyOrientationChanged() {
        Resources resources = getResources();
        Configuration config = resources.getConfiguration();
        int nowOrientation = config.orientation;
        if (mOrientation != nowOrientation) {
            mOrientation = nowOrientation;
            onOrientationChanged(mOrientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public IComponentContainer getParent() {
        return mParent;
    }

    @Override
    public void setParent(IComponentContainer container) {
        mParent = container;
    }

    @Override
    public IComponentRoot getRoot() {
        return mRoot;
    }

    @Override
    public void setTemplate(IComponentRoot template) {
        mRoot = template;
    }

    @Override
    public Fragment getContent() {
        return this;
    }

    @Override
    public boolean isInitHidden() {
        return mInitHidden;
    }

    @Override
    public void setInitHidden(boolean hidden) {
        mInitHidden = hidden;
    }

    /**
     * Shares the cache with onStart, so a change already reported by one path is not reported
     * again by the other.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (mOrientation != newConfig.orientation) {
            mOrientation = newConfig.orientation;
            onOrientationChanged(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
        }
    }

    public boolean isLandScapeMode() {
        return mOrientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {

    }

    @Override
    public void showSelf() {
        FragmentManager manager = getFragmentManager();
        if (manager != null && !manager.isDestroyed()) {
            manager
                    .beginTransaction()
                    .show(this)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void hideSelf() {
        FragmentManager manager = getFragmentManager();
        if (manager != null && !manager.isDestroyed()) {
            manager
                    .beginTransaction()
                    .hide(this)
                    .commitAllowingStateLoss();
        }
    }

    /**
     * Returns one reused object whose position and size are refreshed from the view when there is
     * one; without a view it keeps whatever values it held before.
     */
    @Override
    public ComponentDimension getDimension() {
        if (dimension == null) {
            dimension = new ComponentDimension();
        }

        if (getView() != null) {
            dimension.x = getView().getX();
            dimension.y = getView().getY();
            dimension.width = getView().getWidth();
            dimension.height = getView().getHeight();
        }

        return dimension;
    }

    @Override
    public boolean isComponentCreated() {
        return isComponentCreated;
    }

    public int getActivityContext() {
        int contextHash = 0;
        if (getContext() != null) {
            contextHash = getContext().hashCode();
            MLog.info(TAG, "[getActivityContext] context== " + contextHash);
        }
        return contextHash;
    }

    /**
     * Resetting the cache to portrait makes a later start in landscape report the change again,
     * and removing the pending runnable keeps a delayed check from running after destroy.
     */
    @Override
    public void onDestroy() {
        isComponentCreated = false;
        mOrientation = Configuration.ORIENTATION_PORTRAIT;
        if (getView() != null) {
            getView().removeCallbacks(notifyRunnable);
        }
        super.onDestroy();
    }

    /**
     * Nested back handlers get the first chance through BackHandlerHelper, then
     * onHandleBackPressed, which returns false unless overridden.
     */
    public boolean onBackPressed() {
        return BackHandlerHelper.handleBackPress(this) || onHandleBackPressed();
    }

    protected boolean onHandleBackPressed() {
        return false;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }
}
