/*
 * Submits an arbitration application and loads the list of complaint reasons from the arbiter
 * service. Both methods follow the same path: send the request, parse the JSON reply with Gson
 * into a TzBaseModel envelope, then check its success fields on the IO dispatcher. On success they
 * pass userIdentitytraceId to handleIdentityChanged and return the payload. On failure they cancel
 * with an HttpError instead of returning.
 */
package com.edu.lkk.order.repository

import com.edu.lkk.config.getArbiterUrl
import com.edu.lkk.order.item.PopupComplaintCauseModel
import com.edu.lkk.order.model.ComplaintModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.baselib.api.network.get
import com.tz.baselib.api.network.post
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class ComplaintArbitrationRepository : TzNetworkApi, TzLogApi {

    /**
     * 申请仲裁
     */
    suspend fun requestCommit(model: ComplaintModel) : Any? {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson builds a
        // TzBaseModel<Any?> instead of losing its type.
        val netGoodsType = object : TypeToken<TzBaseModel<Any?>>() {}.type
        val result = post(getArbiterUrl("arbiter/webapi/client/arbitrate/applyArbitrate"), model)
        val resultModel: TzBaseModel<Any?>? = Gson().fromJson(result, netGoodsType)
        // Gson returns null for an empty reply body; that case gives null without any code check.
        if (resultModel == null) {
            return null
        } else {
            return withContext(Dispatchers.IO) {
                // Any one of three markers means success. For example, code "1" with status "0"
                // still passes.
                if (resultModel.code == "0"
                    || resultModel.status == "0"
                    || resultModel.code == "SUCCESS"
                ) {
                    // 尝试解析身份标识
                    handleIdentityChanged(resultModel.userIdentitytraceId)
                    return@withContext resultModel.data
                } else {
                    // Code takes priority over status. With code null and status "403" the error
                    // code is "403"; with both null it is "ERROR".
                    val errorCode = resultModel.code ?: resultModel.status ?: "ERROR"
                    val errorMsg = resultModel.msg ?: resultModel.message ?: "ERROR"
                    // This branch has no value to return. awaitCancellation never resumes, so the
                    // block ends in cancellation with HttpError as its cause.
                    this.cancel(HttpError(errorCode, errorMsg))
                    awaitCancellation()
                }
            }
        }
    }

    suspend fun requestReasonList() : List<PopupComplaintCauseModel>? {
        // Same flow as requestCommit, but the payload is typed as a list of
        // PopupComplaintCauseModel.
        val netGoodsType = object : TypeToken<TzBaseModel<List<PopupComplaintCauseModel>>>() {}.type
        val result = get(getArbiterUrl("arbiter/webapi/client/arbitrate/getReason"))
        val resultModel: TzBaseModel<List<PopupComplaintCauseModel>>? = Gson().fromJson(result, netGoodsType)
        if (resultModel == null) {
            return null
        } else {
            return withContext(Dispatchers.IO) {
                if (resultModel.code == "0"
                    || resultModel.status == "0"
                    || resultModel.code == "SUCCESS"
                ) {
                    // 尝试解析身份标识
                    handleIdentityChanged(resultModel.userIdentitytraceId)
                    return@withContext resultModel.data
                } else {
                    val errorCode = resultModel.code ?: resultModel.status ?: "ERROR"
                    val errorMsg = resultModel.msg ?: resultModel.message ?: "ERROR"
                    this.cancel(HttpError(errorCode, errorMsg))
                    awaitCancellation()
                }
            }
        }
    }


}
