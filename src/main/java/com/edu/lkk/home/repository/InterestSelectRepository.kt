/*
 * Fetches the full category list and the user's chosen interest categories from the server, and
 * saves the user's interest selection. Replies are parsed with Gson into a TzBaseModel wrapper.
 * getList and queryInterestCateList return its data on a success code and otherwise cancel the
 * calling scope with an HttpError. A first selection stored under FIRST_SAVE_INTEREST by
 * saveCategory is then returned by queryInterestCateList in place of the server list.
 */
package com.edu.lkk.home.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.home.item.InterestModel
import com.edu.lkk.home.model.InterestDataModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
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

class InterestSelectRepository : TzNetworkApi, TzLogApi, MMKVSPUtil {
    suspend fun getList(): InterestDataModel? {
        val url = "api/liankeke/pcweb/category/queryAllCategories".getBaseUrl()
        val responseJson = get(url)
        val obj = Gson().fromJson<TzBaseModel<InterestDataModel>>(
            responseJson,
            object : TypeToken<TzBaseModel<InterestDataModel>>() {}.type
        )
        obj ?: return null
        return withContext(Dispatchers.IO) {
            // Success is any of three markers: code "0", status "0", or code "SUCCESS". Only then
            // is the identity trace handed on and the data returned.
            if (obj.code == "0" || obj.status == "0" || obj.code == "SUCCESS") {
                obj.userIdentitytraceId.handleIdentityChanged()
                obj.data
            } else {
                // The error code falls back from code to status to "ERROR", and the message from
                // msg to message to "ERROR". Cancelling and then awaiting cancellation means this
                // branch ends by throwing rather than returning a value.
                cancel(HttpError(obj.code ?: obj.status ?: "ERROR", obj.msg ?: obj.message ?: "ERROR"))
                awaitCancellation()
            }
        }
    }

    suspend fun saveCategory(isFirst: Boolean, list: List<InterestModel>): TzBaseModel<Boolean>? {
        // On first selection the choice is only kept locally instead of being posted
        if (isFirst) {
            // If serialising or storing fails, the exception is printed and execution falls
            // through to posting the list to the server.
            try {
                val responseJson1 = Gson().toJson(list, object : TypeToken<List<InterestModel>>() {}.type)
                putSp("FIRST_SAVE_INTEREST", responseJson1)
                return null
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        val url = "api/liankeke/pcweb/category/saveInterestCateList".getBaseUrl()
        val responseJson = post(url, list)
        // Unlike the two query methods, this reply is returned as parsed, without checking its
        // code.
        return Gson().fromJson<TzBaseModel<Boolean>>(
            responseJson,
            object : TypeToken<TzBaseModel<Boolean>>() {}.type
        )
    }

    suspend fun queryInterestCateList(): List<InterestModel>? {
        // While this key exists, the stored list is returned and no request is made.
        if (hasSp("FIRST_SAVE_INTEREST")) {
            val first = getSp("FIRST_SAVE_INTEREST", "{}")
            return Gson().fromJson<List<InterestModel>>(
                first,
                object : TypeToken<List<InterestModel>>() {}.type
            )
        }
        val url = "api/liankeke/pcweb/category/queryInterestCateList".getBaseUrl()
        val responseJson = get(url)
        val obj = Gson().fromJson<TzBaseModel<List<InterestModel>>>(
            responseJson,
            object : TypeToken<TzBaseModel<List<InterestModel>>>() {}.type
        )
        obj ?: return null

        return withContext(Dispatchers.IO) {
            if (obj.code == "0" || obj.status == "0" || obj.code == "SUCCESS") {
                obj.userIdentitytraceId.handleIdentityChanged()
                obj.data
            } else {
                cancel(HttpError(obj.code ?: obj.status ?: "ERROR", obj.msg ?: obj.message ?: "ERROR"))
                awaitCancellation()
            }
        }
    }
}
