/*
 * Declares the login prompt contract: showLoginDialog overloads that take an Activity plus an
 * optional code, title, LoginEntranceType and close-button flag, and calls to register an AB test
 * type and send AB test events. The companion holds login type codes, AB test statistic ids and
 * string keys.
 */
package com.yy.mobile.login

import android.app.Activity

interface ILoginPromptCore {

    fun showLoginDialog(activity: Activity)
    fun showLoginDialog(activity: Activity, code: String)
    fun showLoginDialogByTitle(activity: Activity, title: String)
    /**
     * entranceType has no default and comes after the defaulted code, so a caller who skips code
     * must pass entranceType by name.
     */
    fun showLoginDialog(
        activity: Activity,
        code: String = "",
        entranceType: LoginEntranceType)

    fun showLoginDialog(
        activity: Activity,
        code: String = "",
        entranceType: LoginEntranceType,
        isHideCloseBtn: Boolean)

    fun registerABTestType():String

    fun sendABTestEvent(eventId: Int)

    companion object{
        const val LOGIN_TYPE_ANONY = 1  //游客登录
        const val LOGIN_TYPE_PHONE = 2 //手机验证码登录

        const val RIGISTER_TYPE_PHONE ="register_type_phone" //手机注册登陆

        //ABtest 数据统计id
        const val LOGIN_PHONE_EXPOSURE = 10001//曝光统计 一次
        const val LOGIN_PHONE_INPUT_CLICK = 10003//手机号码输入
        const val LOGIN_PHONE_VERIFY_CODE_INPUT_CLICK = 10005//验证码输入
        const val LOGIN_PHONE_LOGIN_SUCESS = 10012//登录成功
        const val LOGIN_PHONE_WECHAT_LOGIN_SUCESS = 10013//微信登录成功
        const val LOGIN_PHONE_QQ_LOGIN_SUCESS = 10014//QQ登陆成功
        const val LOGIN_PHONE_WEIBO_LOGIN_SUCESS = 10015//微博登陆成功
        const val LOGIN_PHONE_MI_LOGIN_SUCESS = 10016//小米登陆成功
        const val LOGIN_PHONE_YY_LOGIN_SUCESS = 10017//YY短号登陆成功
        const val LOGIN_PHONE_REGISTER_SUCESS = 10019//注册成功
        const val LOGIN_PHONE_PRICACY_CLICK = 10020//协议点击统计

        const val LIVE_LOGIN_DIALOG_ENTRY = "live_login_dialog_entry"
        const val KEY_OF_LOGIN_TITLE = "key_of_login_title"
    }

}
