/*
 * Requests payment data for an order from the backend and reports failures with toasts. Both
 * payment methods send orderId, the stored token and terminalType "2" as GET parameters and handle
 * the reply asynchronously in a StringCallback. The Alipay path reads data.sign from a reply whose
 * status is "0" and passes it to pay. The WeChat path only shows the server message when status is
 * not "0".
 */
package com.netease.nim.uikit.util

import android.app.Activity
import android.os.Handler
import android.os.Message

import com.netease.nim.uikit.api.SPUtils
import com.netease.nim.uikit.chatroom.UIUtils
import com.netease.nim.uikit.chatroom.play.api.Constant
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.StringCallback

import java.net.UnknownHostException
import java.util.HashMap

import okhttp3.Call

import org.json.JSONObject

class PayUtil (var activity: Activity){
    private val SDK_PAY_FLAG = 1
    private var listener:PayStatusInterface? = null
    /**
     * Handler() with no argument binds to the looper of the thread that creates it. PayUtil must
     * therefore be constructed on a thread that has a looper, such as the main thread.
     */
    var mHandler : Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                }
                else -> {
                }
            }
        }
    }


    fun paymentByZfb(orderId:String){
        var map= HashMap<String,String>()
        map["orderId"] = orderId
        // The token is read fresh on each call, so a changed login is used by the next request.
        var token: String = SPUtils.getToken()
        map["token"] = token
        map["terminalType"] = "2"
        OkHttpUtils.get()
                .url(Constant.appAlipay)
                .params(map)
                .build()
                .execute(object : StringCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        // An unresolvable host is treated as no network. Every other error shows
                        // the generic system error toast.
                        if(e is UnknownHostException){
                            UIUtils.showToast("网络异常")
                        }else{
                            UIUtils.showSystemErorrToast()
                        }
                    }
                    override fun onResponse(response: String, id: Int) {
                        // A body that is not JSON, or a status "0" reply without a data object,
                        // throws inside the try and falls back to the generic error toast.
                        try {
                            val json = JSONObject(response)
                            var code = json.optString("status")
                            // optString turns a numeric status into text, so both 0 and "0" in the
                            // reply count as success.
                            if("0".equals(code)){
                                var data = json.optJSONObject("data").optString("sign")
                                pay(data)
                            }else{
                                UIUtils.showToast(json.optString("message"))
                            }
                        }catch (e:Exception){
                            UIUtils.showSystemErorrToast()
                        }
                    }
                })
    }

    fun paymentByWx(orderId:String){
        var map= HashMap<String,String>()
        map["orderId"] = orderId
        var token: String = SPUtils.getToken()
        map["token"] = token
        map["terminalType"] = "2"
        OkHttpUtils.get()
                .url(Constant.appWXPay)
                .params(map)
                .build()
                .execute(object : StringCallback() {
                    override fun onError(call: Call, e: Exception, id: Int) {
                        if(e is UnknownHostException){
                            UIUtils.showToast("网络异常")
                        }else{
                            UIUtils.showSystemErorrToast()
                        }
                    }
                    // Parse errors here show a fixed failure toast instead of the generic one.
                    override fun onResponse(response: String, id: Int) {
                        try {
                            val json = JSONObject(response)
                            var code = json.optString("status")
                            if(!"0".equals(code)){
                                UIUtils.showToast(json.optString("message"))
                            }
                        }catch (e:Exception){
                            UIUtils.showToast("获取数据失败")
                        }
                    }
                })
    }

    private fun pay(orderInfo:String){
    }

    /**
     * Replaces any listener set earlier.
     */
    fun setPayStatusListener( mListener: PayStatusInterface){
        this.listener = mListener
    }


    interface PayStatusInterface {
        fun payAliSuccess()
    }


}
