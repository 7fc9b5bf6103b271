/*
 * Starts a WeChat login. wake creates and registers an API in Constants.wx_api, saves a fresh
 * random state for WXEntryActivity to check, and sends the auth request.
 */
package com.edu.lkk.wxapi

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.security.SecureRandom

class WXHelp {
    companion object {
        /**
         * 发送信息，调起微信登陆，跳转到微信
         * */
        fun wake(context: Context) {
            //1, 使用当前的上下文创建 wxapi
            Constants.wx_api =
                WXAPIFactory.createWXAPI(context, Constants.APP_ID, true)
            //2， 向微信注册一个应用
            Constants.wx_api.registerApp(Constants.APP_ID)
            //3， 向微信发送消息，调起微信
            val req = SendAuth.Req()
            //应用请求的作用域
            req.scope = "snsapi_userinfo"
            // Calling wake again overwrites the saved state, so only the newest request's response
            // can match.
            val state = newState()
            Constants.wx_state = state
            req.state = state
            Constants.wx_api.sendReq(req)
        }

        private fun newState(): String {
            val bytes = ByteArray(16)
            SecureRandom().nextBytes(bytes)
            // Turns 16 bytes into 32 lowercase hex characters, two per byte; the byte -1 becomes
            // "ff".
            return bytes.joinToString("") { "%02x".format(it) }
        }
    }
}
