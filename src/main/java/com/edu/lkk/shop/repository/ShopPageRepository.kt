/*
 * Fetches a shop's banners, details and goods pages, and looks up an IM team, all over HTTP for
 * one organization. Most calls build a URL with getBaseUrl or getImUrl, send a GET request, and
 * use Gson to parse the JSON into a TzBaseModel wrapper, which autoManage then unwraps.
 * getShopItemInfo instead returns the raw response body. The wrapped calls turn any thrown
 * exception into null.
 */
package com.edu.lkk.shop.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.config.getImUrl
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.shop.item.ShopBannerItemModel
import com.edu.lkk.shop.item.ShopInfoTopModel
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

class ShopPageRepository : TzNetworkApi, TzLogApi {
    suspend fun getShopBannerList(orgId: Long): List<ShopBannerItemModel>? {
        return try {
            get(getBaseUrl("api/liankeke/pcweb/shops/banner"), mapOf("orgId" to orgId))
                .toEntity<TzBaseModel<List<ShopBannerItemModel>>>()?.autoManage()
        } catch (exception: Exception) {
            null
        }
    }

    suspend fun getShopInfo(orgId: Long): ShopInfoTopModel? {
        return try {
            get(getBaseUrl("api/liankeke/pcweb/shops/info"), mapOf("orgId" to orgId))
                .toEntity<TzBaseModel<ShopInfoTopModel>>()?.autoManage()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * There is no try/catch here, so failures go to the caller, and the JSON comes back unparsed.
     */
    suspend fun getShopItemInfo(orgId: Long, pageIndex: Int, pageSize: Int): String {
        val result = get(getBaseUrl("api/liankeke/pcweb/goods/queryGoodsByCategoryId"),
                mapOf("orgId" to orgId, "pageIndex" to pageIndex, "pageSize" to pageSize)
        )
        return result
    }

    /**
     * currTime and toAccId are not sent; the query uses the logged-in user's IM account from
     * UserInfoHelper together with organId.
     */
    suspend fun matchIm(currTime: Long, organId: Long, toAccId: String): String? {
        return try {
            get(getImUrl("api/queryShopTeam"), mapOf("userAccId" to UserInfoHelper.imAccount, "organId" to organId))
                .toEntity<TzBaseModel<String>>()?.autoManage()
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * The anonymous TypeToken subclass keeps the reified type, so a nested type such as
     * TzBaseModel<List<ShopBannerItemModel>> parses into real objects rather than raw maps.
     */
    private inline fun <reified T> String.toEntity(): T? =
        Gson().fromJson(this, object : TypeToken<T>() {}.type)

    // Returns the payload on a success code; otherwise cancels the scope with an HttpError.
    private suspend fun <T> TzBaseModel<T>.autoManage(): T? {
        val model = this
        return withContext(Dispatchers.IO) {
            // Any one of the three markers counts as success; for example, code "SUCCESS" with a
            // null status still passes.
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                return@withContext model.data
            }
            // Cancelling and then awaiting means this branch never returns normally. The
            // cancellation exception it throws reaches the callers' catch blocks, which return
            // null.
            cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
            awaitCancellation()
        }
    }
}
