/*
 * Lists the accounts tied to a phone and account, and switches the session to one of them.
 * getUserAccountList publishes a non-empty list through userListModel. changeAccount clears the
 * cached user data, logs out of the NIM SDK and saves the new login before posting "1012" on
 * loginResult. Every failure posts "-1" on loginResult so the screen can react, along with a
 * toast; failures are an empty list, a null response or a network error.
 */
package com.edu.lkk.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.AccountListModel
import com.edu.lkk.login.model.EventData
import com.edu.lkk.mine.repository.ChangeAccountRepository
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class ChangeAccountViewModel : TzViewModel() {

    val changeAccountRepository: ChangeAccountRepository by lazy {
        ChangeAccountRepository()
    }
    val userListModel: MutableLiveData<AccountListModel> = MutableLiveData<AccountListModel>()
    val loginResult: MutableLiveData<EventData<Any>> = MutableLiveData<EventData<Any>>()

    fun initData() {
        complete()
    }

    /**
     * 获取用户所有账号
     */
    fun getUserAccountList(phone: String, account: String) {
        val params = mutableMapOf<String, String>()
        params["account"] = account
        params["phone"] = phone
        showLoading()
        network(
            {
                val model = changeAccountRepository.requestUserAccountList(params)
                hideLoading()
                // An empty userList is treated like a null model, so userListModel never receives
                // an empty list from this method.
                if (model != null && model.userList.isNotEmpty()) {
                    userListModel.postValue(model)
                } else {
                    loginResult.postValue(EventData<Any>("-1", ""))
                    toastMsg("暂无可切换账号")
                }
            },
            { code: String, msg: String ->
                loginResult.postValue(EventData<Any>("-1", ""))
                toastMsg("暂无可切换账号")
            })
    }

    /**
     * 切换账号
     */
    fun changeAccount(account: String) {
        val params = mutableMapOf<String, String>()
        params["account"] = account
        showLoading()
        network(
            {
                val loginModel = changeAccountRepository.requestChangeAccount(params)
                hideLoading()
                if (loginModel != null) {
                    //清除本地缓存
                    UserInfoHelper.clear()
                    //登出SDK
                    NIMClient.getService(AuthService::class.java).logout()
                    //保存用户数据
                    UserInfoHelper.save(loginModel)
                    // Clearing the old cache and SDK session before save stops fields of the
                    // previous account from mixing with the new login. The result event is posted
                    // only after the new data is stored.
                    loginResult.postValue(EventData<Any>("1012", ""))
                    toastMsg("切换成功")
                } else {
                    loginResult.postValue(EventData<Any>("-1", ""))
                    toastMsg("账号切换失败")
                }
            },
            { code: String, msg: String ->
                toastMsg(msg)
                loginResult.postValue(EventData<Any>("-1", ""))
            })
    }
}
