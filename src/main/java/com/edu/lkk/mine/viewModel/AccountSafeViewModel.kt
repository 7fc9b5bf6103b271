/*
 * Fetches the current user's details with the stored token, copies the phone, certified phone and
 * account into UserInfoHelper, then publishes the model through userInfoModel. getUserInfo shows
 * loading before the request and hides it once the repository returns. A null result or a network
 * error only produces a toast, and userInfoModel keeps its last value.
 */
package com.edu.lkk.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.mine.model.UserModel
import com.edu.lkk.mine.repository.AccountSafeRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

/**
 * 账号安全ViewModel
 */
class AccountSafeViewModel : TzViewModel() {

    private val accountSafeRepository: AccountSafeRepository by lazy {
        AccountSafeRepository()
    }

    val userInfoModel: MutableLiveData<UserModel> = MutableLiveData<UserModel>()

    fun initData() {
        complete()
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo() {
        val params = mutableMapOf<String, String>()
        params["token"] = UserInfoHelper.getToken()
        showLoading()
        network(
            {
                val result = accountSafeRepository.requestUserInfo(params)
                hideLoading()
                // The helper fields are written before postValue, so observers that read
                // UserInfoHelper on the new value see the updated data.
                if (result != null) {
                    UserInfoHelper.setUserPhone(result.userDetail.phone)
                    UserInfoHelper.setUserCertPhone(result.userDetail.certMobile)
                    UserInfoHelper.setUserAccount(result.userDetail.account)
                    userInfoModel.postValue(result)
                } else {
                    toastMsg("获取用户信息失败")
                }
            },
            { code: String, msg: String ->
                toastMsg(msg)
            })
    }
}
