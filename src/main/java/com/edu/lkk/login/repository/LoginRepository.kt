/*
 * Sends the app's sign-in, verification-code, phone-binding, logout and account requests through
 * TzNetworkApi and parses each JSON reply into a TzBaseModel with Gson. Most methods follow one
 * shape. A reply that parses to null gives null. A success reply passes its userIdentitytraceId to
 * handleIdentityChanged on Dispatchers.IO and returns data. Any other reply ends the call by
 * cancelling with an HttpError. requestOtherLogin, verifySmsCode, requestAuthCode and
 * requestLogout skip that check and return the whole envelope. saveCategory is the only method
 * that reads and clears stored state, through MMKVSPUtil.
 */
package com.edu.lkk.login.repository

import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.config.getUdbUrl
import com.edu.lkk.home.item.InterestModel
import com.edu.lkk.login.model.ImageCodeModel
import com.edu.lkk.login.model.LoginModel
import com.edu.lkk.login.model.User
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.storage.MMKVSPUtil
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

class LoginRepository : TzNetworkApi, TzLogApi, MMKVSPUtil {

    /**
     * One-key sign-in. requestLoginAccount, requestLogoff, requestPhoneLogin, requestBindPhone,
     * requestOtherBindPhone, accountMerge and requestImageCode repeat this body, so any change to
     * the success rule or the error mapping must be made in each of them.
     */
    suspend fun requestOneKeyLogin(map: Map<String, String>): LoginModel? {
        val result = post(getUdbUrl("api/udb/login/onekey"), map)
        val response = Gson().fromJson<TzBaseModel<LoginModel>>(
            result,
            object : TypeToken<TzBaseModel<LoginModel>>() {}.type
        )
        // Gson gives null for an empty reply body, and that returns null here rather than an
        // error, so callers must handle null apart from a thrown failure.
        return if (response != null) {
            withContext(Dispatchers.IO) {
                // Any one of three markers counts as success. A reply with code "1" and status "0"
                // is accepted, while code "success" in lower case is not.
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    // The error code falls back from code to status to "ERROR", and the message
                    // from msg to message to "ERROR". For example, code null, status "500", msg
                    // null and message "busy" becomes HttpError("500", "busy").
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    // cancel only marks the scope, and awaitCancellation suspends until that takes
                    // effect and then throws. So withContext never returns a value on this path,
                    // and the Nothing type lets this branch fit the method's result type.
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    /**
     * Chooses the QQ or WeChat endpoint by isQQ and sends the map as a form-encoded body. The
     * parsed envelope is returned unchecked, and handleIdentityChanged is not called.
     */
    suspend fun requestOtherLogin(isQQ: Boolean, map: Map<String, String>): TzBaseModel<LoginModel>? {
        val result = post(
            getUdbUrl("api/udb/login/app/${if (isQQ) "qq" else "wechat"}"),
            map,
            headers = mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
        )
        return Gson().fromJson<TzBaseModel<LoginModel>>(
            result,
            object : TypeToken<TzBaseModel<LoginModel>>() {}.type
        )
    }

    suspend fun requestLoginAccount(map: Map<String, String>): LoginModel? {
        val result = post(getUdbUrl("api/udb/login/standard"), map)
        val response = Gson().fromJson<TzBaseModel<LoginModel>>(
            result,
            object : TypeToken<TzBaseModel<LoginModel>>() {}.type
        )
        return if (response != null) {
            withContext(Dispatchers.IO) {
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    /**
     * Account cancellation. data is typed Any?, so whatever the server sends there comes back as
     * Gson's untyped maps, lists or primitives.
     */
    suspend fun requestLogoff(map: Map<String, String>): Any? {
        val result = post(getUdbUrl("api/udb/login/cancel"), map)
        val response = Gson().fromJson<TzBaseModel<Any?>>(
            result,
            object : TypeToken<TzBaseModel<Any?>>() {}.type
        )
        return if (response != null) {
            withContext(Dispatchers.IO) {
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    suspend fun requestPhoneLogin(map: Map<String, String>): LoginModel? {
        val result = post(getUdbUrl("api/udb/login/phone/login"), map)
        val response = Gson().fromJson<TzBaseModel<LoginModel>>(
            result,
            object : TypeToken<TzBaseModel<LoginModel>>() {}.type
        )
        return if (response != null) {
            withContext(Dispatchers.IO) {
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    suspend fun requestBindPhone(map: Map<String, String>): LoginModel? {
        val result = post(getUdbUrl("api/udb/user/bindphone"), map)
        val response = Gson().fromJson<TzBaseModel<LoginModel>>(
            result,
            object : TypeToken<TzBaseModel<LoginModel>>() {}.type
        )
        return if (response != null) {
            withContext(Dispatchers.IO) {
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    /**
     * Returns the envelope unchecked, so a rejected code still arrives as a normal value, and the
     * caller must inspect code or status itself.
     */
    suspend fun verifySmsCode(map: Map<String, String>): TzBaseModel<Any?>? {
        val result = get(getUdbUrl("api/udb/verifycode/verifySmsCode"), map)
        return Gson().fromJson<TzBaseModel<Any?>>(
            result,
            object : TypeToken<TzBaseModel<Any?>>() {}.type
        )
    }

    /**
     * Binding for QQ or WeChat, checked like requestOneKeyLogin. Its path has the form
     * "login/qq/bindphone", while requestOtherLogin uses "login/app/qq".
     */
    suspend fun requestOtherBindPhone(isQQ: Boolean, map: Map<String, String>): LoginModel? {
        val result = post(
            getUdbUrl("api/udb/login${if (isQQ) "/qq/bindphone" else "/wechat/bindphone"}"),
            map,
            headers = mutableMapOf("Content-Type" to "application/x-www-form-urlencoded")
        )
        val response = Gson().fromJson<TzBaseModel<LoginModel>>(
            result,
            object : TypeToken<TzBaseModel<LoginModel>>() {}.type
        )
        return if (response != null) {
            withContext(Dispatchers.IO) {
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    /**
     * Sends no parameters and gets a User as data on success.
     */
    suspend fun accountMerge(): User? {
        val result = get(getUdbUrl("api/app/user/pmc/accountMerging"))
        val response = Gson().fromJson<TzBaseModel<User>>(
            result,
            object : TypeToken<TzBaseModel<User>>() {}.type
        )
        return if (response != null) {
            withContext(Dispatchers.IO) {
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    /**
     * The image code is returned only from a success reply, and that success also goes through
     * handleIdentityChanged.
     */
    suspend fun requestImageCode(map: Map<String, String>): ImageCodeModel? {
        val result = get(getUdbUrl("api/udb/verifycode/get/imagecode"), map)
        val response = Gson().fromJson<TzBaseModel<ImageCodeModel>>(
            result,
            object : TypeToken<TzBaseModel<ImageCodeModel>>() {}.type
        )
        return if (response != null) {
            withContext(Dispatchers.IO) {
                if (response.code == "0" || response.status == "0" || response.code == "SUCCESS") {
                    handleIdentityChanged(response.userIdentitytraceId)
                    response.data
                } else {
                    cancel(
                        HttpError(
                            response.code ?: (response.status ?: "ERROR"),
                            response.msg ?: (response.message ?: "ERROR")
                        )
                    )
                    awaitCancellation()
                }
            }
        } else {
            null
        }
    }

    /**
     * SMS code request, returned unchecked like verifySmsCode.
     */
    suspend fun requestAuthCode(map: Map<String, String>): TzBaseModel<Any?>? {
        val result = get(getUdbUrl("api/udb/verifycode/get/smscode"), map)
        return Gson().fromJson<TzBaseModel<Any?>>(
            result,
            object : TypeToken<TzBaseModel<Any?>>() {}.type
        )
    }

    /**
     * Logout, returned unchecked. handleIdentityChanged is not called here, unlike in the checked
     * methods.
     */
    suspend fun requestLogout(map: Map<String, String>): TzBaseModel<Any?>? {
        val result = get(getUdbUrl("api/udb/login/logout"), map)
        return Gson().fromJson<TzBaseModel<Any?>>(
            result,
            object : TypeToken<TzBaseModel<Any?>>() {}.type
        )
    }

    /**
     * 提交本地缓存的兴趣分类，提交成功后删除缓存
     */
    suspend fun saveCategory() {
        // The outer catch swallows any Exception from reading the cache, decoding it or posting
        // it. saveCategory therefore never throws one, and the cache stays for a later call.
        try {
            val cache = getSp("FIRST_SAVE_INTEREST", "")
            // A missing key yields the "" default, so nothing is sent.
            if (cache.isEmpty()) return
            // The cached JSON is decoded to List<InterestModel> before posting. If it does not
            // parse, the outer catch ends the call and the cache stays.
            val result = post(
                getBaseUrl("api/liankeke/pcweb/category/saveInterestCateList"),
                Gson().fromJson<List<InterestModel>>(
                    cache, object : TypeToken<List<InterestModel>>() {}.type
                )
            )
            // A reply that cannot be parsed is ignored here, and removal is skipped.
            try {
                val response = Gson().fromJson<TzBaseModel<Boolean>>(
                    result,
                    object : TypeToken<TzBaseModel<Boolean>>() {}.type
                )
                // Only code "SUCCESS" with data true clears the cache. Unlike the other methods,
                // code "0" or status "0" is not enough, and data false or null keeps the cache for
                // another try.
                if (response?.code == "SUCCESS" && response.data == true) {
                    removeSp("FIRST_SAVE_INTEREST")
                }
            } catch (e: Exception) {
            }
        }catch (e: Exception) {
        }
    }
}
