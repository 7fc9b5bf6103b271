/*
 * Fetches the current user's profile with a GET to the user endpoint, parses the response envelope
 * with Gson and returns its data payload. The envelope's code or status decides success. Any other
 * reply ends the call by cancelling it with an HttpError that carries the server's code and
 * message.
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

class MineRepository : TzNetworkApi, TzLogApi {

    suspend fun requestUserInfo(params: Map<String, String>): UserModel? {
        val json = get(getUdbUrl("api/udb/user/mine"), params)
        // An anonymous TypeToken keeps the generic argument, so Gson builds a UserModel inside the
        // envelope instead of a plain map.
        val type = object : TypeToken<TzBaseModel<UserModel>>() {}.type
        val gsonObj = Gson().fromJson<TzBaseModel<UserModel>>(json, type)
        return if (gsonObj != null) {
            withContext(Dispatchers.IO) {
                when {
                    // Any one of the three markers counts as success, e.g. code null with status
                    // "0" still passes.
                    gsonObj.code == "0" || gsonObj.status == "0" || gsonObj.code == "SUCCESS" -> {
                        handleIdentityChanged(gsonObj.userIdentitytraceId)
                        gsonObj.data
                    }

                    // Failed responses cancel the scope with the server's error and never return
                    else -> {
                        cancel(
                            HttpError(
                                gsonObj.code ?: gsonObj.status ?: "ERROR",
                                gsonObj.msg ?: gsonObj.message ?: "ERROR"
                            )
                        )
                        awaitCancellation()
                    }
                }
            }
        } else {
            // If Gson produces no envelope, the caller gets null rather than an error.
            null
        }
    }
}
