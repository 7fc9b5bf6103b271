/*
 * Fetches an image verification code by sending the map in a GET request. Gson parses the reply
 * into a TzBaseModel. A successful reply returns its data, and a failed one cancels with an
 * HttpError.
 */
package com.edu.lkk.login.repository

import com.edu.lkk.config.getUdbUrl
import com.edu.lkk.login.model.ImageCodeModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class LoginPwdRepository: TzNetworkApi, TzLogApi {

    suspend fun requestImageCode(map: MutableMap<String, String>): ImageCodeModel? {
        val url = getUdbUrl("api/udb/verifycode/get/imagecode")
        val result = get(url, map)
        val gson = Gson()
        val responseType = object : TypeToken<TzBaseModel<ImageCodeModel>>() {}.type
        // If parsing yields null, for example from an empty body, the method returns null without
        // raising an error.
        val responseData = gson.fromJson<TzBaseModel<ImageCodeModel>>(result, responseType)?:return null
        return withContext(Dispatchers.IO) {
            // 这里响应数据正常返回则返回正常数据，否则返回异常形成cancel告知上层
            if (responseData.code == "0" || responseData.status == "0" || responseData.code == "SUCCESS") {
                // One success marker is enough. For example, code "SUCCESS" with status "1" still
                // counts as success.
                responseData.userIdentitytraceId.handleIdentityChanged()
                responseData.data
            } else {
                cancel(
                    HttpError(responseData.code ?: responseData.status ?: "ERROR", responseData.msg ?: responseData.message ?: "ERROR")
                )
                // This call never returns normally, so the else branch still has type
                // ImageCodeModel? while the cancellation propagates.
                awaitCancellation()
            }
        }
    }

}
