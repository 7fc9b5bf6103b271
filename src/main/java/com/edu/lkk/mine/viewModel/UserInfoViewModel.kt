/*
 * Loads the current user's profile and sends profile edits to the server. getUserInfo sends the
 * stored token, saves the phone, cert phone and account into UserInfoHelper, then posts the model
 * to userInfoModel; a null result or a failure shows a toast. A nickname change reports its
 * outcome through resultNotify. Profession, sex and birthday changes go through modifyUserInfo,
 * which fetches the profile again after success.
 */
package com.edu.lkk.mine.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.mine.model.UserModel
import com.edu.lkk.mine.repository.UserInfoRepository
import com.tz.baselib.base.BaseApp
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

open class UserInfoViewModel : TzViewModel() {
    /**
     * Created on the first request, so the view model never builds a repository if no call is
     * made.
     */
    private val userInfoRepository: UserInfoRepository by lazy {
        UserInfoRepository()
    }

    val userInfoModel: MutableLiveData<UserModel> = MutableLiveData()

    final fun initData() {
        complete()
    }

    /**
     * The code "0" with an empty message marks success; on failure it carries the error code and
     * message from network.
     */
    val resultNotify:MutableLiveData<EventData<String>> by lazy {
        MutableLiveData<EventData<String>>()
    }

    fun getUserInfo(){
        val map = mutableMapOf<String,String>()
        map["token"] = UserInfoHelper.getToken()
        showLoading()
        network({
            val userModel = userInfoRepository.requestUserInfo (map)
            hideLoading()
            // A null model is treated as a failure, so neither the helper fields nor userInfoModel
            // are updated.
            userModel?.let {
                UserInfoHelper.setUserPhone(userModel.userDetail.phone)
                UserInfoHelper.setUserCertPhone(userModel.userDetail.certMobile)
                UserInfoHelper.setUserAccount(userModel.userDetail.account)

                userInfoModel.postValue(userModel)
            }?:kotlin.run {
                toastMsg("获取用户信息失败")
            }
        },{_,msg->
            toastMsg(msg)
        })
    }

    /*
    * 更新用户昵称
    * */
    fun updateUserNickName(name:String) {

        val params = mutableMapOf<String,String>()
        params["nickname"] = name
        // If BaseApp.app is null, the version is sent as an empty string.
        params["clientVersion"] = BaseApp.app?.version ?: ""

        network({
            userInfoRepository.requestUpdateUserInfo(params)
            resultNotify.postValue(EventData("0",""))
        },{errorcode,msg->
            resultNotify.postValue(EventData(errorcode,msg))
        })
    }
    /*
    * 更新用户职业
    * */
    fun updateUserProfession(profession:String) {

        val params = mutableMapOf<String,String>()
        params["profession"] = profession
        params["clientVersion"] = BaseApp.app?.version ?: ""
        modifyUserInfo(params)
    }
    /*
    * 更新用户性别
    * */
    fun updateUserSex(sex:String) {
        val params = mutableMapOf<String,String>()
        params["gender"] = sex
        params["clientVersion"] = BaseApp.app?.version ?: ""
        showLoading()
        modifyUserInfo(params)
    }
    /*
    * 更新用户生日
    * */
    fun updateUserBirthday(birthday:String) {
        val params = mutableMapOf<String,String>()
        params["birthday"] = birthday
        params["clientVersion"] = BaseApp.app?.version ?: ""
        modifyUserInfo(params)
    }
    /*
    * 更新用户头像
    * */
    fun updateUserIcon(url:String) {

    }
    /*
    * 修改用户个人信息
    * */
    private fun modifyUserInfo(params:Map<String,String>) {
        network({
            userInfoRepository.requestUpdateUserInfo(params)
            // The follow-up fetch refreshes both the UserInfoHelper fields and userInfoModel, so
            // observers see the saved values.
            getUserInfo()   // 信息更新成功以后 重新拉取信息 更新本地数据
        },{_,msg->
            toastMsg(msg)
        })
    }
}
