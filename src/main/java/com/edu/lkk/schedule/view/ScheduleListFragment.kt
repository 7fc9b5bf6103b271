/*
 * Shows two schedule tabs, live and recorded, in a ViewPager, each one a lazily built
 * ScheduleDetailFragment that gets its mode code from getMode. The header text views and the pager
 * stay in step: a header click sets the current page, and onPageSelected marks the matching header
 * as selected. initView needs the binding and sets up the pager before it wires the clicks.
 * mainViewModel is scoped to this fragment and built with an AndroidViewModelFactory from the
 * application context.
 */
package com.edu.lkk.schedule.view

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.edu.lkk.R
import com.edu.lkk.databinding.FragmentScheduleListBinding
import com.edu.lkk.message.adapter.MyFragmentAdapter
import com.edu.lkk.schedule.viewModel.ScheduleFreeViewModel
import com.tz.tzbaselib.TzDBFragment

/**
 * The host passes mode; 102 builds the paid tabs and any other value builds the free tabs. Each
 * tab gets its own live or recorded mode code. The mode is kept in the arguments, so a fragment
 * that the system re-creates keeps it.
 */
class ScheduleListFragment() : TzDBFragment<ScheduleFreeViewModel, FragmentScheduleListBinding>() {
    constructor(mode: Int) : this() {
        arguments = Bundle().apply { putInt("mode", mode) }
    }

    /**
     * requireArguments throws if no arguments were set, so a fragment made with the empty
     * constructor and no Bundle fails on first read of mode.
     */
    private val mode get() = requireArguments().getInt("mode")

    companion object{
        const val FREE_LIVE_MODE=201  //免费直播
        const val FREE_VIDEO_MODE=202  //免费录播

        const val PAY_LIVE_MODE=203  //付费直播
        const val PAY_VIDEO_MODE=204  //付费录播

    }

    override var topBarView: View?=null
    /**
     * requireContext means this must first be read while the fragment is attached; the provider
     * returns the same instance for later reads on this fragment.
     */
    override val mainViewModel: ScheduleFreeViewModel by lazy {
        ViewModelProvider(this@ScheduleListFragment, ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)).get(
            ScheduleFreeViewModel::class.java)
    }

    /**
     * Example: host mode 102 gives 203 here and 204 for payFragment; any other mode gives 201 and
     * 202.
     */
    private val freeFragment by lazy { ScheduleDetailFragment(getMode(0)) }
    private val payFragment by lazy { ScheduleDetailFragment(getMode(1)) }


    override fun initData() {
        mainViewModel.initData()

    }

    override fun bindLayoutId()=R.layout.fragment_schedule_list

    override fun initView(view: View) {
        mainDataBinding?.let {
            it.model=mainViewModel

            // Page 0 shows first, and onPageSelected is not called for it, so the live header is
            // marked selected by hand.
            it.scheduleLiveTv.isSelected=true
            initViewPage(it)

            it.scheduleLiveTv.setOnClickListener { _->
                it.viewPage.currentItem=0
            }
            it.scheduleVideoTv.setOnClickListener { _ ->
                it.viewPage.currentItem=1
            }
        }

    }

    private fun initViewPage(it: FragmentScheduleListBinding) {
        it.viewPage.adapter=MyFragmentAdapter(childFragmentManager, listOf(freeFragment, payFragment))
        // With only two pages, a limit of 1 keeps the other page alive, so neither tab is rebuilt
        // when switching.
        it.viewPage.offscreenPageLimit=1
        it. viewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                it.   scheduleLiveTv.isSelected=position==0
                it.     scheduleVideoTv.isSelected=position==1
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    // mode 102 selects the paid tabs, anything else the free ones
    private fun getMode(type: Int): Int {
       return  if (mode==102){
            if (type==0) PAY_LIVE_MODE else PAY_VIDEO_MODE
        }else{
            if (type==0) FREE_LIVE_MODE else FREE_VIDEO_MODE
        }
    }
}
