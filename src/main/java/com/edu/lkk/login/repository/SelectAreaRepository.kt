/*
 * Fetches the area-code configuration over HTTP, parses its JSON envelope with Gson and returns
 * the data payload when the reply reports success. On success it also passes the trace id to
 * handleIdentityChanged. On any other code it cancels the calling coroutine with an HttpError.
 * requestAreaCodeData returns the raw body of any URL unchanged.
 */
package com.edu.lkk.login.repository

import com.edu.lkk.login.model.AreaInfoModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.config.mergeUrl
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SelectAreaRepository : TzNetworkApi, TzLogApi {

    /**
     * 获取地区码
     */
    suspend fun requestAreaCode(): AreaInfoModel? {
        //请求地区码数据
        val areaInfoJson = get(mergeUrl("https://open-dev.edu-platform.example/") + "api/udb/cfg/areacode/refresh")
        val areaInfo =
            Gson().fromJson<TzBaseModel<AreaInfoModel?>>(
                areaInfoJson,
                object : TypeToken<TzBaseModel<AreaInfoModel?>?>() {}.type,
            )
        // A null parse result, such as from an empty body, returns null and leaves the coroutine
        // running.
        return areaInfo?.run {
            withContext(Dispatchers.IO) {
                // Either field can signal success, so code "1" with status "0" still succeeds.
                if (code == "0" || status == "0" || code == "SUCCESS") {
                    handleIdentityChanged(userIdentitytraceId)
                    return@withContext data
                }
                // 业务失败时以错误码和信息取消当前协程
                cancel(HttpError(code ?: status ?: "ERROR", msg ?: message ?: "ERROR"))
                // Suspends until the cancellation takes effect, so a failed reply throws rather
                // than returning a value.
                awaitCancellation()
            }
        }
    }

    suspend fun requestAreaCodeData(url: String): String {
        return get(url)
    }
}
