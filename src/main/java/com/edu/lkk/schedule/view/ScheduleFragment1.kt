/*
 * Hosts two ScheduleListFragment pages, one built with FREE_MODE and one with PAY_MODE, in a
 * ViewPager with a MagicIndicator tab strip above it. initView binds the view model, builds the
 * pager adapter from the two children and calls initTab. initTab builds a CommonNavigator whose
 * adapter makes one title view per entry in titles, plus a single line indicator.
 * ViewPagerHelper.bind then keeps the tab strip and the pager in step. initData calls complete on
 * the view model.
 */
package com.edu.lkk.schedule.view

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import com.edu.lkk.R
import com.edu.lkk.databinding.FragmentSchedule1Binding
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.message.adapter.MyFragmentAdapter
import com.edu.lkk.schedule.viewModel.ScheduleViewModel
import com.netease.nim.uikit.util.DensityUtil
import com.tz.tzbaselib.TzDBFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScheduleFragment1 : TzDBFragment<ScheduleViewModel, FragmentSchedule1Binding>(),TzUserEvent {

    companion object {
        const val FREE_MODE = 101
        const val PAY_MODE = 102
    }

    override val mainViewModel: ScheduleViewModel by viewModels()
    /**
     * The lazy delegates create each child only once per fragment instance, so later calls of
     * initView hand the same two instances to a new adapter.
     */
    private val freeFragment: ScheduleListFragment by lazy { ScheduleListFragment(FREE_MODE) }
    private val payFragment: ScheduleListFragment by lazy { ScheduleListFragment(PAY_MODE) }

    /**
     * The view is inflated against contentView so it gets layout params from that parent, but
     * attachToRoot is false, so it is not added there. The cast throws if contentView is not a
     * ViewGroup.
     */
    override val topBarView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.empty_toolbar, contentView as ViewGroup, false)
    }


    override fun onResume() {
        super.onResume()
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        // The activity, not this fragment, is used as the binding's lifecycle owner.
        mainDataBinding?.setLifecycleOwner(activity as LifecycleOwner?)
        val mainTab = view.findViewById<MagicIndicator>(R.id.schedule_cate)
        val viewPager = view.findViewById<ViewPager>(R.id.view_pager)
        val myAdapter = MyFragmentAdapter(childFragmentManager, listOf(freeFragment, payFragment))
        // With exactly two pages, a limit of 2 keeps both child fragments alive whichever page is
        // shown.
        viewPager.offscreenPageLimit = 2
        viewPager.adapter = myAdapter
        initTab(mainTab, viewPager)
    }

    override fun initData() {
        mainViewModel.complete()
    }

    override fun bindLayoutId(): Int {
        return R.layout.fragment_schedule1
    }

    private fun initTab(magicIndicator: MagicIndicator, viewPager: ViewPager) {
        // Tab index i is used directly as the pager index, so this order must match the adapter
        // list: 0 is the free page, 1 the paid page.
        val titles = listOf("免费", "付费")
        val commonNavigator = CommonNavigator(context)
        // Sets where the navigator scrolls the selected tab to, as a fraction of its width.
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return titles.size
            }

            override fun getTitleView(context: Context, i: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)
                colorTransitionPagerTitleView.selectedColor = Color.parseColor("#FF303943")
                colorTransitionPagerTitleView.normalColor = Color.parseColor("#FFA1A1A3")
                // 34dp is converted to pixels and used as both side paddings, so each tab's width
                // is its text plus 68dp.
                val padding = DensityUtil.dip2px(context, 34f)
                colorTransitionPagerTitleView.setPadding(padding,0,padding,0)
                colorTransitionPagerTitleView.text = titles[i]
                colorTransitionPagerTitleView.textSize = 18f
                colorTransitionPagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Clicking a title moves the pager to that title's page, and the bound indicator
                // follows.
                colorTransitionPagerTitleView.setOnClickListener {
                    viewPager.currentItem = i
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at the fixed lineWidth instead of stretching it to
                // the tab: 18dp wide and 4dp high. A 2dp radius, half the height, gives fully
                // rounded ends.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight = DensityUtil.dip2px(context, 4f).toFloat()
                linePagerIndicator.lineWidth = DensityUtil.dip2px(context, 18f).toFloat()
                linePagerIndicator.roundRadius = DensityUtil.dip2px(context, 2f).toFloat()
                linePagerIndicator.setColors(Color.parseColor("#00D1FF"))
                return linePagerIndicator
            }
        }
        magicIndicator.navigator = commonNavigator
        // Pager scroll and selection changes are passed to the indicator, so the line and the
        // title colours move with swipes as well as with clicks.
        ViewPagerHelper.bind(magicIndicator, viewPager)
    }

}
