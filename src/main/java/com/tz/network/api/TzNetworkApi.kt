package com.tz.network.api

import com.google.gson.Gson
import com.tz.baselib.api.network.NetworkApiKt
import com.tz.network.api.intercept.TzTokenIntercept
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.util.concurrent.TimeUnit

private const val FORM = "application/x-www-form-urlencoded"

/**
 * One client for every request; the token interceptor adds the common headers.
 */
private val client: OkHttpClient by lazy {
    OkHttpClient.Builder()
        .addInterceptor(TzTokenIntercept())
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .writeTimeout(30, TimeUnit.SECONDS)
        .build()
}

/**
 * Body of a request: a form when the caller asks for one in the Content-Type header (fields from a
 * Map body) or sends params without a body; otherwise the body as JSON.
 */
private fun requestBody(body: Any?, params: Map<String, Any?>?, headers: Map<String, String>?): RequestBody {
    val formHeader = headers?.entries?.any { it.key.equals("Content-Type", true) && it.value.startsWith(FORM) } == true
    if (formHeader || (body == null && params != null)) {
        val fields = (body as? Map<*, *>) ?: params ?: emptyMap<String, Any?>()
        return FormBody.Builder().apply {
            fields.forEach { (k, v) -> if (k != null && v != null) add(k.toString(), v.toString()) }
        }.build()
    }
    if (body == null) return RequestBody.create(null, ByteArray(0))
    val json = body as? String ?: Gson().toJson(body)
    return RequestBody.create(MediaType.get("application/json; charset=utf-8"), json)
}

/**
 * Network calls over OkHttp: params go to the query string (to the form body of a POST, PUT or PATCH
 * without a body), the response body comes back as a String; a response outside 2xx ends in
 * HttpError(HTTP code, message).
 */
interface TzNetworkApi : NetworkApiKt {

    override suspend fun requst(
        method: String,
        url: String,
        params: Map<String, Any?>?,
        body: Any?,
        headers: MutableMap<String, String>?
    ): String = withContext(Dispatchers.IO) {
        val upper = method.uppercase()
        val hasBody = upper != "GET" && upper != "HEAD" && !(upper == "DELETE" && body == null)
        // params of a request without a body of its own are sent as its form body
        val formParams = hasBody && body == null
        val httpUrl = HttpUrl.get(url).newBuilder().apply {
            if (!formParams) params?.forEach { (k, v) -> if (v != null) addQueryParameter(k, v.toString()) }
        }.build()
        val request = Request.Builder().url(httpUrl).apply {
            headers?.forEach { (k, v) -> header(k, v) }
            method(upper, if (hasBody) requestBody(body, params, headers) else null)
        }.build()
        client.newCall(request).execute().use { response ->
            val text = response.body()?.string() ?: ""
            if (!response.isSuccessful) {
                throw HttpError(response.code().toString(), response.message().ifEmpty { "HTTP ${response.code()}" })
            }
            text
        }
    }

    override suspend fun get(url: String, params: Map<String, Any?>?, headers: MutableMap<String, String>?): String =
        requst("GET", url, params, null, headers)

    /**
     * The same GET, named as some callers name it.
     */
    suspend fun get(api: String, query: Map<String, Any?>): String = get(api, query, null)

    override suspend fun post(url: String, body: Any?, params: Map<String, Any?>?, headers: MutableMap<String, String>?): String =
        requst("POST", url, params, body, headers)

    override suspend fun put(url: String, body: Any?, params: Map<String, Any?>?, headers: MutableMap<String, String>?): String =
        requst("PUT", url, params, body, headers)

    override suspend fun patch(url: String, body: Any?, params: Map<String, Any?>?, headers: MutableMap<String, String>?): String =
        requst("PATCH", url, params, body, headers)

    override suspend fun head(url: String, params: Map<String, Any?>?, headers: MutableMap<String, String>?): String =
        requst("HEAD", url, params, null, headers)

    override suspend fun delete(url: String, body: Any?, params: Map<String, Any?>?, headers: MutableMap<String, String>?): String =
        requst("DELETE", url, params, body, headers)
}
