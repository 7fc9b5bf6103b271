/*
 * Holds the main screen's state as LiveData and runs three background flows through the base
 * class's network helpers. The IM login flow first checks the client's current status. It then
 * fetches credentials into imLoginInfo, saves them and logs in. On success it rebuilds the friend
 * and user caches and pushes the local avatar and nickname to the IM profile. Video SDK setup
 * reads already-decoded credentials from key-value storage, or fetches encoded ones, decodes and
 * stores them before configuring the client. Other calls forward commands to the repository and
 * post any non-null result.
 */
package com.edu.lkk.main.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.alibaba.fastjson.util.Base64
import com.easefun.polyvsdk.PolyvDownloaderManager
import com.easefun.polyvsdk.PolyvSDKClient
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.main.repository.MainRepository
import com.edu.lkk.model.ImLoginInfoItem
import com.edu.lkk.model.OpenData
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.impl.cache.FriendDataCache
import com.netease.nim.uikit.impl.cache.NimUserInfoCache
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkAsync

class MainViewModel : TzViewModel(), MMKVSPUtil {

    val openInfo : MutableLiveData<OpenData> by lazy { MutableLiveData(OpenData()) }
    val uploadModel : MutableLiveData<UploadModel> by lazy { MutableLiveData() }
    val tabIndex : MutableLiveData<Int> by lazy { MutableLiveData(0) }

    val unReadSize : MutableLiveData<Int> by lazy { MutableLiveData(0) }

    /**
     * 仓库层对象
     */
    val mainRepository by lazy { MainRepository() }

    /**
     * Written by loginImInfo and read by checkImLogin right after the await. If the repository
     * returns null, it keeps the values of a freshly constructed item.
     */
    var imLoginInfo = ImLoginInfoItem()

    fun initData() {
        complete()
    }

    fun changeTabIndex(index : Int){
        // postValue may be called from any thread. If several posts land before the main thread
        // dispatches, observers see only the last one.
        tabIndex.postValue(index)
    }

    fun setUnReadSize(size : Int){
        unReadSize.postValue(size)
    }

    /**
     * 登录IM
     */
    fun checkImLogin(){
        if(UserInfoHelper.isLogin().not())return
        // Stops when the client is already logged in, syncing or logging in, so a second login is
        // not started while one is in progress.
        if(checkLoginState())return
        network(this){
            complete()
            // loginImInfo awaits its request, so imLoginInfo is filled before loginIm reads its
            // fields on the next line.
            loginImInfo()
            loginIm(imLoginInfo.accId, imLoginInfo.staticToken,
                imLoginInfo.appKey, imLoginInfo.token)
        }
    }

    private suspend fun loginImInfo() {
        networkAsync(this){
            val model = mainRepository.getImInfo()
            // Only the first element of the returned list is used.
            model?.get(0)?.let { imLoginInfo = it }
        }.await()
    }

    /**
     * 请求指令
     */
    fun commandLogin(loginCommand: String, studentId: Long, studentName: String){
        network(this){
            loginCommand(loginCommand, studentId, studentName)
        }
    }

    /**
     * 开启权限
     */
    fun openAuthority(loginCommand: String, uid: Long){
        network(this){
            afterOpenAuthority(loginCommand, uid)
        }
    }

    private suspend fun loginCommand(loginCommand: String, studentId: Long, studentName: String) {
        networkAsync(this){
            val data =  mainRepository.loginCommand(loginCommand, studentId, studentName)
            // A null result leaves openInfo at its previous value, initially an empty OpenData.
            data?.let { openInfo.postValue(it) }
        }.await()
    }

    private suspend fun afterOpenAuthority(loginCommand: String, uid: Long) {
        networkAsync(this){
            mainRepository.afterOpenAuthority(loginCommand, uid)
        }.await()
    }

    /**
     * 登录IM
     */
    private fun loginIm(account: String, token: String, appKey: String, im: String) {
        // Credentials are saved before the login attempt, so they are stored even if the login
        // then fails.
        UserInfoHelper.saveImInfo(account, token, appKey)
        val info = LoginInfo(account, token, appKey)
        val callback = object : RequestCallback<LoginInfo?> {
            override fun onSuccess(param: LoginInfo?) {
                NimUIKit.setAccount(param?.account)
                // Each cache is cleared before it is rebuilt, so entries from a previous account
                // are dropped once the new account is set.
                FriendDataCache.getInstance().clear()
                NimUserInfoCache.getInstance().clear()
                FriendDataCache.getInstance().buildCache()
                NimUserInfoCache.getInstance().buildCache()
                // The profile update runs only after a successful login; failures and exceptions
                // are only logged.
                updateImInfo()
            }
            override fun onFailed(code: Int) {
                loge("NimLogin_onFailed: code = $code")
            }
            override fun onException(exception: Throwable) {
                loge("NimLogin_onException:" + exception.message)
            }
        }
        NIMClient.getService(AuthService::class.java).login(info).setCallback(callback)
    }

    private fun updateImInfo(){
        val fields = HashMap<UserInfoFieldEnum, Any?>(2)
        fields[UserInfoFieldEnum.AVATAR] = UserInfoHelper.userIcon
        fields[UserInfoFieldEnum.Name] = UserInfoHelper.nickName
        val callback =
            object : RequestCallbackWrapper<Void?>() {
                // The update result is not inspected.
                override fun onResult(code: Int, result: Void?, exception: Throwable?) {}
            }
        NIMClient.getService(UserService::class.java)
            .updateUserInfo(fields).setCallback(callback)
    }

    /**
     * Returns true for LOGINED, after pushing the profile again, and for SYNCING or LOGINING. Any
     * other status returns false, letting checkImLogin go ahead with a fresh login.
     */
    private fun checkLoginState() : Boolean{
        val status = NIMClient.getStatus()
        if (status == StatusCode.LOGINED) {
            updateImInfo()
            return true
        }
        return status == StatusCode.SYNCING  || status == StatusCode.LOGINING
    }

    /**
     * polyv初始化
     */
    fun requestPolyvConig(context : Context){
        // Values under these keys were decoded before being stored by the other initPolyClient
        // overload, so they go to the client without decoding.
        if (hasSp("userId")){
            initPolyClient(
                getSp("userId", "")!!,
                getSp("secretKey", "")!!,
                getSp("readToken", "")!!,
                getSp("writeToken", "")!!
                , context
            )
        }else {
            network(this) {
                val model = mainRepository.requestPolyvConig(mapOf())
                if (model != null){
                    initPolyClient(model, context)
                }else{
                    toastMsg("polyvModel为空 ")
                }
            }
        }
    }


    /**
     * Decodes the four server fields with decodeStr and caches the results. Later calls to
     * requestPolyvConig then take the stored-value branch and skip the request.
     */
    private fun initPolyClient(polyvModel: PolyvModel, context: Context) {
        val encodeString = Base64.decodeFast(polyvModel?.readToken)
        val decodedReadToken = String(encodeString)
        val readToken = decodedReadToken.substring(0, decodedReadToken.length - 2) // 去掉末尾两个字符
        val decodeUserId = decodeStr(polyvModel.userId)
        val decodeSecretKey = decodeStr(polyvModel.secretKey)
        val decodeReadToken = decodeStr(polyvModel.readToken)
        val decodeWriteToken = decodeStr(polyvModel.writeToken)
        putSp("userId", decodeUserId)
        putSp("secretKey", decodeSecretKey)
        putSp("readToken", decodeReadToken)
        putSp("writeToken", decodeWriteToken)
        initPolyClient(decodeUserId, decodeSecretKey, decodeReadToken, decodeWriteToken, context)

    }

    private fun initPolyClient(
        decodeUserId: String,
        decodeSecretKey: String,
        decodeReadToken: String,
        decodeWriteToken: String,
        context: Context
    ) {
        // Polyv 视频播放
        val client = PolyvSDKClient.getInstance()
        client.settingsWithUserid(
            decodeUserId,
            decodeSecretKey, decodeReadToken, decodeWriteToken
        )
        // Runs after settingsWithUserid, so the client is initialised with the credentials just
        // supplied.
        client.initSetting(context)
        /**
         *  初始化  Crash上报
         */
        client.initCrashReport(context)
        /**
         * 设置同时下载队列数量
         */
        PolyvDownloaderManager.setDownloadQueueCount(1)
    }

    /**
     * Base64-decodes the input and drops its last two characters. For example, decoded text of 10
     * characters yields its first 8. The decoded text must have at least two characters for the
     * substring call.
     */
    private fun decodeStr(string : String) : String{
        return String(Base64.decodeFast(string)).let {
            it.substring(0, it.length-2)
        }
    }

    fun uploadAppInfo(){
        network(this){
            val model = mainRepository.getUploadInfo()
            // Only a non-null model is posted, so observers are not notified when the request
            // yields nothing.
            model?.let { uploadModel.postValue(it) }
        }
    }

}
