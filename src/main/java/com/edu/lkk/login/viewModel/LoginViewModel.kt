/*
 * Runs the app's login flows: WeChat, QQ and one-key carrier login, image-captcha and SMS-code
 * requests, and logout. Each social or carrier callback puts its code or token into a map, sends
 * it to loginRepository inside a network block, and on success saves the user, calls saveCategory
 * and posts "1012" to loginResult. A "V1010" reply instead stores msg in bindTicket and posts
 * "V1010" to codeResult, so observers of codeResult must handle account binding. getImageCode
 * stores its model in imageCodeModel, and getAuthCode later reads uniqueId from it, so the image
 * code should be fetched before requesting an SMS code.
 */
package com.edu.lkk.login.viewModel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.config.AppConfig
import com.edu.lkk.event.Events
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.model.ImageCodeModel
import com.edu.lkk.login.repository.LoginRepository
import com.edu.lkk.login.view.LoginPhoneActivity
import com.edu.onekey_login.OneKeyLoginHelper
import com.edu.onekey_login.UMLoginHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.out.proxy.yjyz.YJYZ
import com.tz.baselib.base.BaseApp
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import kotlinx.coroutines.launch

open class LoginViewModel : TzViewModel(), MMKVSPUtil {

    /**
     * Set true by wxLogin and false by qqLogin, so it records which social login was started last.
     */
    var isWx = false

    /**
     * Receives an EventData tagged "1012" carrying the user info after any successful login path.
     */
    var loginResult = MutableLiveData<EventData<Any>>()

     val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }
    val imageCodeModel = MutableLiveData<ImageCodeModel>()

    fun initData() {
        complete()
    }

    fun preLogin(){
        // When pre-login is already reported, the carrier call is skipped; otherwise its outcome
        // is written under IS_PRE_LOGIN.
        if(AppConfig.isPreLogin()){
            return
        }
        OneKeyLoginHelper.preLogin(){
            it?.onComplete {
                putSp("IS_PRE_LOGIN",true)
            }
            it?.onError {
                putSp("IS_PRE_LOGIN",false)
            }
        }
    }

    fun wxLogin(activity: Activity) {
        isWx = true
        UMLoginHelper.wxLogin(activity, {
            val map = mutableMapOf<String, String>()
            map["clientVersion"] = BaseApp.app?.version ?: ""
            map["code"] = it
            // Loading appears only once WeChat has returned a code, whereas qqLogin shows it
            // before opening the QQ authorization.
            showLoading()
            network({
                val userInfo = loginRepository.requestOtherLogin(false, map)
                hideLoading()
                // Success needs a non-null reply, status "0" and a non-empty token; anything else
                // falls to the binding check or the failure toast.
                if (userInfo != null && userInfo.status == "0" && userInfo.data.token.length > 0) {
                    UserInfoHelper.save(userInfo.data)
                    loginRepository.saveCategory()
                    loginResult.postValue(EventData("1012", userInfo))
                    // accountMerge errors are swallowed, so a merge failure never undoes the login
                    // already saved and posted.
                    try {
                        loginRepository.accountMerge()
                    } catch (e: Exception) {
                    }
                } else {
                    if (userInfo != null && userInfo.status == "V1010") {
                        // The ticket for binding travels in msg; the !! throws if a V1010 reply
                        // has no msg.
                        bindTicket = userInfo.msg!!
                        codeResult.postValue("V1010")
                        // Returning here keeps the failure toast below from showing for a binding
                        // case.
                        return@network
                    }
                    toastMsg("获取用户信息失败!")
                }
            }, { _, _ ->
                toastMsg("获取用户信息失败!")
            })
        }, {
            // Runs when WeChat authorization itself fails, before any request is made.
            toastMsg("获取用户信息失败!")
        })
    }

    fun qqLogin(activity: Activity) {
        isWx = false
        showLoading()
        UMLoginHelper.qqLogin(activity, {
            val map = mutableMapOf<String, String>()
            map["clientVersion"] = BaseApp.app?.version ?: ""
            map["accessToken"] = it
            network({
                val userInfo = loginRepository.requestOtherLogin(true, map)
                hideLoading()
                if (userInfo != null && userInfo.status == "0" && userInfo.data.token.length > 0) {
                    UserInfoHelper.save(userInfo.data)
                    loginRepository.saveCategory()
                    loginResult.postValue(EventData("1012", userInfo))
                    try {
                        loginRepository.accountMerge()
                    } catch (e: Exception) {
                    }
                } else {
                    if (userInfo != null && userInfo.status == "V1010") {
                        bindTicket = userInfo.msg!!
                        codeResult.postValue("V1010")
                    } else {
                        toastMsg("获取用户信息失败!")
                    }
                }
            }, { _, _ ->
                toastMsg("获取用户信息失败!")
            })
        }, {
            // Loading was shown before the QQ dialog opened, so it is hidden here on authorization
            // failure.
            hideLoading()
            toastMsg("获取用户信息失败!")
        })
    }

    fun oneKeyLogin(activity: Activity, requestCode: Int) {
        // Devices without carrier login support go straight to the phone login screen under the
        // caller's requestCode.
        if (!YJYZ.isSupportLogin()) {
            activity.startActivityForResult(Intent(activity, LoginPhoneActivity::class.java), requestCode)
            return
        }
        showLoading()
        OneKeyLoginHelper.showOneKeyLoginDialog(activity, { token, id, operator ->
            val map = mutableMapOf<String, String>()
            map["oneKeyToken"] = token
            map["opToken"] = id
            map["operator"] = operator
            network({
                val userInfo = loginRepository.requestOneKeyLogin(map)
                hideLoading()
                // A null reply only hides loading; nothing is saved or posted.
                if (userInfo == null) return@network
                UserInfoHelper.save(userInfo)
                loginRepository.saveCategory()
                loginResult.postValue(EventData("1012", userInfo))
            })
        }, {
            hideLoading()
            // Only a false flag opens the phone login screen; true just hides loading.
            if (!it)
                activity.startActivityForResult(Intent(activity, LoginPhoneActivity::class.java), requestCode)
        })
    }

    fun getImageCode(onSuccess: (ImageCodeModel?) -> Unit) {
        viewModelScope.launch {
            network({
                val map = mutableMapOf<String, String>()
                map["clientVersion"] = BaseApp.app?.version ?: ""
                val imageCodeModel = loginRepository.requestImageCode(map)
                if (imageCodeModel != null) {
                    this@LoginViewModel.imageCodeModel.postValue(imageCodeModel)
                }
                // onSuccess is called even when the reply is null, while the LiveData is updated
                // only for a non-null model.
                onSuccess(imageCodeModel)
            })
        }
    }

    fun getAuthCode(phone: String, smsType: Int, imageCode: String) {
        val map = mutableMapOf<String, String>()
        map.put("smsType", smsType.toString())
        // Spaces are stripped, so "138 0000 0000" is sent as "13800000000".
        map.put("phone", phone.replace(" ", ""))
        map.put("clientVersion", BaseApp.app?.version ?: "")
        val value = imageCodeModel.value
        if (value != null) {
            // uniqueId comes from the latest image code; without one the request carries no
            // uniqueId.
            map.put("uniqueId", value.uniqueId)
        }
        if (imageCode.isNotEmpty()) {
            map.put("imageCode", imageCode)
        }
        showLoading()
        network({
            val authCodeModel = loginRepository.requestAuthCode(map)
            // Posts the reply status, or "" for a null reply, before the toast is chosen.
            codeResult.postValue(authCodeModel?.status ?: "")
            hideLoading()
            if (authCodeModel?.status == "0") {
                toastMsg("获取成功")
            } else {
                if (authCodeModel != null) {
                    toastMsg("获取失败 :" + authCodeModel.msg)
                } else {
                    toastMsg("验证码获取失败")
                }
            }
        }, { status, msg ->
            if (status != "ERROR") {
                codeResult.postValue(status)
            }
        })

    }

    /**
     * Filled from a V1010 reply's msg by wxLogin or qqLogin.
     */
    var bindTicket = ""
    var account = ""


    val codeResult = MutableLiveData<String>()

    fun logout() {
        val map = mutableMapOf<String, String>()
        map["clientVersion"] = BaseApp.app?.version ?: ""
        // Local state below is cleared regardless of how this logout request turns out.
        network({
            loginRepository.requestLogout(map)
        })
        UserInfoHelper.clear()
        NIMClient.getService(AuthService::class.java).logout()
        // Logout is announced on the app-wide login event with tag "1016", not on loginResult.
        Events.loginEvent.value.postValue(EventData("1016", ""))
    }
}
