/*
 * Renders the home-page banner as a list item: itemCreate inflates the data-bound layout, sizes
 * the banner from the screen width and configures it through initBanner, and itemBuild later fills
 * that same banner for each model. itemBuild casts the banner's adapter to ImageRoundAdapter, so
 * it relies on itemCreate having installed one first. Clicks look up the entry at the banner's
 * current page and route by its jumpType, either to the course goods page or to WebViewActivity.
 * The lazy model resolves a HomeViewModel from whatever context is available.
 */
package com.edu.lkk.home.item

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeBannerBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.banner.ImageRoundAdapter
import com.edu.lkk.home.viewModel.HomeViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.tz.common.dp
import com.tz.common.getScreenWidth
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

import kotlin.math.roundToInt

/**
 * Banner
 */
class HomeBannerItem : Item<HomeBannerModel>(), TzRouteApi {

    /**
     * Checks are tried in order: an activity's store, then the Ctx's activity store, then
     * application-level creation; the last two use factory create, so they build a new
     * HomeViewModel rather than sharing a stored one.
     */
    val model by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        when {
            ctx is ComponentActivity -> ViewModelProvider(
                (ctx as ComponentActivity).viewModelStore,
                ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application)
            )[HomeViewModel::class.java]

            ctx is Ctx -> {
                val store = (ctx as Ctx).appCompatActivity?.viewModelStore
                // A Ctx without an activity yields null here and never falls through to the
                // Application branches.
                if (store != null) ViewModelProvider(
                    store, ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application)
                )[HomeViewModel::class.java]
                else null
            }

            ctx is Application ->
                ViewModelProvider.AndroidViewModelFactory((ctx as Application)).create(HomeViewModel::class.java)

            BaseApp.app is Application ->
                ViewModelProvider.AndroidViewModelFactory((BaseApp.app as Application)).create(HomeViewModel::class.java)

            else -> null
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View = itemCreateDataBinding<ItemHomeBannerBinding>(
        context, parent, R.layout.item_home_banner
    ).run {
        val banner = findViewById<Banner>(R.id.home_banner)
        // For example, a 1080px screen at density 3 gives 1080 - 90 = 990, so the height is
        // round(990 * 0.406) = 402.
        val width = getScreenWidth(context) - 30.dp
        // banner height is a fixed fraction of its width
        val height = (width * 0.406).roundToInt()
        // The -1 width is MATCH_PARENT, so the computed width only drives the height.
        banner.layoutParams = FrameLayout.LayoutParams(-1, height).also {
            it.topMargin = 6.dp
        }
        initBanner(banner)
        this
    }

    override fun itemBuild(item: View?, index: Int, data: HomeBannerModel) {
        if (item == null) return
        itemNotifyDataBinding<ItemHomeBannerBinding>(item)?.model = data

        val banner = item.findViewById<Banner>(R.id.home_banner)
        (banner.adapter as ImageRoundAdapter).apply {
            // Null URLs become empty strings, so adapter positions stay aligned with data.list
            // indexes used by the click handler.
            setList(data.list.map { it.imageUrl ?: "" }.toMutableList())
            setOnItemClickListener { _, _, _ ->
                val it = data.list.getOrNull(banner.currentPager)
                when (it?.jumpType) {
                    2, 3 -> {
                        try {
                            // A null link navigates with goodsId 0, while a non-numeric link
                            // throws NumberFormatException, which is caught so nothing opens.
                            toActivity("/course/goods", mutableMapOf("goodsId" to (it.jumpLink?.toLong() ?: 0L)))
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    1, 4 -> {
                        // If ctx is null, the click is dropped without opening the page.
                        WebViewActivity.start(
                            ctx ?: return@setOnItemClickListener,
                            data.list.getOrNull(banner.currentPager)?.jumpLink ?: "",
                            "链课课"
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * 初始化配置
     */
    private fun initBanner(banner: Banner) {
        // When context or its resources are null, indicator is null and is passed on to
        // setIndicator as is.
        val indicator = context?.resources?.run {
            val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            params.bottomMargin = 8.dp

            IndicatorView(context)
                .setIndicatorRatio(1F)
                .setIndicatorRadius(3f)
                .setIndicatorSelectedRatio(2F)
                .setIndicatorSelectedRadius(3f)
                .setIndicatorStyle(4)
                .setIndicatorSpacing(0f)
                .setIndicatorColor(getColor(R.color.color_80FFFFFF))
                .setParams(params)
                .setIndicatorSelectorColor(Color.WHITE)
        }

        banner.setAutoPlay(true)
        banner
            .setIndicator(indicator)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setPagerScrollDuration(800)
            .setPageMargin(0, 15.dp)
        // Starts empty; itemBuild fills it later and casts it back to this type.
        banner.adapter = ImageRoundAdapter(context, mutableListOf())
    }
}
