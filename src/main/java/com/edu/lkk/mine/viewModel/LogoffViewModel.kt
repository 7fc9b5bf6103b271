/*
 * Extends LoginViewModel to send an account-closing request with the token and a verification
 * code, posting "0" on logoffResult once the call returns.
 */
package com.edu.lkk.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.viewModel.LoginViewModel
import com.tz.tzbaselib.impl.network

/**
 * 注销账号ViewModel
 */
class LogoffViewModel : LoginViewModel() {

    var logoffResult: MutableLiveData<EventData<Any>> = MutableLiveData<EventData<Any>>()

    /**
     * 注销账号
     */
    fun logoff(code: String, imageCode: String) {
        val params = mutableMapOf<String, String>()
        params["token"] = UserInfoHelper.getToken()
        params["code"] = code
        showLoading()
        network(
            {
                loginRepository.requestLogoff(params)
                hideLoading()
                logoffResult.postValue(EventData<Any>("0", ""))
            },
            { code: String, msg: String ->
                if (code == "V1027" || code == "V1028") {
                    codeResult.postValue(code)
                    return@network
                }
                toastMsg(msg)
            })
    }
}
