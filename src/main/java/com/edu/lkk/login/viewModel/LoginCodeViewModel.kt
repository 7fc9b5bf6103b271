/*
 * Handles phone-number login, phone binding, SMS-code checks and third-party binding by calling
 * loginRepository inside network, showing the loading indicator before each request and hiding it
 * once a response arrives. Results reach the UI through LiveData: loginCodeResult gets "1011" when
 * an account list should be shown (after storing account) and "1012" once categories are saved;
 * verifySmsCodeResult gets the accepted code; the inherited codeResult gets error codes. Only the
 * nested merge step in bindPhoneShortCut chains one request after another.
 */
package com.edu.lkk.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.impl.network

class LoginCodeViewModel : LoginViewModel() {


    /**
     * Set with postValue, so it can be updated from inside the network block rather than only from
     * the main thread.
     */
    val loginCodeResult = MutableLiveData<EventData<Any?>>()
    /**
     * 验证验证码
     */
    val verifySmsCodeResult = MutableLiveData<String>()


    /**
     * 绑定手机号
     */
    fun bindPhone(phone: String, imageCode: String) {
        val map = mutableMapOf<String, String>()
        map["code"] = imageCode
        map["phone"] = phone
        // If BaseApp.app is null, an empty version string is sent.
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val bindResult = loginRepository.requestBindPhone(map)
            // Runs before the null check, so the indicator is dismissed whether or not a result
            // came back.
            hideLoading()
            if (bindResult == null) {
                toastMsg("绑定手机号失败")
                return@network
            }
            // An account list means the user must choose an account, so the account is kept for
            // later and "1011" is posted; otherwise categories are saved before "1012".
            if (bindResult.user.showAccountList) {
                this@LoginCodeViewModel.account = bindResult.user.account
                loginCodeResult.postValue(EventData("1011", ""))
            } else {
                loginRepository.saveCategory()
                loginCodeResult.postValue(EventData("1012", ""))
            }
        }, { _, msg ->
            toastMsg(msg)
        })
    }

    /**
     * 手机号登录
     */
    fun phoneLogin(phone: String, imageCode: String) {
        val map = mutableMapOf<String, String>()
        map["code"] = imageCode
        map["phone"] = phone
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val loginResult = loginRepository.requestPhoneLogin(map)
            hideLoading()
            // A null login result ends here with no toast and no LiveData update, unlike
            // bindPhone.
            if (loginResult == null)
                return@network
            else {
                UserInfoHelper.save(loginResult)
                loginRepository.saveCategory()
                loginCodeResult.postValue(EventData("1012", ""))
            }
        }, { code, _ ->
            codeResult.postValue(code)
        })
    }

    /**
     * 校验短信验证码
     */
    fun verifySmsCode(phone: String, imageCode: String, type: Int) {
        val map = mutableMapOf<String, String>()
        map["smsCode"] = imageCode
        map["phone"] = phone
        map["smsType"] = type.toString()
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val loginResult = loginRepository.verifySmsCode(map)
            hideLoading()
            // Status "0" means the code was accepted, and the entered code itself is posted, e.g.
            // "123456".
            if (loginResult?.status == "0") {
                verifySmsCodeResult.postValue(imageCode)
                return@network
            }
            // V1004 and V1037 are forwarded to codeResult for the screen to handle; any other
            // status, or a null result, falls through to the toast.
            if ((loginResult?.status == "V1004") || (loginResult?.status == "V1037")) {
                codeResult.postValue(loginResult.status)
                return@network
            }

            toastMsg(loginResult?.msg ?: "验证码错误")


        }, { code, _ ->
            codeResult.postValue(code)
        })
    }

    /**
     * 绑定第三方登录手机号
     */
    fun bindPhoneShortCut(phone: String, imageCode: String, ticket: String, isQQ: Boolean) {
        val map = mutableMapOf<String, String>()
        map["code"] = imageCode
        map["phone"] = phone
        map["ticket"] = ticket
        map["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        network({
            val bindResult = loginRepository.requestOtherBindPhone(isQQ, map)
            hideLoading()
            if (bindResult != null) {
                UserInfoHelper.save(bindResult)
                //要取保存的token
                UserInfoHelper.token = bindResult.token
                network({
                    val accountMergeResult = loginRepository.accountMerge()
                    // A successful merge skips the account list and goes straight to saving
                    // categories.
                    if (accountMergeResult?.accountMerging == true) {
                        loginRepository.saveCategory()
                        loginCodeResult.postValue(EventData("1012", ""))
                    } else if (bindResult.user.showAccountList) {
                        this@LoginCodeViewModel.account = bindResult.user.account
                        loginCodeResult.postValue(EventData("1011", ""))
                    } else {
                        loginRepository.saveCategory()
                        loginCodeResult.postValue(EventData("1012", ""))
                    }
                }, { _, _ ->
                    //合并账号接口异常
                    if (bindResult.user.showAccountList) {
                        this@LoginCodeViewModel.account = bindResult.user.account
                        loginCodeResult.postValue(EventData("1011", ""))
                    } else {
                        // Category saving runs in its own network call, so "1012" is posted
                        // without waiting for it, unlike the other branches.
                        network({
                            loginRepository.saveCategory()
                        })
                        loginCodeResult.postValue(EventData("1012", ""))
                    }
                })
            }
        }, { code, _ ->
            codeResult.postValue(code)
        })
    }

    /**
     * Maps an origin code to a type, e.g. 1003 gives 3, 1004 gives 2, 1005 gives 5 and any other
     * value gives 1.
     */
    fun getCodeParamType(origin: Int): Int {
        return when (origin) {
            1003 -> {
                3
            }
            1004 -> 2
            1005 -> 5
            else -> 1
        }
    }
}
