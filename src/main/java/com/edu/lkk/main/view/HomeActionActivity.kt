/*
 * Shows a titled list of results for one category passed in the launching intent. initData copies
 * the "id" extra into the view model's searchType, then runs a search with an empty query.
 * initView registers the item types on the RecyclerView through dazzle and forwards every
 * contentList update to the returned adapter.
 */
package com.edu.lkk.main.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityHomeActionBinding
import com.edu.lkk.home.item.HomeCourseItem
import com.edu.lkk.main.item.SearchShopItem
import com.edu.lkk.main.viewModel.SearchResultViewModel
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class HomeActionActivity : TzDBActivity<SearchResultViewModel, ActivityHomeActionBinding>() {
    val hintStr: String by lazy { "什么都没有~" }
    private val viewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[SearchResultViewModel::class.java]
    }
    /**
     * Created lazily on the first read of topBarView; a missing "title" extra gives an empty
     * title.
     */
    private val topBar: View by lazy {
        DefaultAppBar(this).createAppBar(contentView as ViewGroup).run {
            normalBack()
            title(intent.getStringExtra("title") ?: "")
            build()
        }
    }

    override val mainViewModel get(): SearchResultViewModel {
        return viewModel
    }

    override val topBarView get(): View? {
        return topBar
    }

    override fun initData() {
        // If the "id" extra is missing, the elvis return exits initData before both calls, so no
        // search runs.
        mainViewModel.searchType(intent.getStringExtra("id") ?: return)
        mainViewModel.search("")
    }

    override fun initView(view: View) {
        mainDataBinding?.apply {
            this.model = mainViewModel
            // When dazzle returns null, the observer is never registered and the list never shows
            // data.
            searchResultRcy.dazzle(
                mutableListOf(
                    HomeCourseItem(),
                    SearchShopItem(),
                    MoreDataItem(),
                    NoDataItem(),
                    NoMoreItem()
                )
            )?.let {
                // The observer is tied to this activity's lifecycle, and each emitted list is
                // passed whole to notifyRangeData2.
                mainViewModel.contentList.observe(this@HomeActionActivity) { list ->
                    it.notifyRangeData2(list)
                }
            }
        }
    }

    override fun bindLayoutId() = R.layout.activity_home_action
}
