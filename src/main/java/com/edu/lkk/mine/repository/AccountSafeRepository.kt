/*
 * Fetches api/udb/user/mine with the given map and parses the reply into a TzBaseModel of
 * UserModel. It returns the data on success and fails the call with an HttpError otherwise.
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

class AccountSafeRepository : TzNetworkApi, TzLogApi {
    suspend fun requestUserInfo(map: Map<String, String>): UserModel? {
        // The request runs on the caller's dispatcher, before the switch to IO below.
        val userRawInfo: String = get(getUdbUrl("api/udb/user/mine"), map)
        // The TypeToken keeps the generic argument so that data parses as UserModel; a null parse
        // returns null.
        val model = Gson().fromJson<TzBaseModel<UserModel>>(
            userRawInfo,
            object : TypeToken<TzBaseModel<UserModel>>() {}.type
        ) ?: return null
        return withContext(Dispatchers.IO) {
            // A response counts as successful when either code or status reports success
            if (model.code == "0" || model.status == "0" || model.code == "SUCCESS") {
                // Passes the reply's identity trace id on before handing back the data.
                handleIdentityChanged(model.userIdentitytraceId)
                return@withContext model.data
            } else {
                // Cancels the withContext scope with an HttpError. Its code falls back from code
                // to status to ERROR, and its text falls back from msg to message to ERROR.
                cancel(
                    HttpError(
                        model.code ?: model.status ?: "ERROR",
                        model.msg ?: model.message ?: "ERROR"
                    )
                )
            }
            // Reached only after cancel; it suspends until the cancellation throws, so on failure
            // the block never returns normally.
            awaitCancellation()
        }
    }
}
