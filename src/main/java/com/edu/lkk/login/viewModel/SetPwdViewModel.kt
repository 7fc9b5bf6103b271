/*
 * Sets up or changes the account password. perfectPassword and changePassword each build a form
 * map, pass passwords through halfMd5AndBase64, show loading, then call SetPwdRepository inside
 * network. Status "0" or "6101" is posted to setPwdResult for the UI to handle, while other
 * statuses and a null result only toast. Both methods share setPwdResult, so an observer cannot
 * tell which call produced a value.
 */
package com.edu.lkk.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.ext.halfMd5AndBase64
import com.edu.lkk.login.repository.SetPwdRepository
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class SetPwdViewModel : TzViewModel() {

    private val setPwdRepository by lazy { SetPwdRepository() }

    /**
     * Only "0" and "6101" are ever posted here, and both methods post them the same way.
     */
    val setPwdResult = MutableLiveData<String>()

    /**
     * 初始化
     */
    fun initData() {
        complete()
    }

    /**
     * 完善密码
     */
    fun perfectPassword(level: String, pwd: String) {
        val map = mutableMapOf<String, String>()
        map["passwordLevel"] = level
        // Only the new password is sent here, unlike changePassword, which also sends the old one.
        map["password"] = pwd.halfMd5AndBase64()
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network(
            {
                val result = setPwdRepository.requestPerfectPassword(map)
                hideLoading()
                // A null result gets the generic "request failed" toast and posts nothing.
                if (result != null) {
                    when (result.status) {
                        "0" -> {
                            // 成功
                            setPwdResult.postValue("0")
                        }
                        "6101" -> {
                            // The code is forwarded unchanged for the observer to act on.
                            setPwdResult.postValue("6101")
                        }
                        else -> {
                            // 失败
                            toastMsg(result.msg ?: "完善密码失败")
                        }
                    }
                } else {
                    toastMsg("请求失败")
                }
            },
            { _, msg -> toastMsg(msg) }
        )
    }

    /**
     * 修改密码
     */
    fun changePassword(level: String, pwd: String,oldPwd:String) {
        val map = mutableMapOf<String, String>()
        map["passwordLevel"] = level
        // The old and new passwords pass through the same halfMd5AndBase64 transform.
        map["oldPassword"] = oldPwd.halfMd5AndBase64()
        map["newPassword"] = pwd.halfMd5AndBase64()
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network(
            {
                val result = setPwdRepository.requestChangePassword(map)
                hideLoading()
                if (result != null) {
                    when (result.status) {
                        "0" -> {
                            // 成功
                            setPwdResult.postValue("0")
                        }
                        "6101" -> {
                            setPwdResult.postValue("6101")
                        }
                        else -> {
                            // 失败
                            toastMsg(result.msg ?: "完善密码失败")
                        }
                    }
                } else {
                    toastMsg("请求失败")
                }
            },
            { _, msg -> toastMsg(msg) }
        )
    }
}
