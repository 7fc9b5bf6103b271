/*
 * Checks a VIP course-content response inside a coroutine. It returns the list when the envelope
 * reports success and otherwise cancels the receiver scope with an HttpError.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.VIPCourseContentModel
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.queryVIPCourseContentAutoManage(model: TzBaseModel<List<VIPCourseContentModel>>): List<VIPCourseContentModel> {
    // Failure needs all three checks to miss, so status "0" alone is enough for success even when
    // code is "500".
    return if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        model.data
    }
}
