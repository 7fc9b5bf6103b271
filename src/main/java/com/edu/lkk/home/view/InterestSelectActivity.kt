/*
 * Lets the user pick subjects of interest, in one of two modes chosen by the IS_FIRST intent
 * extra. In first-run mode the back arrow is hidden and a skip button leads to the notice screen;
 * otherwise the bar gets a normal back action. The view model supplies the list rows and the
 * current selection. The selection drives the bottom button's label, selected state and elevation,
 * and tapping the button saves the choice.
 */
package com.edu.lkk.home.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityInterestSelectBinding
import com.edu.lkk.ext.getDP
import com.edu.lkk.home.item.EmptyItem
import com.edu.lkk.home.item.InterestItem
import com.edu.lkk.home.item.InterestTitleItem
import com.edu.lkk.home.viewModel.InterestSelectViewModel
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.NoDataItem

class InterestSelectActivity : TzDBActivity<InterestSelectViewModel, ActivityInterestSelectBinding>() {
    override val mainViewModel: InterestSelectViewModel by lazy { ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application)).get(InterestSelectViewModel::class.java) }

    override fun bindLayoutId(): Int = R.layout.activity_interest_select
    /**
     * Reads the IS_FIRST extra once, on first access, and treats a missing extra as false.
     */
    private val isFirstDelegate = lazy {
        intent.getBooleanExtra("IS_FIRST", false)
    }

    private val isFirst: Boolean by isFirstDelegate

    override fun initData() {
        mainViewModel.initData(isFirst)
        mainViewModel.selectResult.observe(this@InterestSelectActivity) {
            mainDataBinding?.interestBottom?.run {
                // Shows the pick count out of six, so three picks read as 选好了3/6.
                text = "选好了${it.size}/6"
                // The button is selected only when there is at least one pick. Elevation follows
                // from that: getDP(22) when selected, getDP(0) when not.
                isSelected = it.size > 0
                elevation = if (isSelected) getDP(22) else getDP(0)
            }
        }
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.interestRv?.run {
            val adapter = dazzle(
                    mutableListOf<Item<*>>(
                            InterestItem(),
                            InterestTitleItem(),
                            EmptyItem(),
                            NoDataItem()
                    ))
            mainViewModel.itemContents.observe(this@InterestSelectActivity) { list ->
                adapter.notifyRangeData2(list)
            }
        }
        mainDataBinding?.interestBottom?.setOnClickListener {
            mainViewModel.save(isFirst, this@InterestSelectActivity)
        }

        // The skip button is made visible and given a click handler only in first-run mode;
        // otherwise it keeps the visibility set by the layout.
        if (isFirst) {
            mainDataBinding?.interestSkip?.run {
                visibility = View.VISIBLE
                setOnClickListener {
                    mainViewModel.toNoticeActivity(this@InterestSelectActivity)
                }
            }
        }
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this)
                .createAppBar(contentView as ViewGroup)
                .apply {
                    if (!isFirst) normalBack() else hideBack(); title("感兴趣的科目"); }.build()
    }
}
