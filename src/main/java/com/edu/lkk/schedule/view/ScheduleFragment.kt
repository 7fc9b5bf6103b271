/*
 * Shows a paged list of scheduled courses, filtered by a free/paid main tab and a live/video
 * sub-tab, and opens the matching course, study or live-room screen when an item is tapped. The
 * tab controls post an index into the view model's LiveData, and the observers in initData answer
 * every change by calling reloadList. The contentList observer then fills the adapter, switches
 * the empty state and decides whether load-more stays on. Login state is checked both when a list
 * arrives and on login events, and it swaps the empty view between a login prompt and a "no
 * courses" message.
 */
package com.edu.lkk.schedule.view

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
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.databinding.FragmentScheduleBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.schedule.adapter.ScheduleItemAdapter
import com.edu.lkk.schedule.view.decoration.LiveItemDecoration
import com.edu.lkk.schedule.viewModel.ScheduleViewModel
import com.netease.nim.uikit.chatroom.activity.ToLivingUtils
import com.netease.nim.uikit.util.DensityUtil
import com.scwang.smart.refresh.header.ClassicsHeader
import com.tz.tzbaselib.TzDBFragment
import com.edu.lkk.event.api.TzUserEvent
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import java.util.Date

class ScheduleFragment : TzDBFragment<ScheduleViewModel, FragmentScheduleBinding>(),
    TzUserEvent {
    /**
     * Created on the first read of mainViewModel and scoped to this fragment; requireContext
     * throws if that first read happens while the fragment is detached.
     */
    private val mainViewModelLazy = lazy {
        ViewModelProvider(
            this,
            AndroidViewModelFactory(requireContext().applicationContext as Application)
        )
            .get(ScheduleViewModel::class.java)
    }

    /**
     * Assigned in initData; showDataView and the login-event callback both use it, so they must
     * not run before that assignment.
     */
    lateinit var emptyView: View

    override val mainViewModel get(): ScheduleViewModel = mainViewModelLazy.value

    override fun initData() {
        // Each change of either tab index triggers a fresh reload; the onChangeTo* methods post
        // these values, so they arrive here later on the main thread.
        mainViewModel.mainTabIndex.observe(this) {
            mainViewModel.reloadList()
        }
        mainViewModel.tabIndex.observe(this) {
            mainViewModel.reloadList()
        }
        mainViewModel.initData()
        emptyView = contentView.findViewById(R.id.schedule_empty)
        emptyView.setOnClickListener {
            // Opens the login route with request code 111; showDataView makes this view clickable
            // only while logged out.
            toActivityForResult("/login/", 111)
        }
        showDataView(UserInfoHelper.isLogin())
    }

    private val topBarViewLazy = lazy {
        // contentView is passed only as the parent for layout params; attachToRoot is false, so
        // the bar is not added to it here.
        LayoutInflater.from(context).inflate(R.layout.empty_toolbar, contentView as ViewGroup, false)
    }

    override val topBarView get(): View {
        return topBarViewLazy.value
    }

    override fun bindLayoutId(): Int = R.layout.fragment_schedule

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from the login or course screens refreshes the
        // list.
        mainViewModel.reloadList()
    }

    override fun retryView(): View {
        return super.retryView().apply {
            setOnClickListener {
                mainViewModel.reloadList()
            }
        }
    }

    lateinit var classicsHeader: ClassicsHeader

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.lifecycleOwner = activity
        // Applies the live sub-tab once at setup, before any click listeners exist.
        mainDataBinding?.scheduleLiveTv?.let {
            onChangeToLive(it)
        }
        mainDataBinding?.scheduleLiveTv?.setOnClickListener {
            onChangeToLive(it)
        }
        mainDataBinding?.scheduleVideoTv?.setOnClickListener {
            onChangeToVideo(it)
        }

        // The main tab starts on index 0, the free tab.
        onChangeToPublic(view)

        // The adapter starts with no items; the contentList observer below replaces its data on
        // each non-empty result.
        val adapter = ScheduleItemAdapter(mutableListOf())
        mainDataBinding?.scheduleRlv?.adapter = adapter
        mainDataBinding?.scheduleRlv?.layoutManager = LinearLayoutManager(ctx)
        mainDataBinding?.scheduleRlv?.addItemDecoration(LiveItemDecoration())

        // Child clicks on the start button and start time take the same path as whole-item clicks:
        // main tab 0 goes to clickPublic, and any other value, including null, goes to clickVip.
        adapter.addChildClickViewIds(R.id.live_course_start_btn, R.id.live_course_start_time)

        adapter.setOnItemChildClickListener { _, _, position ->
            when (mainViewModel.mainTabIndex.value) {
                0 -> {
                    clickPublic(position)
                }
                else -> {
                    clickVip(position)
                }
            }
        }

        //Item点击事件处理
        adapter.setOnItemClickListener { adapter, view, position ->
            when (mainViewModel.mainTabIndex.value) {
                0 -> {
                    clickPublic(position)
                }
                else -> {
                    clickVip(position)
                }
            }
        }

        //加载更多
        adapter.loadMoreModule.let {
            it.isEnableLoadMore = true
            it.isAutoLoadMore = true
            // Load-more does not fire when the loaded items don't fill the screen.
            it.isEnableLoadMoreIfNotFullPage = false
            // Only a true value ends the loading footer; the false set below when a load starts is
            // ignored.
            mainViewModel.loadMoreComplete.observe(this) { hasNext ->
                if (hasNext) {
                    it.loadMoreComplete()
                }
            }
            it.setOnLoadMoreListener {
                // Clears the flag before loading, so the view model's next true is what completes
                // the footer; plain refreshes call reloadList with no argument instead.
                mainViewModel.loadMoreComplete.value = false
                mainViewModel.reloadList(true)
            }
        }

        //刷新
        mainDataBinding?.scheduleSmartRefresh?.let {
            // Kept in a field so the contentList observer can stamp the last update time; it is
            // lateinit, so that stamping needs this block to have run first.
            classicsHeader = ClassicsHeader(it.context)
            it.setRefreshHeader(classicsHeader)
            it.setOnRefreshListener {
                mainViewModel.reloadList()
            }
        }

        //数据刷新
        mainViewModel.contentList.observe(this) {
            // A logged-out user always sees the login prompt, whatever list arrived, and the
            // refresh header is finished without updating its time.
            if (!UserInfoHelper.isLogin()) {
                mainDataBinding?.scheduleSmartRefresh?.finishRefresh(true)
                showDataView(false)
                return@observe
            }

            // The refresh header is finished whether or not the list is empty, so pull-to-refresh
            // never stays spinning after a result.
            mainDataBinding?.scheduleSmartRefresh?.finishRefresh(true)
            classicsHeader.setLastUpdateTime(Date())
            // For a null or empty list the adapter's data is left as it is; only the tip text and
            // isEmptyData change.
            if (it.isNullOrEmpty()) {
                contentView.findViewById<TextView>(R.id.empty_tip).text = "没有相关课程~"
                mainViewModel.isEmptyData.postValue(true)
            } else {
                mainViewModel.isEmptyData.postValue(false)
                adapter.setNewInstance(it)
                // Load-more stays on only if this result fills a page: with pageSize 10, 10 items
                // keep it on and 7 items turn it off.
                val size = it.size
                //判断是否加载更多
                adapter.loadMoreModule.isEnableLoadMore = size >= mainViewModel.pageSize
            }
        }

        val magicIndicator = view.findViewById<MagicIndicator>(R.id.schedule_cate)
        initTab(magicIndicator)
    }

    /**
     * Builds the two-title free/paid indicator; no pager is attached, so each title click moves
     * the indicator itself and posts the main tab.
     */
    private fun initTab(magicIndicator: MagicIndicator) {
        val list = listOf("免费", "付费")
        val navigator = CommonNavigator(context)
        navigator.scrollPivotX = 0.65f

        val commonNavigatorAdapter: CommonNavigatorAdapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView = ColorTransitionPagerTitleView(context)

                simplePagerTitleView.setSelectedColor(Color.parseColor("#FF303943"))
                simplePagerTitleView.setNormalColor(Color.parseColor("#FFA1A1A3"))

                // Adds 34dp of padding on each side of every title.
                val paddingHorizontal = DensityUtil.dip2px(context, 34f)

                simplePagerTitleView.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)

                simplePagerTitleView.text = list.get(index)
                simplePagerTitleView.textSize = 18f
                simplePagerTitleView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                simplePagerTitleView.setOnClickListener {
                    // Without a pager, onPageSelected followed by onPageScrolled with zero offset
                    // snaps the line directly under the tapped title.
                    magicIndicator.onPageSelected(index)
                    magicIndicator.onPageScrolled(index, 0F, 0)
                    if (index == 0) {
                        onChangeToPublic(it)
                    } else {
                        onChangeToVip(it)
                    }

                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator? {
                val indicator = LinePagerIndicator(context)
                // MODE_EXACTLY draws the fixed 18dp lineWidth instead of stretching the line to
                // the title's width.
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.lineHeight = DensityUtil.dip2px(context, 4f).toFloat()
                indicator.lineWidth = DensityUtil.dip2px(context, 18f).toFloat()
                indicator.roundRadius = DensityUtil.dip2px(context, 2f).toFloat()
                indicator.setColors(Color.parseColor("#00D1FF"))
                return indicator
            }
        }
        navigator.adapter = commonNavigatorAdapter
        magicIndicator.navigator = navigator
    }

    /**
     * postValue can be called from any thread; observers see the value only after it reaches the
     * main thread.
     */
    fun onChangeToPublic(view: View) {
        mainViewModel.mainTabIndex.postValue(0)
    }

    fun onChangeToVip(view: View) {
        mainViewModel.mainTabIndex.postValue(1)
    }

    fun onChangeToLive(view: View) {
        mainViewModel.tabIndex.postValue(0)
    }

    fun onChangeToVideo(view: View) {
        mainViewModel.tabIndex.postValue(1)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Re-runs the login-dependent empty-state setup whenever a login event arrives.
        registerLoginEvent(this) {
            showDataView(UserInfoHelper.isLogin())
        }
    }

    /**
     * Changes only the empty view and its flag and does not trigger a reload; logged-out users
     * also get isEmptyData forced to true so the prompt shows.
     */
    private fun showDataView(isLogin: Boolean) {
        if (isLogin) {
            contentView.findViewById<TextView>(R.id.empty_tip).text = "没有相关课程~"
            emptyView.setClickable(false)
        } else {
            contentView.findViewById<TextView>(R.id.empty_tip).text = "去登录"
            emptyView.setClickable(true)
            mainViewModel.isEmptyData.postValue(true)
        }
    }

    /**
     * Reads the item from the view model's list rather than the adapter and returns when that list
     * is null or empty. Status 1 opens the study page when teachingMethod is 2 and the goods page
     * otherwise; status 2 opens the live room; statuses 0, 3 and 4 open the study page; any other
     * status does nothing.
     */
    fun clickPublic(position: Int) {
        val courseList = mainViewModel.contentList.value?: return
        if (courseList.isEmpty()) return
        when (courseList[position].status) {
            1 -> {
                if(courseList[position].teachingMethod == 2){
                    toActivity(
                        "/course/study",
                        mutableMapOf(
                            "goodsId" to courseList[position].goodsId,
                            "subOrderId" to courseList[position].subOrderId,
                            "classId" to courseList[position].classId
                        )
                    )
                }else{
                    toActivity(
                        "/course/goods",
                        mutableMapOf("goodsId" to courseList[position].goodsId))
                }
            }
            2 -> {
                // Goods and class ids are passed as strings, with "1" as the third argument for
                // the free tab.
                ToLivingUtils(activity).toLivingRoom(
                    "${courseList[position].goodsId}",
                    "${courseList[position].classId}",
                    "1"
                )
            }
            0, 3, 4 -> {
                // The repeated "classId" entry collapses into a single map key, so the study page
                // gets the same three ids as in the status 1 branch.
                toActivity(
                    "/course/study",
                    mutableMapOf(
                        "goodsId" to courseList[position].goodsId,
                        "subOrderId" to courseList[position].subOrderId,
                        "classId" to courseList[position].classId,
                        "classId" to courseList[position].classId
                    )
                )
            }
        }
    }

    /**
     * Uses the same status dispatch as clickPublic.
     */
    fun clickVip(position: Int) {
        val courseList = mainViewModel.contentList.value?: return
        if (courseList.isNullOrEmpty()) {
            return
        }
        when (courseList[position].status) {
            1 -> {
                if(courseList[position].teachingMethod == 2){
                    toActivity(
                        "/course/study",
                        mutableMapOf(
                            "goodsId" to courseList[position].goodsId,
                            "subOrderId" to courseList[position].subOrderId,
                            "classId" to courseList[position].classId
                        )
                    )
                }else{
                    toActivity(
                        "/course/goods",
                        mutableMapOf("goodsId" to courseList[position].goodsId))
                }
            }
            2 -> {
                // The only difference from clickPublic: the live room gets "2" as its third
                // argument for the paid tab.
                ToLivingUtils(activity).toLivingRoom(
                    "${courseList[position].goodsId}",
                    "${courseList[position].classId}",
                    "2"
                )
            }
            0, 3, 4 -> {
                toActivity(
                    "/course/study",
                    mutableMapOf(
                        "goodsId" to courseList[position].goodsId,
                        "subOrderId" to courseList[position].subOrderId,
                        "classId" to courseList[position].classId
                    )
                )
            }
        }
    }

    private fun enrolClick(goodsId:Long,orgId:Long){
        activity?.let { WebViewActivity.start(it,getWebUrl("pages/enrol/index?goodsId=$goodsId&orderId=${orgId}")) }
    }
}
