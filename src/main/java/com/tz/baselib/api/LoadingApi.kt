/*
 * Shows and hides a loading dialog, with the Context coming from CtxApi.
 */
package com.tz.baselib.api

interface LoadingApi : CtxApi {
    fun showLoadingDialog()

    fun hideLoadingDialog()

}
