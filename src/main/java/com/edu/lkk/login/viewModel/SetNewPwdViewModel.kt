/*
 * Resets a forgotten password: resetPwd builds a form map with the password passed through
 * halfMd5AndBase64 and sends it through SetNewPwdRepository inside network. On status "0" it
 * clears the stored user info, logs out of NIM and posts "1020" to setPwdResult. Any other outcome
 * only shows a toast.
 */
package com.edu.lkk.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.ext.halfMd5AndBase64
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.repository.SetNewPwdRepository
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class SetNewPwdViewModel : TzViewModel() {
    private val setNewPwdRepository by lazy { SetNewPwdRepository() }

    /**
     * Only a successful reset posts a value, which is always "1020"; failures post nothing.
     */
    val setPwdResult = MutableLiveData<String>()

    fun initData() {
        complete()
    }

    fun resetPwd(phone: String, pwd: String, code: String, pwdLevel: String) {
        val map = mutableMapOf<String, String>()
        map["code"] = code
        map["phone"] = phone
        map["password"] = pwd.halfMd5AndBase64()
        map["passwordLevel"] = pwdLevel
        // If the app instance is absent, an empty clientVersion is sent instead of failing.
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network(
            {
                val result = setNewPwdRepository.requestRestPwd(map)
                hideLoading()

                // A null result also falls to the else branch, so it shows the default failure
                // text.
                if (result?.status == "0") {
                    // User info is cleared before the value is posted, so any observer already
                    // sees the local session gone.
                    UserInfoHelper.clear()
                    //云信退出登录
                    NIMClient.getService(AuthService::class.java).logout()
                    setPwdResult.postValue("1020")
                    toastMsg("密码修改成功，请用新密码登录")
                } else {
                    toastMsg(result?.msg ?: "密码修改失败")
                }
            },
            { _, msg -> toastMsg(msg) }
        )
    }
}
