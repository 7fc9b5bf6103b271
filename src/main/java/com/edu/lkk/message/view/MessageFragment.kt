/*
 * Hosts a two-page message screen: page 0 is a recent-contacts list from the NIM UI kit and page 1
 * is a NotificationFragment, with a MagicIndicator tab strip bound to the same ViewPager. initView
 * builds the pages and tabs and keeps the contacts page in mCurrent, which the refresh paths use
 * afterwards. onResume and login events both force the contacts page to reload. onResume reloads
 * only through a 2-second throttle. A login event reloads after a one-second delay.
 */
package com.edu.lkk.message.view

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager.widget.ViewPager

import com.edu.lkk.R
import com.edu.lkk.databinding.FragmentMessageBinding
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.message.adapter.MyFragmentAdapter
import com.edu.lkk.message.viewModel.MessageViewModel
import com.netease.nim.uikit.business.recent.RecentContactsFragment
import com.netease.nim.uikit.util.DensityUtil
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tz.tzbaselib.TzDBFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class MessageFragment : TzDBFragment<MessageViewModel,FragmentMessageBinding>(),TzUserEvent {

    /**
     * Time in milliseconds of the last throttled reload. It starts at 0, so the first
     * refreshMessage call always passes the check.
     */
    private var mCurrentTime = 0L
    /**
     * Minimum gap in milliseconds between throttled reloads in refreshMessage.
     */
    private val TIME_REFRESH = 2000
    /**
     * The contacts page, assigned in initView. It stays null until then, so every caller checks it
     * before use.
     */
    var mCurrent: RecentContactsFragment? = null
    /**
     * Created on first access and scoped to this fragment's viewModelStore, so it needs an
     * attached context at that moment.
     */
    override val mainViewModel: MessageViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
        ).get(MessageViewModel::class.java)
    }

    override fun bindLayoutId(): Int  = R.layout.fragment_message

    override fun initData() {
        mainViewModel.initData()
    }

    /**
     * Page order here must match the tab title order in initTab, because a tab click selects the
     * page at the same index.
     */
    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        val mMagicIndicator = view.findViewById<MagicIndicator>(R.id.tl_cate)
        val mViewPager = view.findViewById<ViewPager>(R.id.view_pager)
        mCurrent = RecentContactsFragment()
        val notification = NotificationFragment()
        val mAdapter = MyFragmentAdapter(childFragmentManager, listOf(mCurrent!!, notification))
        // A limit of 2 keeps both pages alive while the other one is shown, so the contacts page
        // is not torn down on swipe.
        mViewPager.offscreenPageLimit = 2
        mViewPager.adapter = mAdapter
        initTab(mMagicIndicator, mViewPager)

    }

    override fun onResume() {
        super.onResume()
        // Only a logged-in user reaches the NIM message service; the account "all" is passed with
        // no session type.
        if (UserInfoHelper.isLogin()) {
            val service =
                NIMClient.getService(MsgService::class.java)
            service.setChattingAccount("all", SessionTypeEnum.None)
        }
        // Runs whether or not the user is logged in; the throttle decides if anything reloads.
        refreshMessage()
    }

    /**
     * Reloads the contacts page at most once per TIME_REFRESH window. For example, with a last
     * reload at 10000 and a resume at 11500, 12000 < 11500 is false, so it skips; a resume at
     * 12500 reloads and stores 12500.
     */
    private fun refreshMessage() {
        if (mCurrentTime + TIME_REFRESH < System.currentTimeMillis()) {
            mCurrent?.apply {
                setMsgLoaded(false)
                requestMessages(true)
            }
            mCurrentTime = System.currentTimeMillis()
        }
    }

    /**
     * Replaces the base error view's tip text and makes the whole view open the "/login/" route
     * when tapped.
     */
    override  fun errorView(): View {
        val view = super.errorView()
        view.findViewById<TextView>(R.id.empty_tip).text = "去登录"
        view.setOnClickListener {
          toActivity("/login/")
        }
        return view
    }

    /**
     * Inflated lazily with attachToRoot false, so the base class decides where to place it.
     */
    override val topBarView: View by lazy {
        LayoutInflater.from(context).inflate(
            R.layout.empty_toolbar,
            contentView as ViewGroup?,false
        )
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The view model reloads on every login change; the contacts list reloads only on login.
        registerLoginEvent(this) { isLogin ->
            mainViewModel.initData()
            if (!isLogin) {
                return@registerLoginEvent
            }
            // Waits on IO for one second before reloading on the main thread. This path bypasses
            // the throttle and leaves mCurrentTime unchanged. The job runs in viewModelScope, so
            // it is cancelled if the view model is cleared.
            mainViewModel.viewModelScope.launch(Dispatchers.IO){
                delay(1000)
                withContext(Dispatchers.Main){
                   if(mCurrent != null){
                       mCurrent!!.setMsgLoaded(false)
                       mCurrent!!.requestMessages(true)
                   }
                }
            }

        }

    }

    /**
     * The navigator asks the adapter for one title per entry in list. Clicking a title moves the
     * pager to that index, and ViewPagerHelper.bind makes pager scrolling drive the indicator.
     */
    private fun initTab(magicIndicator: MagicIndicator, mViewPager: ViewPager) {
        val list = listOf("消息","通知")
        val commonNavigator = CommonNavigator(context)
        commonNavigator.scrollPivotX = 0.65f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = ColorTransitionPagerTitleView(context)

                //普通颜色
                colorTransitionPagerTitleView.apply {
                    normalColor = Color.parseColor("#FFA1A1A3")
                    selectedColor = Color.parseColor("#FF303943")
                    val padding = DensityUtil.dip2px(context, 34f)
                    setPadding(padding, 0, padding, 0)
                    text = list[index]
                    textSize = 18f
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setOnClickListener {
                        mViewPager.currentItem = index
                    }
                }
                return colorTransitionPagerTitleView
            }


            override fun getIndicator(context: Context): IPagerIndicator {
                val linePagerIndicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the line at lineWidth, 18dp, instead of the title's width;
                // the line is 4dp tall with a 2dp corner radius.
                linePagerIndicator.mode = LinePagerIndicator.MODE_EXACTLY
                linePagerIndicator.lineHeight =
                    DensityUtil.dip2px(context, 4f).toFloat()
                linePagerIndicator.lineWidth = DensityUtil.dip2px(context, 18f).toFloat()

                linePagerIndicator.roundRadius = DensityUtil.dip2px(context, 2f).toFloat()
                linePagerIndicator.setColors(Color.parseColor("#00D1FF"))
                return linePagerIndicator

            }
        }
        magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(magicIndicator, mViewPager)

    }
}
