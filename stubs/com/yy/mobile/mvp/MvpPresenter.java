package com.yy.mobile.mvp;

/** Stand-in for the maker's MVP library: the presenter of a view. */
public interface MvpPresenter<V extends MvpView> {
}
