/*
 * Fetches the user's notices with a GET, parses the JSON with Gson into a TzBaseModel wrapper, and
 * returns its data list only when a success marker is present. Otherwise it cancels the
 * withContext block with an HttpError, so the caller gets an exception instead of a value. A
 * second method sends a read-notice GET and ignores the reply.
 */
package com.edu.lkk.message.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.message.item.PullNotificationModel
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

class NotificationRepository : TzNetworkApi,TzLogApi{

    suspend fun requestUserNotify(requestMap: Map<String, String?>): List<PullNotificationModel>? {
        val json= get("${getBaseUrl("api/liankeke/pcweb/notice/getUserNotice")}",requestMap)
        // The TypeToken keeps the generic List element type, which a plain class literal would
        // lose.
        val baseModel:TzBaseModel<List<PullNotificationModel>>? = Gson().fromJson<TzBaseModel<List<PullNotificationModel>>>(json,object :TypeToken<TzBaseModel<List<PullNotificationModel>>>(){}.type)
        if(baseModel==null){
            return null
        }
        return withContext(Dispatchers.IO){
            // The server reports success through either "code" or "status"
            if(baseModel!!.code == "0" || baseModel.status == "0" ||baseModel.code == "SUCCESS"){
                handleIdentityChanged(baseModel!!.userIdentitytraceId)
                return@withContext baseModel!!.data
            }else {
                // The error code falls back from code to status to "ERROR", and the message from
                // msg to message.
                cancel(HttpError(baseModel.code ?: baseModel.status ?: "ERROR", baseModel.msg ?: baseModel.message ?: "ERROR"))
                // This suspends until the cancellation takes hold, so no value is returned on
                // failure.
                awaitCancellation()
            }
        }
    }


    /**
     * The response is discarded without any parsing or status check.
     */
    suspend fun requestReadNotify(requestMap: Map<String, String?>){
        get("${getBaseUrl("api/liankeke/pcweb/notice/readNotice")}",requestMap)
    }

}
