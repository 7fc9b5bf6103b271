/*
 * Three suspend calls post a string map to account endpoints built by getUdbUrl, parse the JSON
 * reply with Gson into TzBaseModel around the expected payload, and return its data when the reply
 * marks success. On failure the coroutine is cancelled with an HttpError carrying the server code
 * and message, so no value is returned. All three follow the same parse-then-check path; only the
 * endpoint and payload type differ.
 */
package com.edu.lkk.login.repository

import com.edu.lkk.config.getUdbUrl
import com.edu.lkk.login.model.AccountListModel
import com.edu.lkk.login.model.LoginModel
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

class ChoiceAccountRepository : TzNetworkApi, TzLogApi {
    /**
     * 常用账号
     * */
    suspend fun requestUsuallyAccount(map: Map<String, String>) = post(
        getUdbUrl("api/udb/user/usually/account"),
        map
    ).let {
        // The TypeToken keeps the generic argument at runtime for Gson; if fromJson yields null,
        // as for an empty body, the ?.let is skipped and the method returns null.
        Gson().fromJson<TzBaseModel<Any?>>(it, object : TypeToken<TzBaseModel<Any?>>() {}.type)
    }?.let { result ->
        withContext(Dispatchers.IO) {
            // Any of three markers counts as success, so code null with status "0" still succeeds.
            if (result.code == "0" || result.status == "0" || result.code == "SUCCESS") {
                // Runs before data is returned, so identity tracking is updated before the caller
                // sees the result.
                handleIdentityChanged(result.userIdentitytraceId)
                return@withContext result.data
            } else {
                // Code falls back code, then status, then "ERROR"; message falls back msg, then
                // message, then "ERROR".
                cancel(HttpError(
                    result.code ?: result.status ?: "ERROR",
                    result.msg ?: result.message ?: "ERROR",
                ))
                // Suspends until the cancellation takes effect, so this branch never produces a
                // value.
                awaitCancellation()
            }
        }
    }

    /**
     * 获取账号列表
     * */
    suspend fun requestUserAccountList(map: Map<String, String>) = post(
        getUdbUrl("api/udb/user/account/list"),
        map
    ).let {
        // Same flow as requestUsuallyAccount, typed to AccountListModel.
        Gson().fromJson<TzBaseModel<AccountListModel?>>(
            it,
            object : TypeToken<TzBaseModel<AccountListModel?>>() {}.type
        )
    }?.let { result ->
        withContext(Dispatchers.IO) {
            if (result.code == "0" || result.status == "0" || result.code == "SUCCESS") {
                handleIdentityChanged(result.userIdentitytraceId)
                return@withContext result.data
            } else {
                cancel(HttpError(
                    result.code ?: result.status ?: "ERROR",
                    result.msg ?: result.message ?: "ERROR",
                ))
                awaitCancellation()
            }
        }
    }

    /**
     * 切换账号
     * */
    suspend fun requestChangeAccount(map: Map<String, String>) = post(
        getUdbUrl("api/udb/login/account"),
        map
    ).let {
        // Same flow again, typed to LoginModel for the switched account.
        Gson().fromJson<TzBaseModel<LoginModel?>>(
            it,
            object : TypeToken<TzBaseModel<LoginModel?>>() {}.type
        )
    }?.let { result ->
        withContext(Dispatchers.IO) {
            if (result.code == "0" || result.status == "0" || result.code == "SUCCESS") {
                handleIdentityChanged(result.userIdentitytraceId)
                return@withContext result.data
            } else {
                cancel(HttpError(
                    result.code ?: result.status ?: "ERROR",
                    result.msg ?: result.message ?: "ERROR",
                ))
                awaitCancellation()
            }
        }
    }
}
