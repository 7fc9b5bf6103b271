/*
 * Calls the refund safety-check endpoints to send a phone verification code and to check a code
 * the user entered. Each method performs a GET request, parses the JSON into TzBaseModel<Boolean?>
 * with Gson, and checks the response markers inside withContext. On success it passes
 * userIdentitytraceId to handleIdentityChanged and returns data, or false when data is null. On
 * failure it cancels the scope with an HttpError rather than returning.
 */
package com.edu.lkk.order.repository

import com.edu.lkk.config.getBaseUrl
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

class RefundSafeVerifyRepository : TzNetworkApi, TzLogApi {

    /**
     * 发送手机验证码
     * @return 是否发送成功，无数据时为 false
     */
    suspend fun sendCode(): Boolean {
        val json = get(
            url = getBaseUrl("api/liankeke/pcweb/refund/sendCode"),
        )
        // If Gson returns null, for example for an empty body, the method returns false without
        // raising an error.
        val model = Gson().fromJson<TzBaseModel<Boolean?>>(
            json, object : TypeToken<TzBaseModel<Boolean?>>() {}.type
        ) ?: return false
        return withContext(Dispatchers.IO) {
            // Any one of the three markers counts as success, so code "1" with status "0" is still
            // accepted.
            return@withContext if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                model.data
            } else {
                // The error code falls back from code to status to "ERROR", and the message falls
                // back from msg to message to "ERROR".
                cancel(
                    HttpError(
                        model.code ?: model.status ?: "ERROR",
                        model.msg ?: model.message ?: "ERROR"
                    )
                )
                // The scope was just cancelled, so this call throws at once and this branch never
                // yields a value.
                awaitCancellation()
            }
        } ?: false
    }

    /**
     * 验证码验证
     * @param code 验证码
     * @return 是否验证通过，无数据时为 false
     */
    suspend fun verificationCode(code: String?): Boolean {
        val json = get(
            url = getBaseUrl("api/liankeke/pcweb/refund/verificationCode"),
            params = mapOf("code" to code)
        )
        val model = Gson().fromJson<TzBaseModel<Boolean?>>(
            json, object : TypeToken<TzBaseModel<Boolean?>>() {}.type
        ) ?: return false
        return withContext(Dispatchers.IO) {
            // Uses the same success test and error handling as sendCode.
            return@withContext if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                model.data
            } else {
                cancel(
                    HttpError(
                        model.code ?: model.status ?: "ERROR",
                        model.msg ?: model.message ?: "ERROR"
                    )
                )
                awaitCancellation()
            }
        } ?: false
    }

}
