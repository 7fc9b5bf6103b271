/*
 * Posts a new head icon for the user and returns the UserHeadModel parsed from the response
 * envelope. Success is checked as in MineRepository. On success the trace id goes to
 * handleIdentityChanged and the data comes back; otherwise the call is cancelled with an
 * HttpError.
 */
package com.edu.lkk.mine.repository

import com.edu.lkk.config.getUdbUrl
import com.edu.lkk.mine.model.UserHeadModel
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

class PictureRepository : TzNetworkApi, TzLogApi {
    suspend fun updateUseHead(params: Map<String, String>): UserHeadModel? {
        val json = post(getUdbUrl("api/udb/user/update/icon"), params)
        val type = object : TypeToken<TzBaseModel<UserHeadModel>>() {}.type
        val gsonObj = Gson().fromJson<TzBaseModel<UserHeadModel>>(json, type)
        return if (gsonObj != null) {
            withContext(Dispatchers.IO) {
                when {
                    gsonObj.code == "0" || gsonObj.status == "0" || gsonObj.code == "SUCCESS" -> {
                        handleIdentityChanged(gsonObj.userIdentitytraceId)
                        gsonObj.data
                    }

                    // Failed responses cancel the scope with the server's error and never return
                    else -> {
                        // Code is preferred over status, and msg over message. E.g. code null,
                        // status "401", msg null and message "expired" give HttpError("401",
                        // "expired"), and "ERROR" fills any pair that is wholly null.
                        cancel(
                            HttpError(
                                gsonObj.code ?: gsonObj.status ?: "ERROR",
                                gsonObj.msg ?: gsonObj.message ?: "ERROR"
                            )
                        )
                        // awaitCancellation returns Nothing, so this branch type-checks against
                        // the model, and it suspends until the cancellation set above ends the
                        // block.
                        awaitCancellation()
                    }
                }
            }
        } else {
            null
        }
    }
}
