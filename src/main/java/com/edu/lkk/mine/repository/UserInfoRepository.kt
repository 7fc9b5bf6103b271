/*
 * Fetches and updates the current user's profile over HTTP, parsing each reply into a TzBaseModel
 * envelope with Gson. Both requests share one rule: a success code runs handleIdentityChanged and
 * yields the payload, a null parse yields null, and any other code cancels the coroutine with an
 * HttpError.
 */
package com.edu.lkk.mine.repository

import com.edu.lkk.config.getUdbUrl
import com.edu.lkk.mine.model.UserModel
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

class UserInfoRepository : TzNetworkApi, TzLogApi {
    /**
     * The map is sent as query parameters.
     */
    suspend fun requestUserInfo(map: MutableMap<String, String>) : UserModel? {
        val json = get(
            url = getUdbUrl("api/udb/user/mine"),
            params = map
        )
        // Gson returns null for empty input, so the result is null and no error is raised.
        val model = Gson().fromJson<TzBaseModel<UserModel>>(json, object :TypeToken<TzBaseModel<UserModel>>(){}.type) ?: return null
        return withContext(Dispatchers.IO){
            // Any one marker suffices; for example, code "1" with status "0" still counts as
            // success.
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                model.data
            } else {
                // The error takes code, then status, and msg, then message, falling back to
                // "ERROR".
                cancel(
                    HttpError(
                        model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"
                    )
                )
                // Suspends until the cancellation above takes effect, so this branch never returns
                // and the caller gets the exception.
                awaitCancellation()
            }
        }
    }

    suspend fun requestUpdateUserInfo(map: Map<String, String>) : Any? {
        // the map is sent as the request body
        val json = post(
            url = getUdbUrl( "/api/udb/user/update/userinfo"),
            map,
        )
        // The envelope is handled as in requestUserInfo, but with an untyped payload.
        val model = Gson().fromJson<TzBaseModel<Any>>(json, object :TypeToken<TzBaseModel<Any>>(){}.type) ?: return null
        return withContext(Dispatchers.IO){
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                handleIdentityChanged(model.userIdentitytraceId)
                model.data
            } else {
                cancel(
                    HttpError(
                        model.code ?: model.status ?: "ERROR", model.msg ?: model.message ?: "ERROR"
                    )
                )
                awaitCancellation()
            }
        }
    }

}
