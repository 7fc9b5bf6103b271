/*
 * Wraps several backend GET calls that all follow one sequence: build a URL from a path constant,
 * put query parameters in a map, fetch the body with get, parse it with Gson into a TzBaseModel
 * envelope, then unwrap it. The envelope counts as success when code is "0" or "SUCCESS", or when
 * status is "0". On success, handleIdentityChanged receives its userIdentitytraceId and the data
 * field is returned. Any other envelope cancels the scope with an HttpError, so the caller gets an
 * exception instead of a value. The class keeps no state of its own.
 */
package com.edu.lkk.main.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.config.getNimUrl
import com.edu.lkk.config.getUdbUrl
import com.edu.lkk.main.viewModel.PolyvModel
import com.edu.lkk.main.viewModel.UploadModel
import com.edu.lkk.model.ImLoginModel
import com.edu.lkk.model.OpenData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.netease.nim.uikit.chatroom.play.api.AppConfig
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class MainRepository : TzNetworkApi, TzLogApi, MMKVSPUtil {
    /**
     * Paths are relative. Each method joins its path to a host through getNimUrl, getBaseUrl,
     * getUdbUrl or AppConfig.liveService.
     */
    companion object {
        // 获取im登录信息
        const val im_login_info = "api/implatform/im/queryImAuthInfo"

        // 打开通道必要参数: 连客课 liankeId
        const val openpermission_param_liankeId = "inviteLinkId"

        // 打开通道必要参数: 学生id
        const val openpermission_param_studentId = "uid"

        // 打开权限之后
        const val afteropenauthority = "api/liankeke/pcweb/invite/command/afterOpenAuthority"

        // 请求保利威配置
        const val polyv_config = "api/livegateway/config/polyv"

        // 请求版本升级接口
        const val check_version_url = "api/app/getVersion"
        // 打开通道
        const val law_openpermission = "api/liankeke/pcweb/invite/command/openPermission"
    }

    // 1. 获取登陆必要参数
    suspend fun getImInfo(userRole: Int = 3): ImLoginModel? {
        val url = im_login_info.getNimUrl()
        val data = mutableMapOf<String, Any>()
        data["userRole"] = userRole
        val jsonStr = get(url, data)

        // json转 对象
        val type = object : TypeToken<TzBaseModel<ImLoginModel>>() {}.type
        val reuslt: TzBaseModel<ImLoginModel>? = Gson().fromJson(jsonStr, type)
        // A null parse result returns null rather than raising an error, so callers must treat
        // null separately from a failed envelope.
        if (reuslt == null) return null
        return withContext(Dispatchers.IO) {
            // Success may be reported in either field, so an envelope with code "1" and status "0"
            // still counts as success.
            if (reuslt?.code == "0" || reuslt?.status == "0" || reuslt?.code == "SUCCESS") {
                handleIdentityChanged(reuslt.userIdentitytraceId)

                reuslt.data
            } else {
                // The error code falls back from code to status to "ERROR", and the message from
                // msg to message to "ERROR". awaitCancellation suspends until the cancellation
                // throws, and its Nothing type lets this branch stand in for the returned data.
                this.cancel(HttpError(reuslt?.code ?: reuslt?.status ?: "ERROR", reuslt?.msg ?: reuslt?.message ?: "ERROR"))
                awaitCancellation()
            }
        }
    }

    // 通过链接口令开通权限
    suspend fun loginCommand(linkId: String, studentId: Long, studentName: String): OpenData? {
        val url = law_openpermission.getBaseUrl()
        val data = mutableMapOf<String, Any>()
        data["linkId"] = linkId
        data["studentId"] = studentId
        data["studentName"] = studentName
        val jsonStr = get(url, data)

        // json转 对象
        val type = object : TypeToken<TzBaseModel<OpenData>>() {}.type
        val reuslt: TzBaseModel<OpenData>? = Gson().fromJson(jsonStr, type)
        if (reuslt == null) return null
        return withContext(Dispatchers.IO) {
            if (reuslt?.code == "0" || reuslt?.status == "0" || reuslt?.code == "SUCCESS") {
                handleIdentityChanged(reuslt.userIdentitytraceId)
                reuslt.data
            } else {
                this.cancel(HttpError(reuslt?.code ?: reuslt?.status ?: "ERROR", reuslt?.msg ?: reuslt?.message ?: "ERROR"))
                awaitCancellation()
            }
        }
    }

    // 2. 打开权限之后上报
    suspend fun afterOpenAuthority(inviteLinkId: String, uid: Long): Boolean? {
        val url = afteropenauthority.getBaseUrl()
        val data = mutableMapOf<String, Any>()
        data[openpermission_param_liankeId] = inviteLinkId
        data[openpermission_param_studentId] = uid
        val jsonStr = get(url, data)

        // json转 对象
        val type = object : TypeToken<TzBaseModel<Boolean>>() {}.type
        // The payload is a bare Boolean, so a success envelope with no data still returns null.
        val reuslt: TzBaseModel<Boolean>? = Gson().fromJson(jsonStr, type)
        if (reuslt == null) return null
        return withContext(Dispatchers.IO) {
            if (reuslt?.code == "0" || reuslt?.status == "0" || reuslt?.code == "SUCCESS") {
                handleIdentityChanged(reuslt.userIdentitytraceId)
                reuslt.data
            } else {
                this.cancel(HttpError(reuslt?.code ?: reuslt?.status ?: "ERROR", reuslt?.msg ?: reuslt?.message ?: "ERROR"))
                awaitCancellation()
            }
        }
    }

    // 3. 保利威配置
    suspend fun requestPolyvConig(data: Map<String, String>): PolyvModel? {
        // This is plain string concatenation without a URL extension, and the path has no leading
        // slash, so any separator has to be part of liveService itself.
        val url = AppConfig.liveService + polyv_config
        // The caller's map goes straight through as query parameters; nothing is added here.
        val jsonStr = get(url, data)

        // json转 对象
        val type = object : TypeToken<TzBaseModel<PolyvModel>>() {}.type
        val reuslt: TzBaseModel<PolyvModel>? = Gson().fromJson(jsonStr, type)
        if (reuslt == null) return null
        return withContext(Dispatchers.IO) {
            if (reuslt?.code == "0" || reuslt?.status == "0" || reuslt?.code == "SUCCESS") {
                handleIdentityChanged(reuslt.userIdentitytraceId)
                reuslt.data
            } else {
                this.cancel(HttpError(reuslt?.code ?: reuslt?.status ?: "ERROR", reuslt?.msg ?: reuslt?.message ?: "ERROR"))
                awaitCancellation()
            }
        }
    }

    // 获取升级数据
    suspend fun getUploadInfo(): UploadModel? {

        val url = check_version_url.getUdbUrl()
        val data = mutableMapOf<String, Any>()
        // 根据当前环境选择 clientId
        data["clientId"] = getSp("ENVIRONMENT", 0).let {
            if (it == 1) 41 else 29
        }
        val jsonStr = get(url, data)

        // json转 对象
        val type = object : TypeToken<TzBaseModel<UploadModel>>() {}.type
        val reuslt: TzBaseModel<UploadModel>? = Gson().fromJson(jsonStr, type)
        if (reuslt == null) return null
        return withContext(Dispatchers.IO) {
            if (reuslt?.code == "0" || reuslt?.status == "0" || reuslt?.code == "SUCCESS") {
                handleIdentityChanged(reuslt.userIdentitytraceId)

                reuslt.data
            } else {
                this.cancel(HttpError(reuslt?.code ?: reuslt?.status ?: "ERROR", reuslt?.msg ?: reuslt?.message ?: "ERROR"))

                awaitCancellation()
            }
        }
    }
}
