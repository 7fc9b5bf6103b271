/*
 * Renders the shop banner row. itemCreate inflates the row through data binding, and itemBuild
 * binds the ShopBannerModel, then shows the banner only when its list has entries. initBanner
 * builds a bottom-centred indicator and sets up auto-play. It passes the image URLs to a
 * rounded-image adapter, and a click on the adapter opens the current page's jumpPage in a web
 * view.
 */
package com.edu.lkk.shop.item

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.viewpager2.widget.ViewPager2
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemShopBannerItemBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.banner.ImageRoundAdapter
import com.to.aboomy.pager2banner.Banner
import com.to.aboomy.pager2banner.IndicatorView
import com.tz.dazzle.Item
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import net.lucode.hackware.magicindicator.buildins.UIUtil

class ShopBannerItemItem : Item<ShopBannerModel>(), TzToastApi {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_shop_banner_item)
    }

    override fun itemBuild(itemT: View?, index: Int, data: ShopBannerModel) {
        // A null view means there is nothing to bind, so the binding and the banner setup are both
        // skipped.
        if (itemT == null) return
        itemNotifyDataBinding<ItemShopBannerItemBinding>(itemT)?.run {
            model = data
        }
        val shopBanner = itemT.findViewById<Banner>(R.id.shop_banner)
        // An empty list sets the banner to GONE so it takes no space, and initBanner never runs
        // without pages.
        if (data.list.isNotEmpty()) {
            shopBanner.visibility = View.VISIBLE
            initBanner(shopBanner, data)
        } else {
            shopBanner.visibility = View.GONE
        }
    }

    private fun initBanner(banner: Banner, data: ShopBannerModel) {
        // Stays null when the item has no context or resources, and the banner then receives a
        // null indicator.
        var indicator: IndicatorView? = null
        context?.resources?.let {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            params.addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Places the indicator 8dp above the banner's bottom edge. dip2px converts dp into
            // pixels for the current screen density.
            params.bottomMargin = UIUtil.dip2px(context, 8.0)
            indicator = IndicatorView(context)
                .setIndicatorRatio(1f)
                .setIndicatorRadius(3f)
                .setIndicatorSelectedRatio(2f)
                .setIndicatorSelectedRadius(3f)
                .setIndicatorStyle(4)
                .setIndicatorSpacing(0f)
                .setIndicatorColor(it.getColor(R.color.color_80FFFFFF))
                .setParams(params)
                .setIndicatorSelectorColor(Color.WHITE)
        }

        banner.setAutoPlay(true)
            .setIndicator(indicator)
            .setOrientation(ViewPager2.ORIENTATION_HORIZONTAL)
            .setPagerScrollDuration(800)
            .setPageMargin(0, UIUtil.dip2px(context, 15.0))
        // Only the image URLs reach the adapter, kept in list order, so adapter position i matches
        // data.list[i].
        val mutableList =
            mutableListOf<String>().apply { data.list.forEach { add(it.imgUrl) } }
        val adapter = ImageRoundAdapter(context, mutableList)
        adapter.setOnItemClickListener { _, _, _ ->
            context?.let {
                // Chooses the target from banner.currentPager instead of the listener's arguments,
                // which relies on the index match made above.
                WebViewActivity.start(it, data.list[banner.currentPager]?.jumpPage ?: "", "链课课") }
        }
        // The adapter is set last, after auto-play, the indicator and the margins are configured.
        banner.setAdapter(adapter)

    }
}
