/*
 * Context helpers for the login flow. They show a short toast and check whether the WeChat or QQ
 * app is installed by looking for its exact package name.
 */
package com.edu.onekey_login

import android.content.Context
import android.widget.Toast

fun Context.showToast(msg:String){
    Toast.makeText(this,msg,Toast.LENGTH_SHORT).show()
}

/**
 * The extension above also compiles to showToast(Context, String), so this overload needs a
 * separate JVM name to avoid a signature clash.
 */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String) = context.showToast(msg)

fun Context.getHasWechatApp():Boolean{
    val packages=this.packageManager.getInstalledPackages(0)
    for(i in packages.indices){
        val name=packages[i].packageName
        if("com.tencent.mm"==name){
            return true
        }
    }
    return false
}

fun Context.getHasQQApp():Boolean{
    val packages=this.packageManager.getInstalledPackages(0)
    for(i in packages.indices){
        val name=packages[i].packageName
        if ("com.tencent.mobileqq"==name){
            return true
        }
    }
    return false
}
