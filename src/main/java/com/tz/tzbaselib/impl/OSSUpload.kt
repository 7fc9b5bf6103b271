/*
 * Stores local files on remote object storage in two steps. First token() fetches and caches a
 * signed upload policy, then uploadFile posts the file as a multipart form to the policy's host.
 * The token is cached per instance, while all instances share one HTTP client. upload wraps
 * uploadFile for callers that want only a URL string.
 */
package com.tz.tzbaselib.impl

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.baselib.api.network.autoManage
import com.tz.baselib.base.BaseApp
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.config.ossUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File
import java.util.UUID

/**
 * Uploads files to OSS with a post policy: an upload token from the OSS service, then a multipart
 * POST of the file to the token's host under dir/<random id>.<extension>.
 */
class OSSUpload {

    private class OssToken(
        val accessid: String? = null,
        val policy: String? = null,
        val signature: String? = null,
        val dir: String? = null,
        val host: String? = null,
        val expire: String? = null
    )

    private class OssTokenData(val ossToken: OssToken? = null)

    /** An uploaded file: its object key and the URL it is served at. */
    class OssFile(val key: String, val absolutePath: String)

    private val api = object : TzNetworkApi {}
    /**
     * The cached policy of this instance; only token() reads or writes it.
     */
    private var token: OssToken? = null

    /**
     * The cached token until 2 s before it expires (expire is in seconds), else a new one.
     */
    private suspend fun token(): OssToken {
        val cached = token
        val expire = cached?.expire?.toLongOrNull()
        // Example: an expire of "100" is reused while the clock reads below 98000 ms. A missing or
        // non-numeric expire always triggers a fresh request.
        if (cached != null && expire != null && System.currentTimeMillis() < expire * 1000L - 2000L) return cached
        val json = api.get("oss/token".ossUrl, mapOf("dirPrefix" to "aftersale", "token" to (BaseApp.app?.token ?: "")))
        val model = Gson().fromJson<TzBaseModel<OssTokenData?>>(json, object : TypeToken<TzBaseModel<OssTokenData?>>() {}.type)
        // When no token comes back, the HttpError thrown here propagates out of uploadFile and
        // upload instead of a null result.
        return (model?.autoManage()?.ossToken ?: throw HttpError("ERROR", "token为null")).also { token = it }
    }

    /**
     * Uploads the file at path; a path already on a server is returned as it is; null when the file
     * is missing or the upload fails.
     */
    suspend fun uploadFile(path: String): OssFile? {
        // The prefix also matches "https", so a remote URL is returned as both key and URL without
        // any upload.
        if (path.startsWith("http")) return OssFile(path, path)
        val file = File(path)
        if (!file.isFile) return null
        val t = token()
        val ext = file.name.substringAfterLast('.', "")
        // Example: "a.b.jpg" gives dir/<32 hex chars>.jpg, while a name with no dot gets no
        // extension. The random id keeps keys from colliding.
        val key = t.dir + "/" + UUID.randomUUID().toString().replace("-", "") + if (ext.isEmpty()) "" else ".$ext"
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("OSSAccessKeyId", t.accessid ?: "")
            .addFormDataPart("policy", t.policy ?: "")
            .addFormDataPart("signature", t.signature ?: "")
            .addFormDataPart("success_action_status", "200")
            .addFormDataPart("key", key)
            .addFormDataPart("file", file.name, RequestBody.create(MediaType.parse("application/octet-stream"), file))
            .build()
        // Trimming leaves exactly one slash between host and key in the returned URL. A token
        // without a host yields null.
        val host = t.host?.trimEnd('/') ?: return null
        // execute() blocks, so it runs on the IO dispatcher. use closes the response, and any
        // non-2xx answer gives null.
        return withContext(Dispatchers.IO) {
            client.newCall(Request.Builder().url(host).post(body).build()).execute().use {
                if (it.isSuccessful) OssFile(key, "$host/$key") else null
            }
        }
    }

    /**
     * The URL of the uploaded file, or "" when it could not be uploaded.
     */
    suspend fun upload(path: String?): String = uploadFile(path ?: "")?.absolutePath ?: ""

    private companion object {
        val client by lazy { OkHttpClient() }
    }
}
