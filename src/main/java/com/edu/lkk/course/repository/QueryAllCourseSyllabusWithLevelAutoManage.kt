/*
 * Unwraps a TzBaseModel<List<SyllabusWithLevelModel>> response, returning the list on success and
 * cancelling the calling scope on failure.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.SyllabusWithLevelModel
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

/**
 * Returns the response data on success; otherwise cancels the scope with the server error.
 */
suspend fun CoroutineScope.queryAllCourseSyllabusWithLevelAutoManage(model: TzBaseModel<List<SyllabusWithLevelModel>>): List<SyllabusWithLevelModel> {
    if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        // The error code falls back from code to status to "ERROR", and the text from msg to
        // message to "ERROR"; with code null and status "5", the code is "5".
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        return model.data
    }
}
