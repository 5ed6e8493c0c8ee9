/*
 * Collects fixed codes shared by the payment module: integer codes for the asynchronous result of
 * a payment, string codes for payment result callbacks, money and currency type ids, and keys for
 * a currency entry's external properties.
 */
package com.garvato.core.pay;

public class PayConstant {

    //支付结果的异步通知code
    public static final int CODE_SUCCESS = 1;
    /**
     * Success is the only positive code; every other outcome is a distinct negative value.
     */
    public static final int CODE_FAIL = -1;
    public static final int CODE_PENDING = -2;
    public static final int CODE_NET = -3;
    public static final int CODE_NOT_BIND_PHONE = -4;

    //支付结果回调码
    static final String CODE_SUCCESS_STR = "CODE_SUCCESS";
    /**
     * These string codes, including the one above, are package-private, so only classes in this
     * package can use them.
     */
    static final String CODE_FAIL_STR = "CODE_FAIL";
    static final String CODE_PENDING_STR = "CODE_PENDING";
    //需要绑定手机错误码
    static final String CODE_NOT_BIND_MOBILE_STR = "NOT_BIND_MOBILE";

    /**
     * 活动红钻标示
     */
    public static final int MONEY_TYPE_ACTIVITY_RED_DIAMOND = 7;
    /**
     * 红钻标示
     */
    public static final int MONEY_TYPE_RED_DIAMOND = 9;
    /**
     * 贵族点
     */
    public static final int CURRENCY_NOBLE_GOLD_VOUCHER = 8;
    /**
     * 多闪币
     */
    public static final int CURRENCY_DWB = 10;
    /**
     * 去掉粉钻只有多闪币
     */
    public static final int CURRENCY_ONLY_DWB = 29;
    /*------------external的属性key值------------*/
    public static final int CURRENCY_PROPERTY_TYPE = 1;
    public static final int CURRENCY_PROPERTY_NUM = 2;
    public static final int CURRENCY_PROPERTY_EFFECTIVE_DATE = 3;// PHP时间
    public static final int CURRENCY_PROPERTY_DUE_DATE = 4;// PHP时间
    public static final int CURRENCY_PROPERTY_STATUS = 5;
    public static final int CURRENCY_PROPERTY_SUBTYPE = 6;// 0 非周期型、1周期型
    /**
     * Unlike the numeric property keys above, the system time key is a string.
     */
    public static final String CURRENCY_PROPERTY_SYSTIME = "SYSTIME";// 系统时间

    /**
     * 道具属性：iAP接口
     */
    public static final String CURRENCY_IAPTIPS = "iaptips";
}
