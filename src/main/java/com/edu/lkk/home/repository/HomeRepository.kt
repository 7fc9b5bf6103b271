/*
 * Fetches the home screen's data from the backend: banners, shortcut entries, interest categories,
 * home configuration, news, recommended shops, new and boutique courses, and goods by category.
 * Most methods follow one path: build a URL with getBaseUrl, call the inherited get, parse the
 * reply with Gson into a TzBaseModel envelope, then on IO either pass the envelope's identity
 * trace id to handleIdentityChanged and return its data, or cancel the calling coroutine with an
 * HttpError. queryBoutiqueCourse, searchGoods and the wrappers over them instead return the raw
 * response string for the caller to parse. Only queryInterestCateList reads the local key-value
 * store, and it skips the network when a saved copy exists.
 */
package com.edu.lkk.home.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.home.item.BannerModel
import com.edu.lkk.home.item.HomeActionModel
import com.edu.lkk.home.item.HomeInformationModel
import com.edu.lkk.home.item.NewCourseItemModel
import com.edu.lkk.home.item.ShopCardModel
import com.edu.lkk.home.item.SubjectLabelModel
import com.edu.lkk.home.model.HomeCategoryModel
import com.edu.lkk.home.model.HomeConfigModdel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.TzPagingModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Keeps no fields of its own; the get, hasSp and getSp calls below come from the interfaces it
 * implements.
 */
class HomeRepository : TzNetworkApi, TzLogApi, MMKVSPUtil {

    /**
     * 获取banner
     */
    suspend fun getBannerList(): List<BannerModel>? {
        // The endpoint path is joined to the base URL by getBaseUrl, and no query parameters are
        // sent.
        val response = get(getBaseUrl(  "api/liankeke/pcweb/newBanner/queryBanner"))
        // The TypeToken keeps the generic List<BannerModel> type at runtime, which Gson needs in
        // order to build typed list elements instead of generic maps.
        val typeToken = object : TypeToken<TzBaseModel<List<BannerModel>>>() {}.type
        val data: TzBaseModel<List<BannerModel>?>? = Gson().fromJson(response, typeToken)
        // If Gson yields null, as it does for an empty response body, the method returns null
        // without checking any code or cancelling anything.
        return data?.let {
            // withContext runs the check on the IO dispatcher; its scope is the one cancelled on
            // failure, and its return value becomes the method's result.
            withContext(Dispatchers.IO){
                // cancel here takes a CancellationException, so HttpError is one. Cancelling the
                // withContext scope and then reaching awaitCancellation, which throws once the
                // scope is cancelled, makes withContext throw that error, so the caller sees a
                // failure as an exception, never as a returned value.
                when {
                    // Any one of three markers counts as success: code "0", status "0", or code
                    // "SUCCESS". Otherwise the error code falls back from code to status to
                    // "ERROR", and the message from msg to message to "ERROR". For example,
                    // {status:"500", message:"busy"} with no code or msg yields HttpError("500",
                    // "busy").
                    it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                        // Only successful replies pass their userIdentitytraceId on; failed ones
                        // never reach this call.
                        handleIdentityChanged(it.userIdentitytraceId)
                        return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                    }
                    else -> {
                        // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                        cancel(
                            HttpError(
                                it.code ?: it.status ?: "ERROR",
                                it.msg ?: it.message ?: "ERROR",
                            )
                        )
                        // 插入协程挂起点，让上层立即取消回调
                        awaitCancellation()
                    }
                }
            }
        }
    }


    /**
     * 获取金刚区
     */
    suspend fun getActionList(): List<HomeActionModel>? {
        // Same flow as getBannerList, against the shortcut-entry endpoint; only the element type
        // differs.
        val response = get(getBaseUrl(  "api/liankeke/pcweb/newBanner/queryMostValuableBanner"))
        val typeToken = object : TypeToken<TzBaseModel<List<HomeActionModel>>>() {}.type
        val data: TzBaseModel<List<HomeActionModel>?>? = Gson().fromJson(response, typeToken)
        return data?.let {
            withContext(Dispatchers.IO){
                when {
                    // Same success markers and cancel-on-failure path as getBannerList.
                    it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                        handleIdentityChanged(it.userIdentitytraceId)
                        return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                    }
                    else -> {
                        // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                        cancel(
                            HttpError(
                                it.code ?: it.status ?: "ERROR",
                                it.msg ?: it.message ?: "ERROR",
                            )
                        )
                        // 插入协程挂起点，让上层立即取消回调
                        awaitCancellation()
                    }
                }
            }
        }
    }

    /**
     * 获取兴趣
     */
    suspend fun queryInterestCateList(): List<HomeCategoryModel>? {
        // A saved copy under FIRST_SAVE_INTEREST wins over the network. When the key exists, the
        // stored JSON is parsed as a bare list with no TzBaseModel envelope and returned, with no
        // request, no code check and no identity call. Nothing in this class writes that key.
        if (hasSp("FIRST_SAVE_INTEREST")){
            val strTb = getSp("FIRST_SAVE_INTEREST", "{}")
            return Gson().fromJson(strTb, object : TypeToken<List<HomeCategoryModel>>() {}.type)
        }else{
            // Reached only when no saved copy exists; the fetched list is returned but not stored
            // here.
            val response = get(getBaseUrl(  "api/liankeke/pcweb/category/queryInterestCateList"))
            val typeToken = object : TypeToken<TzBaseModel<List<HomeCategoryModel>>>() {}.type
            val data: TzBaseModel<List<HomeCategoryModel>?>? = Gson().fromJson(response, typeToken)
            return data?.let {
                // Same envelope handling as getBannerList; a failure cancels the caller with
                // HttpError.
                withContext(Dispatchers.IO){
                    when {
                        it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                            handleIdentityChanged(it.userIdentitytraceId)
                            return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                        }
                        else -> {
                            // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                            cancel(
                                HttpError(
                                    it.code ?: it.status ?: "ERROR",
                                    it.msg ?: it.message ?: "ERROR",
                                )
                            )
                            // 插入协程挂起点，让上层立即取消回调
                            awaitCancellation()
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取首页配置
     */
    suspend fun queryHomeConfig(): HomeConfigModdel? {
        val response = get(getBaseUrl(  "api/liankeke/pcweb/config/queryHomeConfig"))
        // Unlike the list methods, the payload is a single HomeConfigModdel object.
        val typeToken = object : TypeToken<TzBaseModel<HomeConfigModdel>>() {}.type
        val data: TzBaseModel<HomeConfigModdel?>? = Gson().fromJson(response, typeToken)
        return data?.let {
            withContext(Dispatchers.IO){
                when {
                    it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                        handleIdentityChanged(it.userIdentitytraceId)
                        return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                    }
                    else -> {
                        // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                        cancel(
                            HttpError(
                                it.code ?: it.status ?: "ERROR",
                                it.msg ?: it.message ?: "ERROR",
                            )
                        )
                        // 插入协程挂起点，让上层立即取消回调
                        awaitCancellation()
                    }
                }
            }
        }
    }


    /**
     * 获取新闻
     */
    suspend fun queryRecommedEditor(): List<HomeInformationModel>? {
        // No paging parameters are sent.
        val response = get(getBaseUrl(  "api/liankeke/pcweb/information/queryList"))
        val typeToken = object : TypeToken<TzBaseModel<List<HomeInformationModel>>>() {}.type
        val data: TzBaseModel<List<HomeInformationModel>?>? = Gson().fromJson(response, typeToken)
        return data?.let {
            withContext(Dispatchers.IO){
                when {
                    it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                        handleIdentityChanged(it.userIdentitytraceId)
                        return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                    }
                    else -> {
                        // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                        cancel(
                            HttpError(
                                it.code ?: it.status ?: "ERROR",
                                it.msg ?: it.message ?: "ERROR",
                            )
                        )
                        // 插入协程挂起点，让上层立即取消回调
                        awaitCancellation()
                    }
                }
            }
        }
    }


    /**
     * 获取店铺
     */
    suspend fun queryRecommedShops(): TzPagingModel<ShopCardModel>? {
        val url= getBaseUrl("api/liankeke/pcweb/shops/getRecommendList")
        // The first page of up to 20 shops with recommendStatus 1 is always requested; callers
        // cannot page further through this method.
        val parames = mapOf("pageIndex" to 1, "pageSize" to 20,"recommendStatus" to 1)
        val response = get(url, parames)
        // The payload is a TzPagingModel wrapper rather than a bare list, so callers read the
        // shops out of it.
        val typeToken = object : TypeToken<TzBaseModel<TzPagingModel<ShopCardModel>>>() {}.type
        val data: TzBaseModel<TzPagingModel<ShopCardModel>?>? = Gson().fromJson(response, typeToken)
        // Failures cancel the caller with HttpError, as in getBannerList.
        return data?.let {
            withContext(Dispatchers.IO){
                when {
                    it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                        handleIdentityChanged(it.userIdentitytraceId)
                        return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                    }
                    else -> {
                        // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                        cancel(
                            HttpError(
                                it.code ?: it.status ?: "ERROR",
                                it.msg ?: it.message ?: "ERROR",
                            )
                        )
                        // 插入协程挂起点，让上层立即取消回调
                        awaitCancellation()
                    }
                }
            }
        }
    }

    /**
     * 获取新课
     */
    suspend fun queryNewCourse(): List<NewCourseItemModel>? {
        val url= getBaseUrl("api/liankeke/pcweb/goodsRecommend/queryNewCourse")
        // Fixed to page 1 with 20 items, like queryRecommedShops but without the recommendStatus
        // filter.
        val parames = mapOf("pageIndex" to 1, "pageSize" to 20)
        val response = get(url, parames)
        val typeToken = object : TypeToken<TzBaseModel<List<NewCourseItemModel>>>() {}.type
        val data: TzBaseModel<List<NewCourseItemModel>?>? = Gson().fromJson(response, typeToken)
        return data?.let {
            withContext(Dispatchers.IO){
                when {
                    it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                        handleIdentityChanged(it.userIdentitytraceId)
                        return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                    }
                    else -> {
                        // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                        cancel(
                            HttpError(
                                it.code ?: it.status ?: "ERROR",
                                it.msg ?: it.message ?: "ERROR",
                            )
                        )
                        // 插入协程挂起点，让上层立即取消回调
                        awaitCancellation()
                    }
                }
            }
        }
    }

    /**
     * 获取精品课程
     */
    suspend fun queryBoutiqueCourse(pageIndex: Int, pageSize: Int): String {
        val url = getBaseUrl("api/liankeke/pcweb/goodsRecommend/queryBoutiqueCourse")
        val parames = mapOf("pageIndex" to pageIndex, "pageSize" to pageSize)
        // Returns the raw response text. No envelope parsing, success check, identity call or
        // cancellation happens here, so the caller must handle error codes itself.
        return get(url, parames)
    }

    /**
     * 按分类看
     */
    suspend fun queryChildCategories(categoryId: Long): List<SubjectLabelModel>? {
        val url= getBaseUrl("api/liankeke/pcweb/category/queryChildCategories")
        // categoryLevel is fixed at 2, the same level the three-argument queryCategoryGoods passes
        // to searchGoods.
        val parames = mapOf("categoryId" to categoryId, "categoryLevel" to 2L)
        val response = get(url, parames)
        val typeToken = object : TypeToken<TzBaseModel<List<SubjectLabelModel>>>() {}.type
        val data: TzBaseModel<List<SubjectLabelModel>?>? = Gson().fromJson(response, typeToken)
        return data?.let {
            withContext(Dispatchers.IO){
                when {
                    it.code == "0" || it.status == "0" || it.code == "SUCCESS" -> {
                        handleIdentityChanged(it.userIdentitytraceId)
                        return@withContext it.data// 常规，只要返回成功就可以拿到业务逻辑数据
                    }
                    else -> {
                        // 上层协程取消回调，注意，必须是用CancellationException协程取消，否则取消不生效
                        cancel(
                            HttpError(
                                it.code ?: it.status ?: "ERROR",
                                it.msg ?: it.message ?: "ERROR",
                            )
                        )
                        // 插入协程挂起点，让上层立即取消回调
                        awaitCancellation()
                    }
                }
            }
        }
    }

    /**
     * 按分类看-商品列表
     * @param categoryId 分类ID，全部传0
     * @param categoryLevel 分类层级，全部传0
     * @param pageIndex 页码
     * @param pageSize 页大小
     */
    suspend fun searchGoods(
        categoryId: Long = 0,
        categoryLevel: Int = 0,
        pageIndex: Int = 1,
        pageSize: Int = 15
    ): String {
        val url = getBaseUrl("api/liankeke/pcweb/goods/searchGoods")
        // The map is typed String to Any because it mixes Long and Int values.
        val params = mutableMapOf<String, Any>()
        // Zero stands for "all" in both category fields, so zero values are left out of the query
        // rather than sent. searchGoods() with defaults sends only pageIndex=1 and pageSize=15,
        // while searchGoods(42, 2) also adds categoryId=42 and categoryLevel=2.
        if (categoryId != 0L) {
            params["categoryId"] = categoryId
        }
        if (categoryLevel != 0) {
            params["categoryLevel"] = categoryLevel
        }
        // The paging fields are always sent, even when zero.
        params["pageIndex"] = pageIndex
        params["pageSize"] = pageSize
        // Returns the raw, unchecked response string, as queryBoutiqueCourse does.
        return get(url, params)
    }

    /** 精品推荐: the boutique course flow, a page at a time. */
    suspend fun queryChoicenessGoods(pageIndex: Int, pageSize: Int) = queryBoutiqueCourse(pageIndex, pageSize)

    /** An interest tab's courses: its second-level category. */
    suspend fun queryCategoryGoods(categoryId: Long, pageIndex: Int, pageSize: Int) =
        searchGoods(categoryId, 2, pageIndex, pageSize)

    /**
     * This overload passes the caller's level through unchanged, so a level or categoryId of 0 is
     * dropped from the query, just as it is in searchGoods.
     */
    suspend fun queryCategoryGoods(categoryId: Long, categoryLevel: Int, pageIndex: Int, pageSize: Int) =
        searchGoods(categoryId, categoryLevel, pageIndex, pageSize)
}
