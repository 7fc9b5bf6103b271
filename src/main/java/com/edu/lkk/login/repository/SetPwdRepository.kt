/*
 * Sends password updates to the update endpoints under api/udb. Each suspend method posts the
 * caller's form map to a URL built by getUdbUrl, then parses the response string with Gson into a
 * TzBaseModel<Any>.
 */
package com.edu.lkk.login.repository

import com.edu.lkk.config.getUdbUrl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel

class SetPwdRepository : TzNetworkApi, TzLogApi {
    suspend fun requestPerfectPassword(map: Map<String, String>): TzBaseModel<Any> {
        val finalUrl = getUdbUrl("api/udb/user/update/perfectPwd")
        val result: String = post(
            url = finalUrl,
            params = map
        )
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson can
        // build TzBaseModel<Any> rather than a raw map.
        return Gson().fromJson(result, object : TypeToken<TzBaseModel<Any>>() {}.type)

    }

    suspend fun requestChangePassword(map: Map<String, String>): TzBaseModel<Any> {
        val finalUrl = getUdbUrl("api/udb/user/update/password")
        val result: String = post(
            url = finalUrl,
            params = map
        )
        return Gson().fromJson(result, object : TypeToken<TzBaseModel<Any>>() {}.type)
    }
}
