/*
 * Lifecycle contract: a layout resource ID, view setup on a given View, data loading, a retry hook
 * and an optional top bar view.
 */
package com.tz.baselib.api

import android.view.View

@JvmDefaultWithoutCompatibility
interface TzLifecycleApi {
    val topBarView: View?
    fun bindLayoutId(): Int
    fun initView(view: View)
    fun initData()

    fun onRetry()
}
