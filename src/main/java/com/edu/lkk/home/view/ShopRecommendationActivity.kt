/*
 * Shows a scrolling list of recommended shops. ShopRecommendationViewModel is fetched and asked to
 * load, and each list its itemContents emits is pushed into a dazzle adapter on the RecyclerView.
 * The same divider decoration as the information list is added, and the top bar has a back action
 * and a title.
 */
package com.edu.lkk.home.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityShopRecommendationBinding
import com.edu.lkk.home.item.ShopRecommendItem
import com.edu.lkk.home.itemDecoration.InformationRecycleViewDivider
import com.edu.lkk.home.viewModel.ShopRecommendationViewModel
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class ShopRecommendationActivity : TzDBActivity<ShopRecommendationViewModel, ActivityShopRecommendationBinding>() {

    /**
     * Lazy, so the lookup runs on first use; a provider over viewModelStore returns the same
     * instance after configuration changes.
     */
    override val mainViewModel: ShopRecommendationViewModel by lazy { ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application)).get(ShopRecommendationViewModel::class.java) }

    override fun bindLayoutId(): Int = R.layout.activity_shop_recommendation

    override fun initData() {
        mainViewModel.initData()
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.shopRecommendRv?.run {
            // Registers the shop row type plus the more, no-data and no-more footer types, with
            // the view model's reload function as the second argument.
            val adapter = dazzle(mutableListOf<Item<*>>(ShopRecommendItem(), MoreDataItem(), NoDataItem(), NoMoreItem()),
                    mainViewModel::reload)
            mainViewModel.itemContents.observe(this@ShopRecommendationActivity) { list ->
                adapter.notifyRangeData2(list)
            }
        }
        mainDataBinding?.shopRecommendRv?.addItemDecoration(InformationRecycleViewDivider())
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this)
                .createAppBar(contentView as ViewGroup)
                .apply {
                    normalBack()
                    title("店铺推荐 ")
                }
                .build()
    }
}
