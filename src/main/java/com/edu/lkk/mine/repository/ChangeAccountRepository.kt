/*
 * Posts to two account endpoints built by getUdbUrl and returns the data payload of each reply.
 * Both methods follow the same steps: post, parse the JSON into a TzBaseModel envelope with Gson,
 * check the success markers, then either pass the trace id to handleIdentityChanged or cancel with
 * an HttpError. The repository keeps no state, so the methods can be called in any order.
 */
package com.edu.lkk.mine.repository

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

class ChangeAccountRepository : TzNetworkApi, TzLogApi {

    /**
     * 账号列表接口调用
     *
     * @param param 数据参数
     * @return 账号列表
     */
    suspend fun requestUserAccountList(param: Map<String, String>): AccountListModel? {
        val baseUrl = getUdbUrl("api/udb/user/account/list")
        val result = post(baseUrl, param)
        // The anonymous TypeToken keeps the generic argument at runtime. A plain class literal
        // would lose AccountListModel, and Gson would leave data as a map.
        val basemodel: TzBaseModel<AccountListModel>? = Gson().fromJson(
            result,
            object : TypeToken<TzBaseModel<AccountListModel>?>() {}.type
        )
        // A null envelope returns null instead of throwing, so callers must treat null as no
        // answer.
        return if (basemodel == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                // Any one marker is enough: code "0", status "0" or code "SUCCESS". Every other
                // value, including all-null fields, fails.
                if (basemodel.code == "0" || basemodel.status == "0" || basemodel.code == "SUCCESS") {
                    handleIdentityChanged(basemodel.userIdentitytraceId)
                    basemodel.data
                } else {
                    // The error code falls back from code to status to "ERROR". For example, a
                    // null code with status "401" gives "401". The message falls back from msg to
                    // message to "ERROR".
                    this.cancel(
                        HttpError(
                            basemodel.code ?: basemodel.status ?: "ERROR",
                            basemodel.msg ?: basemodel.message ?: "ERROR"
                        )
                    )
                    // Suspends until the cancel above takes effect. This branch never returns a
                    // value, and the HttpError becomes the cancellation cause.
                    awaitCancellation()
                }
            }
        }
    }


    /**
     * 切换账号接口调用
     *
     * @param param 数据参数
     * @return 登录信息
     */
    suspend fun requestChangeAccount(param: Map<String, String>): LoginModel? {
        // Same steps as requestUserAccountList, but the reply is parsed as LoginModel.
        val baseUrl = getUdbUrl("api/udb/login/account")
        val result = post(baseUrl, param)
        val basemodel: TzBaseModel<LoginModel>? = Gson().fromJson(
            result,
            object : TypeToken<TzBaseModel<LoginModel>?>() {}.type
        )
        return if (basemodel == null) {
            null
        } else {
            withContext(Dispatchers.IO) {
                if (basemodel.code == "0" || basemodel.status == "0" || basemodel.code == "SUCCESS") {
                    handleIdentityChanged(basemodel.userIdentitytraceId)
                    basemodel.data
                } else {
                    this.cancel(
                        HttpError(
                            basemodel.code ?: basemodel.status ?: "ERROR",
                            basemodel.msg ?: basemodel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
    }
}
