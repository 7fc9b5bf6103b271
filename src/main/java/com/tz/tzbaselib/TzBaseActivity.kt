/*
 * Base activity that builds the page in onCreate. It sets dark status-bar icons, observes the
 * toast, loading, router and page-state channels with the activity as owner, installs the
 * bar-over-frame layout, then calls initData. onRetry reloads through the same initData, showing
 * the loading state while it runs.
 */
package com.tz.tzbaselib

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.tz.baselib.api.PageState
import com.tz.baselib.api.TzLifecycleApi
import com.tz.baselib.provider.ActivityProvider
import com.tz.image.GlideImageApi
import com.tz.popup.TzPopupApi
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.DefaultLoadingApi
import com.tz.tzbaselib.impl.DefaultPageStateView

/**
 * Screen base: the page is the top bar over the content, which replaces the loading view once the
 * page state is COMPLETE (initView runs then, once). Toasts, the loading dialog and navigation
 * posted on the ActivityProvider channels are carried out here.
 */
abstract class TzBaseActivity : AppCompatActivity(), ActivityProvider, TzLifecycleApi,
    DefaultPageStateView, DefaultLoadingApi, TzToastApi, GlideImageApi, TzRouteApi, TzPopupApi {

    override val ctx: Context
        get() = this

    /**
     * Inflated once, on first use, with no parent, so layout_ attributes on the layout's root are
     * ignored.
     */
    open val contentView: View by lazy { layoutInflater.inflate(bindLayoutId(), null) }

    private val pageFrame by lazy { FrameLayout(this) }
    private var viewInitialized = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setThemeDark(true)
        toastMsg.observe(this) { toast(it) }
        isShowLoading.observe(this) { if (it) showLoadingDialog() else hideLoadingDialog() }
        router.observe(this) { route(it) }
        // topBarView is read once here. The lazily created pageFrame is placed under it.
        setContentView(pageLayout(this, topBarView, pageFrame))
        pageState.observe(this) {
            showPageState(pageFrame, it, contentView)
            // viewInitialized limits initView to the first COMPLETE. Later COMPLETE values only
            // swap the same content view back into the frame.
            if (it == PageState.COMPLETE && !viewInitialized) {
                viewInitialized = true
                initView(contentView)
            }
        }
        initData()
    }

    override fun onRetry() {
        // LOADING puts the loading view back before initData reloads. initView does not run again,
        // because viewInitialized stays true.
        pageState.value = PageState.LOADING
        initData()
    }
}
