/*
 * Default PageStateApi views, each inflated fresh with ctx on every call, so showPageState always
 * receives a new view.
 */
package com.tz.tzbaselib.impl

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.tz.baselib.api.PageStateApi
import com.tz.tzbaselib.R

/**
 * Stock page-state views: a spinner while loading, the empty picture with a hint on failure, and
 * the same picture with a retry hint whose tap calls onRetry.
 */
interface DefaultPageStateView : PageStateApi {

    /**
     * With a null root, layout_ attributes on the layout's root are dropped.
     */
    override fun loadingView(): View =
        LayoutInflater.from(ctx).inflate(R.layout.tz_page_loading, null)

    override fun errorView(): View =
        LayoutInflater.from(ctx).inflate(R.layout.tz_page_empty, null)

    /**
     * Uses errorView's layout, with only the empty_tip text and the click changed. The whole view
     * is tappable.
     */
    override fun retryView(): View = errorView().apply {
        findViewById<TextView>(R.id.empty_tip).text = "加载失败，点击重试"
        setOnClickListener { onRetry() }
    }
}
