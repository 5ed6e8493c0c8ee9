/*
 * Builds a JSON string through chained put calls and URL-encodes it, and separately decodes Base64
 * text into a JSONObject, so build and decode are not inverses of each other.
 */
package com.yy.mobile.login

import com.yy.mobile.util.Base64Utils
import com.yy.mobile.util.log.MLog
import org.json.JSONObject
import java.net.URLEncoder

/**
 * 担任登录的第三方数据传递模块，构造器的传递。
 */
class JsExtraData {

    companion object {
        private const val TAG = "JsExtraData"

        @JvmStatic
        fun create(): JsExtraData {
            return JsExtraData()
        }

        @JvmStatic
        fun decode(extData: String): JSONObject {
            // Any failure, whether bad Base64 or bad JSON, is logged and returns an empty
            // JSONObject instead of throwing.
            return try {
                val bs = Base64Utils.decode(extData, 0)
                val decodeStr = String(bs)
                MLog.info(TAG, "decode:" + decodeStr)
                JSONObject(decodeStr)
            } catch (e: Exception) {
                MLog.error(TAG, e)
                JSONObject()
            }
        }
    }

    private val jsonObject = JSONObject()

    /**
     * apply returns this so calls can be chained, and putting an existing key replaces its value.
     */
    fun put(key : String, value : String) = apply {
        jsonObject.put(key, value)
    }

    fun put(key : String, value : Int) = apply {
        jsonObject.put(key, value)
    }

    fun put(key : String, value : Long) = apply {
        jsonObject.put(key, value)
    }

    fun build() : String {
        val extData = jsonObject.toString()
        MLog.info(TAG, "build jsonObject:" + extData)
        var result = extData
        // If encoding throws, the raw JSON text is returned unencoded.
        try {
            result = URLEncoder.encode(result, "UTF-8")
        } catch (e: Exception) {
            MLog.error(TAG, e)
        }
        MLog.info(TAG, "Base 64 encode:" + result)

        return result
    }

}
