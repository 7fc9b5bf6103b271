/*
 * Runs QQ and WeChat logins and returns a token or code through callbacks. qqLogin uses the Umeng
 * API and answers straight from its listener. wxLogin stores its callbacks in the shared fields
 * and starts WXHelp.wake. WXEntryActivity later calls callResult or callError, and each runs the
 * stored callback once, then clears both fields.
 */
package com.edu.onekey_login

import android.app.Activity
import android.util.Log
import com.edu.lkk.wxapi.WXHelp
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

object UMLoginHelper {

    /**
     * These fields are non-null only while a WeChat login is pending, so a late callResult or
     * callError does nothing.
     */
    var callback: ((String)->Unit)? = null
    var onError: (()->Unit)? = null
    const val TAG= "WxLoginHelper Log ---->"

    fun qqLogin(context: Activity, callback: ((String)->Unit),onError:(()->Unit)){
        if(context.isFinishing) return
        UMShareAPI.get(context).getPlatformInfo(context,SHARE_MEDIA.QQ,object : UMAuthListener{
            override fun onStart(platform: SHARE_MEDIA?) {
                Log.d(TAG, "onStart: ")
            }

            override fun onComplete(
                platform: SHARE_MEDIA,
                action: Int,
                data: MutableMap<String, String>?
            ) {
                Log.d(TAG, "onComplete: ")
                // Only a non-empty accessToken counts as success. After the callback, the stored
                // authorization for the platform is deleted.
                if (data?.get("accessToken") != null && data["accessToken"]!!.isNotEmpty()) {
                    callback.invoke(data["accessToken"]!!)
                    UMShareAPI.get(context).deleteOauth(context,platform,null)
                }else{
                    // Despite its name, this is true when the platform is QQ and the QQ app is not
                    // installed, which picks the install hint.
                    val hasQQApp=platform== SHARE_MEDIA.QQ && !context.getHasQQApp()
                    val error=if(hasQQApp)"请先安装qq" else "请稍后重试"
                    context.showToast("授权失败，$error")
                }
            }

            override fun onError(platform: SHARE_MEDIA?,action: Int,t: Throwable?) {
                Log.d(TAG, "onError: ")
                onError.invoke()

                val hasQQApp=platform== SHARE_MEDIA.QQ && !context.getHasQQApp()
                val error=if(hasQQApp)"请先安装qq" else "请稍后重试"
                context.showToast("授权失败，$error")
            }

            override fun onCancel(
                platform: SHARE_MEDIA,
                action: Int
            ) {
                Log.d(TAG, "onCancel: ")
                context.showToast("授权失败，请稍后重试")
                onError.invoke()
            }
        })
    }

    fun wxLogin(context: Activity, callback: (String) -> Unit, onError:(()->Unit)){
        // Returns without calling either callback when WeChat is missing.
        if (!context.getHasWechatApp()){
            context.showToast("授权失败,请先安装微信")
            return
        }
        // Removes any earlier WeChat authorization, then replaces any still-pending callbacks with
        // the new ones.
        UMShareAPI.get(context).deleteOauth(context,SHARE_MEDIA.WEIXIN,null)
        this.callback=callback
        this.onError=onError
        WXHelp.wake(context)
    }

    fun callResult(code:String){
        // The fields are cleared only after the invoke, so the callback runs with this login still
        // registered.
        callback?.invoke(code)
        callback=null
        onError=null
    }

    fun callError(){
        onError?.invoke()
        callback=null
        onError=null
    }



}
