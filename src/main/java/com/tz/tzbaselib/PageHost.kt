/*
 * Builds and fills a screen's page for TzBaseActivity and TzBaseFragment. pageLayout stacks the
 * optional top bar over a frame that takes the remaining height. showPageState swaps the frame's
 * single child for the view of the current PageState. route turns a RouteInfo posted on a view
 * model's router channel into the matching TzRouteApi navigation call.
 */
package com.tz.tzbaselib

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.tz.baselib.api.PageState
import com.tz.baselib.api.PageStateApi
import com.tz.baselib.base.BaseContentView
import com.tz.baselib.provider.Action
import com.tz.baselib.provider.RouterProvider
import com.tz.router.TzRouteApi

/**
 * The page of a screen: the top bar (if any) over a frame that shows the current page state.
 */
internal fun pageLayout(context: Context, topBar: View?, frame: FrameLayout): View =
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        // A view can have only one parent, so the bar is detached from any earlier one first. It
        // keeps its own height, or wraps its content (-2) when it has no layout params.
        topBar?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            addView(it, LinearLayout.LayoutParams(-1, it.layoutParams?.height ?: -2))
        }
        // Width match_parent with zero height and weight 1 makes the frame fill whatever height
        // the bar leaves.
        addView(frame, LinearLayout.LayoutParams(-1, 0, 1f))
    }

/**
 * Puts the view for [state] into [frame]: the content on COMPLETE, else the loading, error or
 * retry view.
 */
internal fun PageStateApi.showPageState(frame: FrameLayout, state: PageState?, content: View) {
    val view = when (state) {
        PageState.COMPLETE -> BaseContentView(content)
        PageState.FAIL -> errorView()
        // The else branch covers LOADING and a null state.
        PageState.RETRY -> retryView()
        else -> loadingView()
    }
    // The frame holds at most one child. The chosen view is also detached from any parent it still
    // has, because addView throws for a view that already has one.
    frame.removeAllViews()
    (view.parent as? ViewGroup)?.removeView(view)
    frame.addView(view, FrameLayout.LayoutParams(-1, -1))
}

/**
 * Carries out a navigation request posted by a view model.
 */
internal fun TzRouteApi.route(info: RouterProvider.RouteInfo) {
    // A null name routes with an empty path. FINISH and RESULT ignore the path.
    val path = info.name ?: ""
    when (info.action) {
        Action.START -> toActivity(path, info.params)
        Action.START_RESULT -> toActivityForResult(path, info.code, info.params)
        Action.FINISH -> popActivity()
        Action.REPLACE -> replaceActivity(path, info.params)
        Action.MAIN -> popToActivity(path)
        Action.RESULT -> popActivityForResult(info.params, info.code)
    }
}
