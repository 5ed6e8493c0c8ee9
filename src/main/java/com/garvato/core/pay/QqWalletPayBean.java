/*
 * Models a QQ wallet payment result as public mutable fields: order and status values plus a
 * nested UrlPay carrying the timestamp, token, nonce and signature parameters. Both classes only
 * hold data, and each toString renders all of its fields as text.
 */
package com.garvato.core.pay;

import com.yy.mobile.util.DontProguardClass;

/**
 * Description : qqwallet
 */
@DontProguardClass
public class QqWalletPayBean {
    public int result;
    /**
     * String fields default to empty strings, so an unset field reads as an empty string rather
     * than null.
     */
    public String statusCode = "";
    public String orderId = "";
    public String createDate = "";
    public String payMethod = "";
    public String amount = "";
    public String userStatusCode = "";
    /**
     * urlPay has no default, so it stays null until assigned and the outer toString then prints
     * urlPay=null.
     */
    public UrlPay urlPay;
    @DontProguardClass
    public static class UrlPay {
        public String timeStamp = "";
        public String tokenId ="";
        public String nonce ="";
        public String bargainorId = "";
        public String sig = "";
        public String sigType = "";

        @Override
        public String toString() {
            return "UrlPay{" +
                    "timeStamp='" + timeStamp + '\'' +
                    ", tokenId='" + tokenId + '\'' +
                    ", nonce='" + nonce + '\'' +
                    ", bargainorId='" + bargainorId + '\'' +
                    ", sig='" + sig + '\'' +
                    ", sigType='" + sigType + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "QqWalletPayBean{" +
                "result=" + result +
                ", statusCode='" + statusCode + '\'' +
                ", orderId='" + orderId + '\'' +
                ", createDate='" + createDate + '\'' +
                ", payMethod='" + payMethod + '\'' +
                ", amount='" + amount + '\'' +
                ", userStatusCode='" + userStatusCode + '\'' +
                ", urlPay=" + urlPay +
                '}';
    }
}
