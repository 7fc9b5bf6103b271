/*
 * Posts the given fields to the phone password-reset endpoint and returns the Gson-parsed
 * TzBaseModel, leaving its status unchecked for the caller.
 */
package com.edu.lkk.login.repository

import com.edu.lkk.config.getUdbUrl
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel

class SetNewPwdRepository : TzNetworkApi, TzLogApi {
    /**
     * 请求修改密码
     */
    suspend fun requestRestPwd(map: Map<String, String>): TzBaseModel<Any> {
        val url = getUdbUrl("api/udb/user/reset/phone/password")
        val jsonData = post(url, map)
        return Gson().fromJson(
            jsonData,
            object : TypeToken<TzBaseModel<Any>>() {}.type
        )
    }


}
