/*
 * Shows the user's after-sales records in three swipeable tabs, one each for all, processing and
 * completed records. A tab strip and a ViewPager2 are kept in step in both directions. Tapping a
 * title sets the pager's current item, and the pager's page-change callback forwards scroll state,
 * offsets and selection to the strip. Each pager page is a RecyclerView whose adapter observes one
 * of the view model's three list LiveData. The view model reloads on every resume, and each page
 * redraws when its list emits.
 */
package com.edu.lkk.order.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityMyAftersalesBinding
import com.edu.lkk.order.item.aftersales.AftersalesComplainItem
import com.edu.lkk.order.item.aftersales.AftersalesRefundItem
import com.edu.lkk.order.item.aftersales.AftersalesReportItem
import com.edu.lkk.order.viewModel.MyAftersalesViewModel
import com.tz.common.getDp
import com.tz.dazzle.BpAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MyAftersalesActivity : TzDBActivity<MyAftersalesViewModel, ActivityMyAftersalesBinding>() {

    /**
     * The view model comes from this activity's own ViewModelStore through
     * AndroidViewModelFactory, so every read of mainViewModel returns the same instance.
     */
    private val mainViewModelDelegate = lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(MyAftersalesViewModel::class.java)
    }
    /**
     * Built on first read of topBarView; the cast throws if contentView is not a ViewGroup at that
     * moment.
     */
    private val topBarViewDelegate = lazy {
        DefaultAppBar(this).createAppBar(contentView as ViewGroup).apply {
            normalBack()
            title("我的售后")
        }.build()
    }

    override val mainViewModel get() = mainViewModelDelegate.value

    override fun bindLayoutId() = R.layout.activity_my_aftersales

    /**
     * Runs on every return to the foreground, not only at creation, so the lists are reloaded each
     * time the screen is shown again.
     */
    override fun onResume() {
        super.onResume()
        mainViewModel.initData()
    }

    override val topBarView get() = topBarViewDelegate.value

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        // Without a binding the method stops here, and neither the tab strip nor the pager is set
        // up.
        val binding = mainDataBinding ?: return
        // The order of this list fixes the page indices 0, 1 and 2 used in getView below, and its
        // size sets both the tab count and the page count.
        val titles = listOf("全部", "处理中", "已完成")
        val commonNavigator = CommonNavigator(this)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = titles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.apply {
                    selectedColor = Color.parseColor("#FF333537")
                    normalColor = Color.parseColor("#FFA8A9AA")
                    // 17dp of horizontal padding on each side spaces out the titles.
                    setPadding(17.getDp(), 0, 17.getDp(), 0)
                    text = titles[index]
                    textSize = 18f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                }
                // Only the pager is moved here; the indicator follows through the page-change
                // callback registered below.
                colorTransitionPagerTitleView.setOnClickListener {
                    binding.viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            // MODE_EXACTLY keeps the line at a fixed 18dp wide and 4dp tall with 2dp rounded ends,
            // whatever the title's width.
            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                linePagerIndicator.apply {
                    mode = LinePagerIndicator.MODE_EXACTLY
                    lineHeight = 4.getDp().toFloat()
                    lineWidth = 18.getDp().toFloat()
                    roundRadius = 2.getDp().toFloat()
                    setColors(Color.parseColor("#00D1FF"))
                }
                return linePagerIndicator
            }
        }
        binding.indicator.navigator = commonNavigator
        // The tab strip moves only through these forwarded calls; without them, swiping pages
        // would leave the highlighted tab unchanged.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                binding.indicator.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                binding.indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                binding.indicator.onPageSelected(position)
            }

        })
        binding.viewPager.adapter = object : BpAdapter<String>() {

            override fun getView(context: Context, type: Int, parent: ViewGroup): View {
                val recyclerView = RecyclerView(context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
                // The adapter is registered with every row type a page may show: three kinds of
                // after-sales record plus the no-more, no-data and more-data rows. The list
                // contents decide which of them appear.
                val contentAdapter = recyclerView.dazzle(
                    mutableListOf<Item<*>>(
                        AftersalesRefundItem(),
                        AftersalesComplainItem(),
                        AftersalesReportItem(),
                        NoMoreItem(),
                        NoDataItem(),
                        MoreDataItem()
                    )
                )
                // Each page position is its own view type: 0 all, 1 processing, 2 completed
                when (type) {
                    0 -> {
                        // The observer is tied to the activity's lifecycle and replaces the whole
                        // page content whenever allList emits.
                        mainViewModel.allList.observe(this@MyAftersalesActivity, Observer { list ->
                            contentAdapter.notifyDataSetChanged(list)
                        })
                    }

                    1 -> {
                        mainViewModel.processingList.observe(this@MyAftersalesActivity, Observer { list ->
                            contentAdapter.notifyDataSetChanged(list)
                        })
                    }

                    2 -> {
                        mainViewModel.completedList.observe(this@MyAftersalesActivity, Observer { list ->
                            contentAdapter.notifyDataSetChanged(list)
                        })
                    }
                }
                return recyclerView
            }

            // Returning the position makes each page its own view type, so getView receives the
            // page index as type. For example, the third tab gives position 2, type 2, and that
            // page observes completedList.
            override fun getItemViewType(position: Int): Int = position

        }.apply {
            // The three titles serve as the pager's data, which gives it exactly three pages.
            notifyDataSetChanged(titles)
        }
    }

    override fun initData() {

    }
}
