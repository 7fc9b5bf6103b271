/*
 * Helpers that detect a Ctx and recover the context it wraps.
 */
package com.tz.baselib.base

import android.content.Context

fun Context.castCtx() = if (this is Ctx) this else null

fun Context.castContext() = if (this is Ctx) this.beforeContext else this
