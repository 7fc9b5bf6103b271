/*
 * Unwraps a String-payload response envelope inside a coroutine. On success it passes
 * userIdentitytraceId to handleIdentityChanged and returns the string; on failure it cancels the
 * scope with an HttpError.
 */
package com.edu.lkk.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.solemnlyDeclareAutoManage(model: TzBaseModel<String>): String {
    return if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        // Cancelling the receiver scope also cancels its other child coroutines.
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        model.data
    }
}
