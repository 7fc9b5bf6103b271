/*
 * Unpacks a public-video response within a coroutine. Success returns the PublicVideoModel, and
 * failure cancels the receiver scope with an HttpError.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.PublicVideoModel
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.queryPublicVideoCourseContentAutoManage(model: TzBaseModel<PublicVideoModel>): PublicVideoModel {
    return if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        // awaitCancellation returns Nothing, so this branch type-checks, and the caller sees the
        // cancellation as a thrown exception rather than a value.
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        model.data
    }
}
