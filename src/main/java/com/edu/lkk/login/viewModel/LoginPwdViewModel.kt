/*
 * Performs password login on top of LoginViewModel, reusing its loginRepository, imageCodeModel
 * and codeResult. loginAccount sends the request through network, stores the returned user and
 * posts an EventData code to loginPwdResult. Image-code error codes go to codeResult instead.
 */
package com.edu.lkk.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.ext.halfMd5AndBase64
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.impl.network

class LoginPwdViewModel : LoginViewModel() {

    var loginPwdResult = MutableLiveData<EventData<Any?>>()

    /**
     * 密码登入
     */
    fun loginAccount(userName: String, pwd: String, code: String) {
        val map = mutableMapOf<String, String>()
        // The account is lowercased and the password goes through halfMd5AndBase64, so the raw
        // password never enters the map.
        map["account"] = userName.lowercase()
        map["password"] = pwd.halfMd5AndBase64()
        map["clientVersion"] = BaseApp.getApp()?.version ?: ""
        // uniqueId is sent only once an image code has been loaded, and imageCode only when the
        // user typed one.
        imageCodeModel.value?.let {
            map["uniqueId"] = it.uniqueId
        }
        if (code.isNotEmpty()) {
            map["imageCode"] = code
        }

        showLoading()
        //联网操作
        network({
            val loginModel = loginRepository.requestLoginAccount(
                map
            )
            hideLoading()
            // A null model ends the success path without posting any event.
            loginModel ?: return@network
            UserInfoHelper.save(loginModel)
            // V1010 skips saveCategory, and only the other branch saves the category and passes
            // the model on.
            if (loginModel.user.needBindPhone) {
                loginPwdResult.postValue(EventData("V1010", ""))
            } else {
                loginRepository.saveCategory()
                loginPwdResult.postValue(EventData("1012", loginModel))
            }

        },
            { resultCode: String, errorMsg: String ->
                if (resultCode == "V1027" || resultCode == "V1028") codeResult.postValue(resultCode)
                else toastMsg(errorMsg)
            })
    }

}
