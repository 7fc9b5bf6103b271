/*
 * Wraps the network layer for suspend code. get and post return raw response strings, toEntity
 * turns such a string into a typed object, and autoManage unwraps a TzBaseModel envelope.
 */
package com.tz.baselib.api.network

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope

/**
 * Parses the JSON into T, keeping T's generic arguments.
 */
inline fun <reified T> String.toEntity(): T = Gson().fromJson(this, object : TypeToken<T>() {}.type)

/**
 * The data of a successful envelope (code "0" or "SUCCESS", or status "0"); any other envelope
 * ends the caller in HttpError(code, msg).
 */
suspend fun <T> TzBaseModel<T>.autoManage(): T = coroutineScope {
    // A status of "0" alone also counts as success, whatever code holds.
    if (code == "0" || status == "0" || code == "SUCCESS") {
        userIdentitytraceId.handleIdentityChanged()
        data
    } else {
        // cancel takes a CancellationException, so HttpError must be one, and awaitCancellation
        // keeps this branch from yielding a value. The code falls back to status and then "ERROR":
        // code null, status "401" and msg "expired" give HttpError("401", "expired").
        cancel(HttpError(code ?: status ?: "ERROR", msg ?: message ?: "ERROR"))
        awaitCancellation()
    }
}

/**
 * The object overrides nothing, so every TzNetworkApi member has a default body, and one instance
 * serves all calls.
 */
private val network = object : TzNetworkApi {}

suspend fun get(url: String, params: Map<String, Any?>? = null, headers: MutableMap<String, String>? = null): String =
    network.get(url, params, headers)

suspend fun post(
    url: String, body: Any? = null, params: Map<String, Any?>? = null,
    headers: MutableMap<String, String>? = null
): String = network.post(url, body, params, headers)
