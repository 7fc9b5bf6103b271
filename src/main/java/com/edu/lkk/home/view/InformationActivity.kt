/*
 * Shows a scrolling list of information entries. The activity gets InformationViewModel and asks
 * it to load data. Each list that itemContents emits is pushed into a dazzle adapter on the
 * RecyclerView, which also gets a divider decoration.
 */
package com.edu.lkk.home.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityInformationBinding
import com.edu.lkk.home.item.InformationItem
import com.edu.lkk.home.itemDecoration.InformationRecycleViewDivider
import com.edu.lkk.home.viewModel.InformationViewModel
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class InformationActivity : TzDBActivity<InformationViewModel, ActivityInformationBinding>() {

    /**
     * Lazy, so the lookup runs on first use; a provider over viewModelStore hands back the same
     * instance after configuration changes.
     */
    override val mainViewModel: InformationViewModel by lazy { ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application)).get(InformationViewModel::class.java) }

    override fun bindLayoutId(): Int = R.layout.activity_information

    override fun initData() {
        mainViewModel.initData()
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.informationRv?.run {
            // Registers the entry type plus the more, no-data and no-more footer types, and passes
            // the view model's reload function as the second argument.
            val adapter = dazzle(mutableListOf<Item<*>>(InformationItem(), MoreDataItem(), NoDataItem(), NoMoreItem()),
                    mainViewModel::reload)
            // Tied to the activity's lifecycle: lists arrive only while it is started, and the
            // observer is dropped on destroy.
            mainViewModel.itemContents.observe(this@InformationActivity) { list ->
                adapter.notifyRangeData2(list)
            }
        }
        mainDataBinding?.informationRv?.addItemDecoration(InformationRecycleViewDivider())
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this)
                .createAppBar(contentView as ViewGroup)
                .apply {
                    normalBack()
                    title("资讯推荐 ")
                }
                .build()
    }
}
