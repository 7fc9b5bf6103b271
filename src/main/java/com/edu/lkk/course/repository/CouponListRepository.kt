package com.edu.lkk.course.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.course.item.CourseCouponListModel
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
 * Fetches coupon lists and claims coupons, decoding each JSON reply as a TzBaseModel envelope and
 * turning non-success codes into coroutine cancellation.
 */
class CouponListRepository : TzNetworkApi , TzLogApi {

    /**
     * 获取优惠券列表
     */
    suspend fun findByCommodityId(comboCode: Long, goodsCode: Long, orgId: Long) : CourseCouponListModel? {
        try{
            val api = "api/liankeke/pcweb/coupon/findByGoodsCode"
            val url = getBaseUrl(api)
            var map = mutableMapOf<String,Long>()
            // A nonzero comboCode wins: the query sends comboCode and orgId and drops goodsCode,
            // so goodsCode is sent only when comboCode is 0, e.g. (0, 15, 3) sends goodsCode=15,
            // orgId=3.
            val text = if (comboCode == 0L){
                map["goodsCode"]= goodsCode
                map["orgId"]= orgId
                get(url, map) as String
            }else{
                map["comboCode"]= comboCode
                map["orgId"]= orgId
                get(url,map) as String
            }
            val type = object : TypeToken<TzBaseModel<CourseCouponListModel>>() {}.type
            val model = Gson().fromJson<TzBaseModel<CourseCouponListModel>>(text, type)
            // An empty reply makes Gson return null, which is passed on as null.
            model?: return null
            return withContext(Dispatchers.IO){
                // Code "0", status "0" or code "SUCCESS" each count as success, and identity is
                // updated before data is returned.
                if(model.code == "0" || model.status == "0" || model.code=="SUCCESS"){
                    handleIdentityChanged(model.userIdentitytraceId)
                    model.data
                } else {
                    // The HttpError takes the first non-null of code/status and msg/message, else
                    // "ERROR"; awaitCancellation then suspends until the cancellation throws.
                    cancel(HttpError(model.code ?: model.status ?: "ERROR",model.msg?: model.message?:"ERROR"))
                    awaitCancellation()
                }
            }
        }catch (e:Exception){
            // This also catches the cancellation from the error branch, so error codes, network
            // failures and bad JSON all yield null.
            return null
        }
    }

    /**
     * Unlike findByCommodityId there is no catch here, so network, parse and error-code failures
     * reach the caller.
     */
    suspend fun receiveCoupon(couponId: Long): Boolean? {
        val model = ReceiveCouponModel()
        model.couponId = couponId
        val url = getBaseUrl("api/liankeke/pcweb/coupon/receiveCoupon")
        val text = this.post(url, model) as String
        val type = object : TypeToken<TzBaseModel<Boolean>?>() {}.type
        val idModel = Gson().fromJson<TzBaseModel<Boolean?>>(text, type)
        idModel?: return null
        return withContext(Dispatchers.IO){
            if(idModel.code=="0" || idModel.status == "0"||idModel.code=="SUCCESS"){
                handleIdentityChanged(idModel.userIdentitytraceId)
                idModel.data
            } else {
                cancel(HttpError(idModel.code ?: idModel.status ?: "ERROR",idModel.msg?: idModel.message?:"ERROR"))
                awaitCancellation()
            }
        }

    }

    /**
     * receiveCoupon sets only couponId, leaving receivePage at 0.
     */
    data class ReceiveCouponModel(
        var couponId :Long ?= 0,
        var receivePage :Long ?= 0,

    )
}
