package com.tz.dazzle

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.tz.baselib.base.castContext
import kotlinx.coroutines.launch

/**
 * Shows mixed data in this list, one row type per item of [views]. A list (or a grid when an item
 * puts several rows on a line) is set up unless the list has a layout manager already. With
 * [onRefresh], pulling the list down runs it.
 */
fun <T : Item<*>> RecyclerView.dazzle(
    views: List<T>,
    onRefresh: (suspend () -> Any?)? = null,
    header: RefreshHeader? = null
): DazzleAdapter<T> {
    val adapter = DazzleAdapter<T>(views) {
        (layoutManager as? LinearLayoutManager)?.orientation = RecyclerView.HORIZONTAL
    }
    if (layoutManager == null) {
        val lineCounts = views.map { it.crossCount.coerceAtLeast(1) }.distinct()
        layoutManager = if (lineCounts.all { it == 1 }) LinearLayoutManager(context) else {
            val span = lineCounts.reduce { a, b -> a / gcd(a, b) * b }
            GridLayoutManager(context, span).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int) =
                        span / (adapter.itemAt(position)?.crossCount?.coerceAtLeast(1) ?: 1)
                }
            }
        }
    }
    addItemDecoration(object : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val position = parent.getChildAdapterPosition(view)
            if (position >= 0) adapter.itemAt(position)?.padding?.let { outRect.set(it) }
        }
    })
    this.adapter = adapter
    if (onRefresh != null) {
        refreshLayout(header)
        replaceRefrensh(onRefresh)
    }
    return adapter
}

@JvmName("dazzleList")
fun <T : Item<*>> dazzle(
    rcy: RecyclerView,
    views: List<T>,
    loadingData: (suspend () -> Any?)? = null,
    header: RefreshHeader? = null
): DazzleAdapter<T> = rcy.dazzle(views, loadingData, header)

/**
 * Pages of mixed data, one page type per item of [views].
 */
fun <T : Item<*>> ViewPager2.dazzle(views: List<T>): DazzleAdapter<T> =
    DazzleAdapter<T>(views) { orientation = ViewPager2.ORIENTATION_HORIZONTAL }.also { adapter = it }

/**
 * Makes pulling this list down run [onRefresh] instead of the previous action; the refresh ends
 * when it returns, failed if it returns false.
 */
fun RecyclerView.replaceRefrensh(onRefresh: (suspend () -> Any?)?) {
    val refresh = parent as? SmartRefreshLayout ?: return
    refresh.setEnableRefresh(onRefresh != null)
    refresh.setOnRefreshListener { layout ->
        val owner = findViewTreeLifecycleOwner() ?: context.castContext() as? LifecycleOwner
        owner?.lifecycleScope?.launch {
            val result = runCatching { onRefresh?.invoke() }.getOrNull()
            layout.finishRefresh(result != false)
        } ?: layout.finishRefresh(false)
    }
}

/**
 * Puts this list into a SmartRefreshLayout in its place, if it is not in one already.
 */
private fun RecyclerView.refreshLayout(header: RefreshHeader?) {
    if (parent is SmartRefreshLayout) return
    val parent = parent as? ViewGroup ?: return
    val index = parent.indexOfChild(this)
    val params = layoutParams
    parent.removeView(this)
    val refresh = SmartRefreshLayout(context).apply {
        setRefreshHeader(header ?: ClassicsHeader(context))
        setEnableLoadMore(false)
        addView(this@refreshLayout, ViewGroup.LayoutParams(-1, -1))
    }
    parent.addView(refresh, index, params)
}

private tailrec fun gcd(a: Int, b: Int): Int = if (b == 0) a else gcd(b, a % b)
