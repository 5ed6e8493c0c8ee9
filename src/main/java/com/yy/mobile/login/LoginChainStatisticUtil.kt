/*
 * Reports login-chain analytics events. Every public method reduces its input to four strings
 * (scene, step, channel and an extra field), and sendStatisticInner packs them as key1 to key4
 * into a Property. It sends them under one fixed event id and label through the
 * IHiidoStatisticCore looked up from DartsApi. Integer scene codes and ThirdType values are mapped
 * to the string constants below, and unrecognized ones become empty strings.
 * sendLoginChainStatistic also records key3 in LgnBindMobLoginTypeStore before sending.
 */
package com.yy.mobile.login

import com.yy.android.sniper.api.darts.DartsApi
import com.yy.hiidostatis.defs.obj.Property
import com.yy.mobile.bizmodel.login.ThirdType
import com.garvato.core.statistic.IHiidoStatisticCore

class LoginChainStatisticUtil {

    companion object {
        //登录链路数据分析上报eventId & label
        private const val EVENT_LOGIN_CHAIN_ID = "52002"
        private const val EVENT_LOGIN_CHAIN_LABEL = "0024"

        //=================================
        //==========登录场景===============
        //=================================
        const val LOGIN_SCENE = "LoginScene"
        const val WECHAT_SCENE = "WechatScene"

        const val PHONE_SCENE = "PhoneScene"
        const val BOTTOM_SCENE = "BottomScene"

        //=================================
        //===========流程步骤===============
        //=================================
        const val CLICK_STEP = "ThirdLoginClick"
        const val CLICK_CANCEL_STEP = "LoginClickCancel" //登陆点取消
        const val ONCOMPLETE_STEP = "SDComplete"
        const val ONCANCEL_STEP = "SDCancel"
        const val ONERROR_STEP = "SDError"
        const val LOGIN_SUCCESS_STEP = "UDBSuccess"
        const val LOGIN_FAILED_STEP = "UDBFailed" //三方登录成功，udb失败

        //=================================
        //==========登录渠道===============
        //=================================
        const val WEIBO_LOGIN = "Weibo"
        const val WECHAT_LOGIN = "Wachat"
        const val QQ_LOGIN = "QQ"
        const val XIAOMI_LOGIN = "XiaoMi"
        const val PHONE_LOGIN = "Phone"
        const val YY_LOGIN = "YY"

        //=================================
        //==========手机号绑定===============
        //=================================
        const val BIND_PHONE_SOURCE_LIMIT = "1"

        /**
         * Keys are numbered from 1 by position, so params ("LoginScene", "SDError", "", "") become
         * key1 to key4. If no IHiidoStatisticCore is available, the built Property is discarded
         * and nothing is sent, without any error.
         */
        @JvmStatic
        private fun sendStatisticInner(eventId: String, label: String, vararg params: String) {
            val property = Property()
            params.forEachIndexed { index, param -> property.putString("key${index + 1}", param) }
            DartsApi.getDartsNullable(IHiidoStatisticCore::class.java)?.let {
                it.sendEventStatistic(eventId, label, property)
            }
        }

        /*
         * 登录开始埋点
         *
         * 登录场景，一共四步，登录场景用户选择场景，登录步骤用户的触发操作（点击、取消、完成、失败）
         * 登录渠道，用户选择登录的第三方
         */
        @JvmStatic
        fun sendLoginChainStatistic(key1: String, key2: String, key3: String, key4: String) {
            //持久化当前使用的登录类型
            LgnBindMobLoginTypeStore.markLoginType(key3)
            // The login type is stored whether or not the event can be sent, because the send
            // silently does nothing when the statistic core is missing.
            sendStatisticInner(
                EVENT_LOGIN_CHAIN_ID,
                EVENT_LOGIN_CHAIN_LABEL,
                key1,
                key2,
                key3, key4
            )
        }

        /**
         * Maps the scene and channel, then reports step SDComplete with an empty key4. For
         * example, scene 4 with ThirdType.QQ yields "BottomScene", "SDComplete", "QQ", "".
         */
        @JvmStatic
        fun sendLoginChainFromOnComplete(scene: Int, thirdType: ThirdType) {
            // This is the only scene mapping in the class that recognizes 4. The other methods
            // send an empty scene for it.
            val loginScene = when (scene) {
                2 -> PHONE_SCENE
                3 -> WECHAT_SCENE
                0 -> LOGIN_SCENE
                4 -> BOTTOM_SCENE
                else -> ""
            }
            // PHONE, TELECOM and UNICOM all collapse to the same "Phone" channel, so they cannot
            // be told apart in the report.
            val loginChannel = when (thirdType) {
                ThirdType.SINA -> WEIBO_LOGIN
                ThirdType.MI -> XIAOMI_LOGIN
                ThirdType.QQ -> QQ_LOGIN
                ThirdType.WECHAT -> WECHAT_LOGIN
                ThirdType.PHONE -> PHONE_LOGIN
                ThirdType.TELECOM -> PHONE_LOGIN
                ThirdType.UNICOM -> PHONE_LOGIN
                else -> ""
            }
            sendStatisticInner(EVENT_LOGIN_CHAIN_ID, EVENT_LOGIN_CHAIN_LABEL, loginScene, ONCOMPLETE_STEP, loginChannel, "")
        }

        /**
         * Only the scene varies here. Channel and key4 are always empty, and scene 4 or any
         * unknown code gives an empty key1.
         */
        @JvmStatic
        fun sendLoginChainFromOnError(scene: Int) {
            val loginScene = when (scene) {
                2 -> PHONE_SCENE //手机登录
                3 -> WECHAT_SCENE
                0 -> LOGIN_SCENE
                else -> ""
            }
            sendStatisticInner(EVENT_LOGIN_CHAIN_ID, EVENT_LOGIN_CHAIN_LABEL, loginScene, ONERROR_STEP, "", "")
        }

        /**
         * Has the same shape as the error report, but with step SDCancel.
         */
        @JvmStatic
        fun sendLoginChainFromOnCancel(scene: Int) {
            val loginScene = when (scene) {
                2 -> PHONE_SCENE
                3 -> WECHAT_SCENE
                0 -> LOGIN_SCENE
                else -> ""
            }

            sendStatisticInner(EVENT_LOGIN_CHAIN_ID, EVENT_LOGIN_CHAIN_LABEL, loginScene, ONCANCEL_STEP, "", "")
        }
        /*
         * 在什么场景，用哪种方式登录成功
         */
        @JvmStatic
        fun sendLoginChainOnLoginSuccess(scene: Int, thirdType: ThirdType) {
            // For example, scene 3 with ThirdType.WECHAT yields "WechatScene", "UDBSuccess",
            // "Wachat", "".
            val loginScene = when (scene) {
                2 -> PHONE_SCENE
                3 -> WECHAT_SCENE
                0 -> LOGIN_SCENE
                else -> ""
            }
            val loginChannel = when (thirdType) {
                ThirdType.SINA -> WEIBO_LOGIN
                ThirdType.MI -> XIAOMI_LOGIN
                ThirdType.QQ -> QQ_LOGIN
                ThirdType.WECHAT -> WECHAT_LOGIN
                ThirdType.PHONE -> PHONE_LOGIN
                ThirdType.TELECOM -> PHONE_LOGIN
                ThirdType.UNICOM -> PHONE_LOGIN
                else -> ""
            }
            sendStatisticInner(
                EVENT_LOGIN_CHAIN_ID,
                EVENT_LOGIN_CHAIN_LABEL,
                loginScene,
                LOGIN_SUCCESS_STEP,
                loginChannel,
                ""
            )
        }

        /**
         * Carries the error code in key4 as its decimal string, so errorCode -1 is sent as "-1".
         * Scene and channel are mapped as in the success report.
         */
        @JvmStatic
        fun sendLoginChainOnLoginFailed(scene: Int, thirdType: ThirdType, errorCode: Int) {
            val loginScene = when (scene) {
                2 -> PHONE_SCENE
                3 -> WECHAT_SCENE
                0 -> LOGIN_SCENE
                else -> ""
            }
            val loginChannel = when (thirdType) {
                ThirdType.SINA -> WEIBO_LOGIN
                ThirdType.MI -> XIAOMI_LOGIN
                ThirdType.QQ -> QQ_LOGIN
                ThirdType.WECHAT -> WECHAT_LOGIN
                ThirdType.PHONE -> PHONE_LOGIN
                ThirdType.UNICOM -> PHONE_LOGIN
                ThirdType.TELECOM -> PHONE_LOGIN
                else -> ""
            }
            sendStatisticInner(
                EVENT_LOGIN_CHAIN_ID,
                EVENT_LOGIN_CHAIN_LABEL,
                loginScene,
                LOGIN_FAILED_STEP,
                loginChannel,
                errorCode.toString()
            )
        }

        /*
         * 登陆点取消
         */
        @JvmStatic
        fun sendLoginChainOnClickCancel() {
            // The scene is fixed to LoginScene no matter where the cancel happened, and channel
            // and key4 stay empty.
            sendStatisticInner(EVENT_LOGIN_CHAIN_ID, EVENT_LOGIN_CHAIN_LABEL, LOGIN_SCENE, CLICK_CANCEL_STEP, "", "")
        }
    }
}
