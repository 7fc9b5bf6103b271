/*
 * Holds the search requests for goods and shops and the category-menu load, each sent through the
 * inherited get call with a URL from getBaseUrl. The goods and shop searches return the raw
 * response unchanged. The category load parses that response with Gson into a TzBaseModel envelope
 * and returns its data when a success marker is present. Otherwise it cancels the running
 * coroutine with an HttpError.
 */
package com.edu.lkk.main.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.main.item.SearchMenuModel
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

class SearchResultRepository : TzNetworkApi, TzLogApi {
    suspend fun searchGoods(
        keywords: String = "",
        courseType: Int = 0,
        highPrice: Double = 0.0,
        lowPrice: Double = 0.0,
        orderByRule: Int = 0,
        categoryId: Long = 0,
        categoryLevel: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 15,
        teachingMethod: Int = 0
    ): String {
        val api = getBaseUrl("api/liankeke/pcweb/goods/searchGoods")
        val params = mutableMapOf<String, Any>()
        // Zero means "not set" here. For example, courseType = 0 leaves the courseType key out of
        // the request entirely.
        if (categoryId != 0L) params["categoryId"] = categoryId
        if (categoryLevel != 0) params["categoryLevel"] = categoryLevel
        if (courseType != 0) params["courseType"] = courseType
        if (highPrice != 0.0) params["highPrice"] = highPrice
        // lowPrice, keywords, pageIndex and pageSize are always sent, even at their defaults of
        // 0.0, "", 1 and 15.
        params["lowPrice"] = lowPrice
        params["keywords"] = keywords
        if (orderByRule != 0) params["orderByRule"] = orderByRule
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        if (teachingMethod != 0) params["teachingMethod"] = teachingMethod
        return get(api, params)
    }

    /**
     * Unlike searchGoods, all three parameters are always sent, and the return type is inferred
     * from get.
     */
    suspend fun searchShop(
        shopName: String = "",
        pageIndex: Int = 1,
        pageSize: Int = 15
    ) = get(
        getBaseUrl("api/liankeke/pcweb/shops/search"), mapOf(
            "shopName" to shopName,
            "pageIndex" to pageIndex,
            "pageSize" to pageSize
        )
    )

    /**
     * 加载所有分类菜单列表
     */
    suspend fun loadAllCategories():List<SearchMenuModel>? {
        val json = get(getBaseUrl("api/liankeke/pcweb/category/queryAllCategories"))
        // The anonymous TypeToken keeps the generic List type for Gson. A null parse result
        // returns null without raising any error.
        val baseBean = Gson().fromJson<TzBaseModel<List<SearchMenuModel>>?>(json, object :
            TypeToken<TzBaseModel<List<SearchMenuModel>>?>() {}.type)
            ?: return null
        return withContext(Dispatchers.IO) {
            // Any one of the three markers is enough. For example, status "0" with a null code
            // still counts as success.
            if (baseBean.code == "0" || baseBean.status == "0" || baseBean.code == "SUCCESS") {
                baseBean.userIdentitytraceId.handleIdentityChanged()
                return@withContext baseBean.data
            }
            // code falls back to status and then to "ERROR". msg falls back to message and then to
            // "ERROR".
            val code = baseBean.code ?: baseBean.status ?: "ERROR"
            val msg = baseBean.msg ?: baseBean.message ?: "ERROR"
            // 取消当前协程并挂起，错误以 HttpError 形式抛出
            cancel(HttpError(code, msg))
            // awaitCancellation never returns normally, so a failed envelope never yields a value.
            awaitCancellation()
        }
    }

}
