/*
 * Fetches after-sales data by GET through the inherited get, parses each reply with Gson into a
 * TzBaseModel wrapper, then checks it on the IO dispatcher. Code "0", status "0" or code "SUCCESS"
 * count as success and pass the trace id to handleIdentityChanged. Any other reply cancels the
 * block with an HttpError, so the caller gets that error instead of a value.
 */
package com.edu.lkk.order.repository

import com.edu.lkk.config.getArbiterUrl
import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.order.model.OrderDetails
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

class AftersalesServiceRepository : TzNetworkApi,TzLogApi {
    suspend fun getOrderDetails(
        orderNo: String
    ): OrderDetails?{
        val responseStr = get(getBaseUrl("api/liankeke/pcweb/order/queryOrderDetail"), mapOf("orderNo" to orderNo))
        val gson = Gson()
        // The TypeToken keeps the generic argument, so Gson builds data as OrderDetails rather
        // than a map.
        val type = object : TypeToken<TzBaseModel<OrderDetails>>() {}.type
        val linkedTreeMap = gson.fromJson<TzBaseModel<OrderDetails>?>(responseStr, type)
        // Gson gives null for an empty body, which returns null without raising an error.
        if(linkedTreeMap == null) return null
        return withContext(Dispatchers.IO) {
            if (linkedTreeMap.code == "0"
                ||linkedTreeMap.status == "0"
                ||linkedTreeMap.code == "SUCCESS") {//成功
                handleIdentityChanged(linkedTreeMap.userIdentitytraceId)
                linkedTreeMap.data
            } else {
                cancel(
                    HttpError(
                        linkedTreeMap.code ?: linkedTreeMap.status ?: "ERROR",
                        linkedTreeMap.msg ?: linkedTreeMap.message ?: "ERROR"
                    )
                )
                // This suspends until the cancel takes effect, so withContext throws the HttpError
                // and nothing is returned.
                awaitCancellation()
            }
        }
    }
    /**
     * Success returns nothing, and the data is dropped; only a failure reply is reported, through
     * the thrown HttpError.
     */
    suspend fun verifyGoodsId(
        goodsId: Long
    ){
        val responseStr = get(getArbiterUrl("arbiter/webapi/client/complaint/goodsInfo"), mapOf("goodsId" to goodsId))
        val gson = Gson()
        val type = object : TypeToken<TzBaseModel<Any>>() {}.type
        val linkedTreeMap = gson.fromJson<TzBaseModel<Any>?>(responseStr, type)
        if(linkedTreeMap == null) return
        withContext(Dispatchers.IO) {
            if (linkedTreeMap.code == "0"
                ||linkedTreeMap.status == "0"
                ||linkedTreeMap.code == "SUCCESS") {//成功
                handleIdentityChanged(linkedTreeMap.userIdentitytraceId)
                linkedTreeMap.data
            } else {
                cancel(
                    HttpError(
                        linkedTreeMap.code ?: linkedTreeMap.status ?: "ERROR",
                        linkedTreeMap.msg ?: linkedTreeMap.message ?: "ERROR"
                    )
                )
                awaitCancellation()
            }
        }
    }
}
