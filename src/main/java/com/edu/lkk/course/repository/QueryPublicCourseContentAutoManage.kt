/*
 * Validates a public-course-content response inside a coroutine and returns its list on success.
 * On failure it cancels the receiver scope with an HttpError built from the envelope.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.PublicCourseContentModel
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend fun CoroutineScope.queryPublicCourseContentAutoManage(model: TzBaseModel<List<PublicCourseContentModel>>): List<PublicCourseContentModel> {
    return if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        // The error code falls back from code to status to "ERROR", and the text falls back from
        // msg to message to "ERROR".
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        model.data
    }
}
