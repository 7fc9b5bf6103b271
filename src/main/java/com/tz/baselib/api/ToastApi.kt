/*
 * Shows a message of any type, either as a toast or through globalToast, with the Context from
 * CtxApi.
 */
package com.tz.baselib.api

interface ToastApi : CtxApi {
    fun toast(msg: Any)

    fun globalToast(msg: Any)
}
