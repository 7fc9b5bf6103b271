/*
 * Checks a TzBaseModel<String> response and yields its data, or cancels the caller's scope with an
 * HttpError when the server reports failure.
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
suspend fun CoroutineScope.openPublicCoursePermissionAutoManage(model: TzBaseModel<String>): String {
    if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        // awaitCancellation suspends until cancellation and then throws, so this branch returns no
        // value and the caller ends with the cancellation exception.
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        return model.data
    }
}
