/*
 * Adds default request headers (terminalType, token, clientVersion and productId) to each OkHttp
 * request that passes through this interceptor, and leaves any of them the request already carries
 * unchanged.
 */
package com.tz.network.api.intercept

import com.tz.baselib.base.BaseApp
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 通用拦截器
 */
class TzTokenIntercept : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("terminalType") == null) {
            builder.header("terminalType", "2")
        }
        if (request.header("token") == null) {
            // If the app instance or its token is null, the header is still sent, with an empty
            // value.
            builder.header("token", BaseApp.getApp()?.token ?: "")
        }
        if (request.header("clientVersion") == null) {
            builder.header("clientVersion", BaseApp.getApp()?.version ?: "")
        }
        if (request.header("productId") == null) {
            builder.header("productId", "1015")
        }
        return chain.proceed(builder.build())
    }
}
