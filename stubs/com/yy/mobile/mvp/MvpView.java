package com.yy.mobile.mvp;

/** Stand-in for the maker's MVP library: the view side. */
public interface MvpView {
}
