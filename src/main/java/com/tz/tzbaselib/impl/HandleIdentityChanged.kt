/*
 * Keeps the latest non-empty identity trace id from responses in one process-wide property.
 */
package com.tz.tzbaselib.impl

/** The identity behind the token, as the last successful response named it. */
@Volatile
var identityTraceId: String? = null
    private set

/**
 * Takes the userIdentitytraceId of a successful response; an empty id is ignored.
 */
fun handleIdentityChanged(traceId: String?) {
    if (!traceId.isNullOrEmpty()) identityTraceId = traceId
}
