/*
 * Queries the server for banks that match a name and turns the JSON reply into a list of
 * BankInfoModel. The single suspend method sends the request and parses the body with Gson. It
 * then either returns the data or ends the call through cancellation carrying an HttpError.
 */
package com.edu.lkk.order.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.order.item.BankInfoModel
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

/**
 * @Description 选择银行卡仓库层
 * @ClassPath com.edu.lkk.order.repository.SelectBankRepository
 */
class SelectBankRepository : TzNetworkApi, TzLogApi {
    /**
     * 查询可用的银行列表
     * @param bankName 银行卡名称
     */
    suspend fun searchBankList(bankName: String): List<BankInfoModel>? {
        val baseUrl = getBaseUrl("api/liankeke/pcweb/refund/queryBanks")
        val map = mapOf(
            "bankName" to bankName
        )
        val result = get(baseUrl, map)
        // An anonymous TypeToken keeps the nested generic type, which a plain class literal would
        // lose to erasure.
        val model: TzBaseModel<List<BankInfoModel>>? =
            Gson().fromJson(
                result,
                object : TypeToken<TzBaseModel<List<BankInfoModel>>>() {}.type
            )
        // A reply that parses to null, such as an empty body, gives null rather than an error.
        return if (model == null) {
            null
        } else withContext(Dispatchers.IO) {
            // Any one of the three markers counts as success, so code "1" with status "0" still
            // returns the data.
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                model.data
            } else {
                // The error code falls back from code to status to "ERROR", and the message falls
                // back from msg to message.
                cancel(
                    HttpError(
                        model.code ?: model.status ?: "ERROR",
                        model.msg ?: model.message ?: "ERROR",
                    )
                )
                // Suspends until the cancel above takes effect, so this branch never yields a
                // value.
                awaitCancellation()
            }
        }
    }
}
