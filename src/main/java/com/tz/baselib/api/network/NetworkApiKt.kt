/*
 * Declares suspending request calls that each return the response as a String; the per-method
 * helpers mirror the general requst call's optional params, body and headers. Overrides cannot
 * redeclare these defaults and take them from the interface instead.
 */
package com.tz.baselib.api.network

interface NetworkApiKt{
    /**
     * 通用请求
     */
    suspend fun requst(
        method: String,
        url: String,
        params: Map<String, Any?>? = null,
        body: Any? = null,
        headers: MutableMap<String, String>? = null
    ): String

    /**
     * get方法
     */
    suspend fun get(
        url: String, params: Map<String, Any?>? = null,
        headers: MutableMap<String, String>? = null
    ):String

    /**
     * post方法
     */
    suspend fun post(
        url: String, body: Any? = null, params: Map<String, Any?>? = null,
        headers: MutableMap<String, String>? = null
    ):String

    /**
     * Like post, put takes an optional body along with query params and headers. All three default
     * to null, so put(url) alone is a valid call.
     */
    suspend fun put(
        url: String, body: Any? = null, params: Map<String, Any?>? = null,
        headers: MutableMap<String, String>? = null
    ):String

    suspend fun patch(
        url: String, body: Any? = null, params: Map<String, Any?>? = null,
        headers: MutableMap<String, String>? = null
    ):String

    /**
     * Like get, head has no body parameter.
     */
    suspend fun head(
        url: String, params: Map<String, Any?>? = null,
        headers: MutableMap<String, String>? = null
    ):String

    /**
     * Unlike get and head, delete accepts an optional body. headers is typed as a MutableMap here
     * and in every other method, so an implementation is able to change the caller's map.
     */
    suspend fun delete(
        url: String, body: Any? = null, params: Map<String, Any?>? = null,
        headers: MutableMap<String, String>? = null
    ):String
}
