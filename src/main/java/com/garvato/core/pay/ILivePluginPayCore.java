package com.garvato.core.pay;

import android.app.Activity;

import com.yy.mobile.util.javascript.apiModule.IApiModule;

/**
 * 支付core
 */
public interface ILivePluginPayCore {
    String appId();

    /**
     * 获取充值入口url
     *
     * @param uid    用户uid
     * @param amount 充值金额
     * @param remark 充值备注
     */
    String getRechargeUrl(String uid, String amount, String remark);

    /**
     * Unlike payByWX, this needs an Activity; results come back through the callback.
     */
    void payByAli(Activity context, String data, IApiModule.IJSCallback callback);

    void payByWX(String data, IApiModule.IJSCallback callback);

    boolean isSupportWXPay();
}
