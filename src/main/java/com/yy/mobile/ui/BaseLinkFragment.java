package com.yy.mobile.ui;

import com.trello.rxlifecycle3.components.support.RxFragment;
import com.yy.mobile.mvp.MvpPresenter;
import com.yy.mobile.mvp.MvpView;

/**
 * Base fragment of the module's MVP screens, with rx lifecycle binding.
 */
public class BaseLinkFragment<P extends MvpPresenter<V>, V extends MvpView> extends RxFragment {
}
