package com.tz.baselib.base

import android.content.Context

/**
 * context.castContext() with the context passed in.
 */
fun castContext(context: Context): Context = context.castContext()
