/*
 * Supplies the views for the loading, retry and error states and a retry hook, with the Context
 * from CtxApi.
 */
package com.tz.baselib.api

import android.view.View

interface PageStateApi : CtxApi {
    fun loadingView(): View

    fun retryView(): View

    fun errorView(): View

    fun onRetry()

}
