package com.garvato.core.pay;

import android.app.Activity;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

import java.util.List;

import org.json.JSONObject;

/**
 * 支付core
 */
public interface IPayCore {
    /**
     * Add new constants at the end, because reordering changes ordinal() for any code that stores
     * or compares it.
     */
    enum PayType {
        /**
         * 支付宝支付页面
         */
        AliaPay,
        /**
         * 银联支付
         */
        UnionPay,
        /**
         * 短信充值
         */
        Sms,
        /**
         * 支付宝SDK支付
         */
        AliAppPay,
        /**
         * 小米支付
         */
        MiPay,
        /**
         * 微信支付
         */
        WeiXin,
        /**
         * QQ钱包支付
         */
        QQWallet

    }

    /**
     * Currency used by the recharge methods below; quantity is a double, so fractional amounts
     * pass through.
     */
    enum PayUnit {
        CNY, USD
    }

    /**
     * 设置是否来源于活动页面，是活动页面则返回活动页面“活动红钻”和粉钻，普通页面不返回
     */
    void isInquireActivityRedDiamod(boolean fromActivityPage);

    /**
     * 订单后台确认请求
     */
    void verifyOrder(String orderId);

    /**
     * 查询产品列表
     *
     * @param type     产品类别
     * @param currency 货币类型
     */
    void queryProductList(String type, String currency);

    /**
     * 查询粉钻和红钻余额
     *
     * @param channelId 频道id
     */
    void queryBalance(long channelId);

    /**
     * 支付宝支付
     *
     * @param productId 产品id
     * @param quantity  充值数量
     * @param currency  付款币种
     * @param channelId 频道id
     * @param subsid    子频道id
     * @param remark    备注
     */
    void rechargeByAlipay(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark);

    /**
     * Same as the overload above, plus an extra JSONObject; the shorter form passes none.
     */
    void rechargeByAlipay(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark, JSONObject data);

    /**
     * 支付宝支付 SDK
     *
     * @param productId 产品id
     * @param quantity  充值数量
     * @param currency  付款币种
     * @param channelId 频道id
     * @param subsid    子频道id
     * @param remark    备注
     */
    void rechargeByAlipayApp(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark, Activity context);

    /**
     * Same as the overload above, plus an extra JSONObject after the Activity.
     */
    void rechargeByAlipayApp(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark, Activity context, JSONObject data);

    /**
     * 微信支付
     *
     * @param productId 产品id
     * @param quantity  充值数量
     * @param currency  付款币种
     * @param channelId 频道id
     * @param subsid    子频道id
     * @param remark    备注
     */
    void rechargeByWeiXin(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark, Activity context);

    /**
     * Same as the overload above, plus an extra JSONObject after the Activity.
     */
    void rechargeByWeiXin(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark, Activity context, JSONObject data);

    /**
     * 银联支付
     *
     * @param productId 产品id
     * @param quantity  充值数量
     * @param currency  付款币种
     * @param channelId 频道id
     * @param subsid    子频道id
     * @param remark    备注
     */
    void rechargeByUnionPay(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark);

    /**
     * Same as the overload above, plus an extra JSONObject.
     */
    void rechargeByUnionPay(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark, JSONObject data);
    /**
     * 短信充值
     *
     * @param productId 产品id
     * @param quantity  充值数量
     * @param currency  付款币种
     * @param channelId 频道id
     * @param subsid    子频道id
     * @param remark    备注
     */
    void rechargeBySms(String productId, double quantity, PayUnit currency, String channelId, long subsid, String remark, String phoneNumber);
    /**
     * 查询用户活动红钻余额
     */
    void queryRedDiamondAmount(long channelId);

    /**
     * Returns synchronously, unlike the query methods, which all return void.
     */
    long getRedDiamond();

    /**
     * 查询人民币余额
     */
    void queryMoneyBalance(long channelId);

    /**
     * 查询币种的余额
     */
    void queryMoneyBalance(long channelId, List<Integer> paymentListCheckPointOrders);

    void resetAliPayContext();

    /**
     * Takes an Activity, unlike the other methods here; resetAliPayContext has the matching name.
     */
    void registerAliPayContext(Activity activity);

    /**
     * 通用的支付方法
     *
     * @param payType  支付类型
     * @param params   传参(json string)
     * @param callback 结果回调
     */
    void commonPayMethod(int payType, String params, IApiModule.IJSCallback callback);

    /**
     * 判断是否需要出现向导页
     */
    boolean isNeedGuideAuth();
}
