/*
 * Unwraps a TzBaseModel<List<DetailCatalogueModel>> response: success returns the list, and
 * failure cancels the calling scope so the caller never sees a value.
 */
package com.edu.lkk.course.repository

import com.edu.lkk.course.item.DetailCatalogueModel
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

/**
 * Returns the response data on success; otherwise cancels the scope with the server error.
 */
suspend fun CoroutineScope.queryCourseSyllabusAutoManage(model: TzBaseModel<List<DetailCatalogueModel>>): List<DetailCatalogueModel> {
    // All three comparisons must hold for failure, so code "0" alone, status "0" alone or code
    // "SUCCESS" is enough to succeed.
    if (model.code != "0" && model.status != "0" && model.code != "SUCCESS") {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"))
        awaitCancellation()
    } else {
        model.userIdentitytraceId.handleIdentityChanged()
        return model.data
    }
}
