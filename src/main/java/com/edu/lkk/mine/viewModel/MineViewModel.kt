/*
 * Loads the signed-in user's profile: getUserInfo sends the token from UserInfoHelper through the
 * repository and publishes any non-null UserModel on userInfoModel. An error message returned by
 * the request is shown as a toast instead.
 */
package com.edu.lkk.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.mine.model.UserModel
import com.edu.lkk.mine.repository.MineRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class MineViewModel: TzViewModel() {
    val mineRepository: MineRepository by lazy { MineRepository() }
    val userInfoModel = MutableLiveData<UserModel>()

    fun initData() {
        complete()
    }


    fun getUserInfo() {
        val requestMap = mutableMapOf<String, String>()
        requestMap["token"] = UserInfoHelper.getToken()
        network(this, {
            // A null result posts nothing, so observers keep whatever value they already had.
            mineRepository.requestUserInfo(requestMap)?.let {
                userInfoModel.postValue(it)
            }
            // 请求接口成功时调用
        }, { code, msg ->
            // 请求接口返回错误数据 直接吐司错误信息
            toastMsg(msg)
        })
    }
}
