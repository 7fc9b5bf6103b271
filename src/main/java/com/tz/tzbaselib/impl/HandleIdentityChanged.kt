package com.tz.tzbaselib.impl

/**
 * Called with the new id when a response names another identity than the one seen before it, e.g.
 * after the account was switched or signed in elsewhere. Set by the app.
 */
var onIdentityChanged: ((traceId: String) -> Unit)? = null

@Volatile
private var lastTraceId: String? = null

/**
 * Takes the userIdentitytraceId of a successful response; an empty id is ignored.
 */
fun handleIdentityChanged(traceId: String?) {
    if (traceId.isNullOrEmpty()) return
    val last = lastTraceId
    lastTraceId = traceId
    if (last != null && last != traceId) onIdentityChanged?.invoke(traceId)
}
