package com.yy.mobile.ui.shortcutRecharge;

import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Contract for the quick recharge layer. The constants are shared keys and codes, so changing a
 * value breaks anything that already stored or compared the old one.
 */
public interface IShortCutRechargeController {

    String WEIXIN_APP_ID = "YOUR_WEIXIN_APP_ID";
    String WEIXING_APPID_REGITSTER	= "weixing_appid_register";    // 微信是否注册到微信支付那里

    /**
     * Preference keys. Renaming one orphans the values already saved under the old key.
     */
    String PREF_RECHARGE_AMOUNT = "pref_recharge_amount";    // 充值的金额
    String PREF_RECHARGE_AMOUNT_CUSTOM = "pref_recharge_amount_custom"; // 充值金额是否是自定义的
    String PREF_RECHARGE_WAY = "pref_recharge_way";              // 充值方式

    /**
     * 支付类型
     */
    int ALIPAY_TYPE = 0;    // 支付宝支付
    int WEIXIN_TYPE = 1;    // 微信支付
    int QQWallet_Type = 2;  // QQ钱包支付
    int UNION_TYPE = 3;    // 银联支付

    /**
     * web支付类型
     */
    int WEB_NOBLE_SHORTCUT_PAY = 1;//web 开通贵族
    /**
     * Web pay codes run from 1 to 4 and then jump to 10.
     */
    int WEB_TRUELOVE_SHORTCUT_PAY = 2;//web 开通真爱
    int WEB_ATOMP_SHORTCUT_PAY = 3;//web 购买公仔
    int WEB_BIGWHEEL_SHORTCUT_PAY = 4;//web 大转盘
    int WEB_VIP_SHORTCUT_PAY = 10;//vip youth模式 充值


    String TO_RECHARGE_BY_SHORTCUT_PAY = "to_recharge_by_shortcut_pay";
    String TO_RECHARGE_BY_SHORTCUT_PAY_AMOUNT = "to_recharge_by_shortcut_pay_amount";

    /**
     * 是否显示快速充值层
     *
     * @param isShortCutRechargeUIShow
     */
    void setIsShortCutRechargeUIShow(boolean isShortCutRechargeUIShow);

    boolean getIsShortCutRechargeUIShow();


    /**
     * 用户需要支付的总金额
     *
     * @param prices
     */
    void setPrices(double prices);

    /**
     * 用户更新购买贵族/真爱ui 刷新
     * @param wb
     */
    void setWebView(WebView wb);

    /**
     * 设置web 额外的信息
     * @param extendinfo
     */
    void setWebExtendInfo(JSONObject  extendinfo);

    void setRenewal(boolean isRenewal);

    void setWebInfo(JSONObject webinfo);
}
