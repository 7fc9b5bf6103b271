package com.tz.tzbaselib.impl

/**
 * handleIdentityChanged with the trace id as receiver.
 */
fun String?.handleIdentityChanged() = handleIdentityChanged(this)
