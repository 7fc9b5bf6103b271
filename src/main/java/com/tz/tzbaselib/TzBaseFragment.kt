/*
 * Base fragment that builds the page in onCreateView and wires the channels in onViewCreated, with
 * the view's lifecycle as owner. A new frame is made for each view, and onDestroyView drops it.
 * initData and initView run only once per fragment instance, even when the view is recreated,
 * while the page state is redrawn into each new frame.
 */
package com.tz.tzbaselib

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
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
 * Fragment counterpart of TzBaseActivity; the channels are observed for the view's lifetime and
 * initData runs once, when the first view exists.
 */
abstract class TzBaseFragment : Fragment(), ActivityProvider, TzLifecycleApi,
    DefaultPageStateView, DefaultLoadingApi, TzToastApi, GlideImageApi, TzRouteApi, TzPopupApi {

    override val ctx: Context?
        get() = context

    /**
     * Lazy, so the same content view is reused across view recreations and placed into each new
     * frame.
     */
    open val contentView: View by lazy { layoutInflater.inflate(bindLayoutId(), null) }

    private var pageFrame: FrameLayout? = null
    /**
     * Never reset, so initView runs for the first view only, even after onDestroyView.
     */
    private var viewInitialized = false
    private var dataInitialized = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Applied to the host activity as soon as the fragment is attached, before any view
        // exists.
        setThemeDark(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val frame = FrameLayout(inflater.context)
        // Remembered for the pageState observer, which draws into it.
        pageFrame = frame
        return pageLayout(inflater.context, topBarView, frame)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With viewLifecycleOwner these observers are removed when the view is destroyed, so a
        // recreated view does not register a second set on the same channels.
        toastMsg.observe(viewLifecycleOwner) { toast(it) }
        isShowLoading.observe(viewLifecycleOwner) { if (it) showLoadingDialog() else hideLoadingDialog() }
        router.observe(viewLifecycleOwner) { route(it) }
        pageState.observe(viewLifecycleOwner) {
            // A state that arrives while there is no frame is skipped.
            showPageState(pageFrame ?: return@observe, it, contentView)
            if (it == PageState.COMPLETE && !viewInitialized) {
                viewInitialized = true
                initView(contentView)
            }
        }
        // once per fragment: screens observe with the fragment itself in initData
        if (!dataInitialized) {
            dataInitialized = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed view's frame. Until the next onCreateView, page states are
        // ignored.
        pageFrame = null
    }

    override fun onRetry() {
        // LOADING shows the loading view again before initData reloads. initView is not repeated.
        pageState.value = PageState.LOADING
        initData()
    }
}
