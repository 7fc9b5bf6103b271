/*
 * Unwraps a TzBaseModel<String>: on success it runs the identity hook and returns data, otherwise
 * it cancels the calling scope.
 */
package com.edu.lkk.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

/**
 * Returns the response data on success; otherwise cancels the scope with the server error.
 */
suspend fun CoroutineScope.matchImAutoManage(model: TzBaseModel<String>): String {
    // Success needs just one of code "0", status "0" or code "SUCCESS"; for example, code "1" with
    // status "0" still passes.
    if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        return model.data
    }
}
