/*
 * Loads an AdsModel from the queryAds endpoint through the inherited get call. It parses the
 * response with Gson into a TzBaseModel envelope and returns its data on success. If no success
 * marker is present, it cancels the running coroutine with an HttpError instead.
 */
package com.edu.lkk.main.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.main.model.AdsModel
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

class SplashRepository : TzNetworkApi, TzLogApi {

    /**
     * 获取广告数据
     */
    suspend fun queryAds(): AdsModel? {
        val json = get(getBaseUrl("api/liankeke/pcweb/ads/queryAds"))
        // A null parse returns null quietly, whereas a parsed envelope without a success marker
        // ends in cancellation.
        val baseBean = Gson().fromJson<TzBaseModel<AdsModel>?>(
            json,
            object : TypeToken<TzBaseModel<AdsModel>?>() {}.type
        ) ?: return null
        return withContext(Dispatchers.IO) {
            // Success is code "0", status "0" or code "SUCCESS". handleIdentityChanged runs on
            // userIdentitytraceId only in that case.
            if (baseBean.code == "0" || baseBean.status == "0" || baseBean.code == "SUCCESS") {
                baseBean.userIdentitytraceId.handleIdentityChanged()
                return@withContext baseBean.data
            }
            val code = baseBean.code ?: baseBean.status ?: "ERROR"
            val msg = baseBean.msg ?: baseBean.message ?: "ERROR"
            // 取消当前协程并挂起，错误以 HttpError 形式抛出
            cancel(HttpError(code, msg))
            awaitCancellation()
        }
    }

}
