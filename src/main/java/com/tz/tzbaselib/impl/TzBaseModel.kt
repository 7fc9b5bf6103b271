package com.tz.tzbaselib.impl

/**
 * The server's envelope: success is code "0" or "SUCCESS", or status "0"; msg or message tells why
 * not. userIdentitytraceId names the identity behind the token.
 */
class TzBaseModel<T>(
    val status: String? = null,
    val code: String? = null,
    val msg: String? = null,
    val message: String? = null,
    val userIdentitytraceId: String? = null,
    val data: T
)
