/*
 * Unwraps a TzBaseModel<OrderNoModel> response, returning the model on success and cancelling the
 * calling scope with an HttpError on failure.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.viewModel.model.OrderNoModel
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

/**
 * Returns the response data on success; otherwise cancels the scope with the server error.
 */
suspend fun CoroutineScope.queryApplyRefundInfoByOrderNoAutoManage(model: TzBaseModel<OrderNoModel>): OrderNoModel {
    if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        // The identity hook on userIdentitytraceId runs only on the success path, before the data
        // is handed back.
        model.userIdentitytraceId.handleIdentityChanged()
        return model.data
    }
}
