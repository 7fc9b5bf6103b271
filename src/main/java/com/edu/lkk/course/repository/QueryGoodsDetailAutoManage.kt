/*
 * Checks a goods-detail response envelope inside a coroutine. On success it returns the payload;
 * otherwise it cancels the calling scope with an HttpError and never returns.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.queryGoodsDetailAutoManage(model: TzBaseModel<GoodsDetailModel>): GoodsDetailModel {
    // Any one of code "0", status "0" or code "SUCCESS" counts as success, so code "500" with a
    // null status fails.
    return if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        model.data
    }
}
