package com.yy.mobile.login;

/**
 * 登陆弹层
 */
public interface ILoginPopupDialogPresenter {

    /**
     * 打开YY登陆界面
     */
    void onClickLogin();

    /**
     * 打开新浪微博界面
     */
    void onClickWeibo();

    /**
     * 打开qq登陆界面
     */
    void onClickQQ();

    /**
     * 关闭弹层
     */
    void dismissDialog();

    /**
     * 打开微信登陆界面
     */
    void onClickWechat();

    /**
     * 打开ID登录
     */
    void onClickXiaomi();

    /**
     * 打开cmcc登录
     */
    void cmccClickLogin();
}
