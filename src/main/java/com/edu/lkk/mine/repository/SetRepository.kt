/*
 * Sends a GET logout request with the given params, parses the reply with Gson and, on success,
 * passes its trace id to handleIdentityChanged. On failure it cancels the inner IO scope with an
 * HttpError, and the outer catch absorbs the resulting exception, so callers always return
 * normally.
 */
package com.edu.lkk.mine.repository

import com.edu.lkk.config.getUdbUrl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class SetRepository : TzNetworkApi, TzLogApi {
    suspend fun requestLogout(params: Map<String, String>) {
        try {
            val url = getUdbUrl("api/udb/login/logout")
            val resultJson = get(url, params)
            // An anonymous TypeToken subclass keeps the generic argument, which a plain class
            // literal would lose.
            val resultType = object : TypeToken<TzBaseModel<Any>>() {}.type
            val resultData = Gson().fromJson<TzBaseModel<Any>>(
                resultJson,
                resultType
            )
            // Gson returns null for empty JSON, in which case nothing further happens.
            if (null != resultData) {
                withContext(Dispatchers.IO) {
                    // A code or status of "0", or a code of "SUCCESS", counts as success
                    return@withContext if (
                        "0" == resultData.code
                        || "0" == resultData.status
                        || "SUCCESS" == resultData.code
                    ) {
                        handleIdentityChanged(resultData.userIdentitytraceId)
                        // The block's value is discarded because the function returns Unit.
                        resultData.data
                    } else {
                        // The code falls back from code to status to "ERROR", and the text from
                        // msg to message to "ERROR".
                        cancel(
                            HttpError(
                                resultData.code
                                    ?: resultData.status
                                    ?: "ERROR",
                                resultData.msg
                                    ?: resultData.message
                                    ?: "ERROR"
                            )
                        )
                        // Suspends until the cancellation lands, then throws CancellationException
                        // into the catch below.
                        awaitCancellation()
                    }
                }
            }

        } catch (exception: Exception) {
            // Logout failures are ignored
        }
    }
}
