/*
 * Drives the account-choice screen. Each method builds a string parameter map, shows loading and
 * calls the repository inside network, whose second lambda handles failure. Results reach the view
 * only through userListModel (a fetched account list) and loginResult (EventData codes). initData
 * makes no request and only calls complete.
 */
package com.edu.lkk.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.AccountListModel
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.repository.ChoiceAccountRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class ChoiceAccountViewModel : TzViewModel() {

    /**
     * Created on first use, so a view model that never makes a request builds no repository.
     */
    private val choiceAccountRepository by lazy { ChoiceAccountRepository() }

    /**
     * 历史账户列表
     */
    val userListModel = MutableLiveData<AccountListModel>()

    /**
     * 选择账号后登入的回调
     */
    val loginResult = MutableLiveData<EventData<Any?>>()

    fun initData() {
        complete()
    }

    /**
     * 设置常用账号
     */
    fun setUsuallyAccount(phone: String, uid: String) {
        val map = mutableMapOf<String, String>()
        map["uid"] = uid
        map["phone"] = phone

        showLoading()
        //联网操作
        network({
            choiceAccountRepository.requestUsuallyAccount(map)
            hideLoading()
            toastMsg("切换成功")
            // Success posts code 1012 with an empty payload, while the failure branch only toasts
            // and posts nothing.
            loginResult.postValue(EventData("1012", ""))
        },
            { _: String, errorMsg: String ->
                toastMsg(errorMsg)
            })
    }

    /**
     * 切换账号
     */
    fun changeAccount(account: String) {
        val map = mutableMapOf<String, String>()
        map["account"] = account

        showLoading()
        //联网操作
        network({
            val model = choiceAccountRepository.requestChangeAccount(map)
            hideLoading()
            // A null model counts as failure: code -1 is posted and the stored user info is left
            // alone.
            if (model == null) {
                loginResult.postValue(EventData("-1", ""))
                toastMsg("账号切换失败")

            } else {
                // Clearing runs before saving, so the new account's model is written after the
                // previous one is removed.
                UserInfoHelper.clear()
                UserInfoHelper.save(model)
                loginResult.postValue(EventData("1015", ""))
                toastMsg("切换成功")
            }

        },
            { _: String, errorMsg: String ->
                toastMsg(errorMsg)
                loginResult.postValue(EventData("-1", ""))
            })
    }

    /**
     * 获取账号列表
     */
    fun getUserAccountList(phone: String, account: String) {
        val map = mutableMapOf<String, String>()
        map["account"] = account
        map["phone"] = phone

        showLoading()
        //联网操作
        network({
            val model = choiceAccountRepository.requestUserAccountList(map)
            hideLoading()
            // An empty userList is handled like a null model, so userListModel is posted only when
            // at least one account came back.
            if (model == null || model.userList.isEmpty()) {
                loginResult.postValue(EventData("-1", ""))

                toastMsg("暂无数据")
            } else {
                userListModel.postValue(model)
            }
        },
            { _: String, _: String ->
                loginResult.postValue(EventData("-1", ""))
                toastMsg("暂无数据")
            })
    }


}
