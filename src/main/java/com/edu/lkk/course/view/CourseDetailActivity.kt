/*
 * Base screen for a course detail page. It shows a RecyclerView of sections and keeps three header
 * tabs in step with it: tapping a tab scrolls the list, and scrolling the list posts the matching
 * tab index to the view model. Subclasses supply the list's item types, its contents, the course
 * data loading and the payment flow. The main action button sends the user to study, payment,
 * enrolment, contact or web pages, based on the button status that is refreshed on every resume.
 * It also owns the report and complaint bottom sheet, the teacher chat entry and the coupon
 * dialog.
 */
package com.edu.lkk.course.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.config.getXiaoKaUrl
import com.edu.lkk.course.viewModel.CourseDetailViewModel
import com.edu.lkk.databinding.ActivityCourseDetailBinding
import com.edu.lkk.databinding.MenuAftersalesBinding
import com.edu.lkk.event.Events
import com.edu.lkk.event.registerEvent
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.api.NimUIKit
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import kotlin.math.abs

abstract class CourseDetailActivity :
    TzDBActivity<CourseDetailViewModel, ActivityCourseDetailBinding>() {

    protected var courseRcy: RecyclerView? = null
    protected var adapter: DazzleAdapter<*>? = null
    private val viewModel: CourseDetailViewModel by viewModels()
    /**
     * Shared list handed to the adapter in initData, after reloadRcyData has run. Its contents
     * decide which adapter positions midPosition and rightPosition should point at.
     */
    val rcyList: ArrayList<Any> by lazy { ArrayList() }
    override var topBarView: View? = null
    protected var dialog :CouponAvailableDialog? = null
    override val mainViewModel get(): CourseDetailViewModel = viewModel
    /**
     * Adapter positions that the mid and right tabs jump to. rightPosition is also the
     * first-visible threshold the scroll listener uses to select tab 2. Both are public vars, so
     * subclasses can move them to match their layout.
     */
    var midPosition = 1
    var rightPosition = 2
    private var imObserved = false
    /**
     * Each tab tap posts its index and then jumps the list. The scroll listener then posts an
     * index again from the first visible item, so the tab that stays selected follows where the
     * list actually lands.
     */
    fun onChangeCourseLeft(mView: View?) {
        mainViewModel.tabIndex.postValue(0)
        toPosition(0)
    }

    fun onChangeCourseMid(mView: View) {
        mainViewModel.tabIndex.postValue(1)
        toPosition(midPosition)
    }

    fun onChangeCourseRight(mView: View) {
        mainViewModel.tabIndex.postValue(2)
        toPosition(rightPosition)
    }

    fun onCourseBack(mView: View?) {
        finish()
    }

    fun onCourseMore(mView: View?) {
        showMenu()

    }

    /**
     * The icon and its text label in each row trigger the same action, and every action dismisses
     * the sheet first so it does not stay open over the next page.
     */
    private fun showMenu() {
        showBottomSheet(
            R.layout.menu_aftersales
        ) {
            val sheet = this
            sheet.onCreate {
                val bind = MenuAftersalesBinding.bind(this)
                bind.imageView5.setOnClickListener {
                    mainViewModel.toReport()
                    sheet.dismiss()
                }
                bind.textView18.setOnClickListener {
                    mainViewModel.toReport()
                    sheet.dismiss()
                }

                bind.imageView6.setOnClickListener {
                    mainViewModel.toComplaint()
                    sheet.dismiss()
                }
                bind.textView19.setOnClickListener {
                    mainViewModel.toComplaint()
                    sheet.dismiss()
                }
            }
        }
    }


    fun onClickTeacher(mView: View) {
        if (!UserInfoHelper.isLogin()) {
            this.toActivity("/login/")
            return
        }

        // The imId observer is added on the first tap only, so each imId update starts the team
        // session once; the session opens only for a non-empty id.
        if (!imObserved) {
            imObserved = true
            mainViewModel.imId.observe(this, Observer {
                if (it.isNotEmpty()) {
                    NimUIKit.startTeamSession(this, it)
                }
            })
        }
        // matchIm is called on every tap. The chat opens only when it delivers a non-empty imId
        // through the observer registered above.
        mainViewModel.matchIm()

    }

    fun onChangeToShop(mView: View) {
        this.toActivity("/shop/shopPage", mutableMapOf("orgId" to mainViewModel.orgId))
    }

    /**
     * Each tap builds a new dialog and replaces the held reference. The couponEvent handler in
     * initView refreshes only the dialog held at that time.
     */
    fun onClickCoupon(mView: View) {
        dialog = CouponAvailableDialog(mainViewModel.comboCode, mainViewModel.goodsCode, mainViewModel.orgId, this)
        dialog?.show()
    }

    /**
     * The cast is unchecked, so this needs a bound list that uses a LinearLayoutManager.
     * scrollToPositionWithOffset with offset 0 jumps without animation and puts the item's top at
     * the list's top.
     */
    private fun toPosition(position: Int) {
        val linearLayoutManager =
            mainDataBinding?.courseDetailRcy?.layoutManager as LinearLayoutManager
        linearLayoutManager.scrollToPositionWithOffset(position, 0)
    }

    abstract fun getRcyListItem(): MutableList<Item<*>>

    abstract fun reloadRcyData()

    abstract fun initCourseData()

    abstract fun payClick(isReserve: Int = 0)

    /**
     * reloadRcyData runs before the adapter is created and given rcyList. initCourseData runs
     * last, after the list and adapter exist.
     */
    override fun initData() {
        reloadRcyData()
        courseRcy = mainDataBinding?.courseDetailRcy
        adapter = courseRcy?.dazzle(getRcyListItem())
        adapter?.notifyDataSetChanged(rcyList)
        initCourseData()
    }

    /**
     * Button status is fetched again each time the screen resumes, so the main button reflects
     * anything that changed while the user was on another screen.
     */
    override fun onResume() {
        mainViewModel.getButtonStatus()
        super.onResume()
    }

    override fun initView(panel: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.courseDetailAppbar
            ?.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                if (abs(verticalOffset) + 10 >= appBarLayout.getTotalScrollRange()) {
                    mainViewModel.toolbarExpand.postValue(false);
                } else {
                    mainViewModel.toolbarExpand.postValue(true);

                }
            };
        // An empty message means the coupon was claimed: a success toast is shown and the open
        // dialog reloads. Any other text is shown as the error.
        this.registerEvent(Events.couponEvent) {
            if (TextUtils.isEmpty(it)) {
                toast("领取成功")
                dialog?.refreshData()
            } else {
                toast(it)
            }



        }
        (mainDataBinding?.courseDetailRcy)
            ?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // 获取第一个可见位置
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        // With the defaults, first position 0 selects tab 0, position 1 selects
                        // tab 1, and 2 or more selects tab 2. An empty list reports NO_POSITION
                        // (-1), which falls through to tab 1.
                        val firstPos: Int = layoutManager.findFirstVisibleItemPosition()
                        if (firstPos == 0) {
                            mainViewModel.tabIndex.postValue(0)
                        } else if (rightPosition <= firstPos) {
                            mainViewModel.tabIndex.postValue(2)
                        } else {
                            mainViewModel.tabIndex.postValue(1)
                        }



                    }
                }
            })
    }

    override fun bindLayoutId(): Int = R.layout.activity_course_detail
    /**
     * Not-logged-in users go to login. Nothing happens if the button status has not loaded yet.
     */
    fun onCourseButton(view: View) {
        if (!UserInfoHelper.isLogin()) {
            this.toActivity("/login/")
            return
        }
        val value = mainViewModel.buttonStatusModel.value
        if (value != null) {
            // For service mode 2, statuses 14, 10, 12 and 1 all open the school web page with the
            // order number and return. For that mode, they never reach the study or enrol branches
            // below.
            if (mainViewModel.goodsDetailModel.value?.serviceMode == 2 && (value.buttonStatus == 14 || value.buttonStatus == 10 || value.buttonStatus == 12 || value.buttonStatus == 1)) {
                WebViewActivity.start(
                    this, getXiaoKaUrl("startSchool?orderNo=${value.orderNo}")
                )
                return
            }
            // Statuses not listed here, including 10 outside service mode 2, do nothing.
            when (value.buttonStatus) {
                0 -> {
                    toast("获取数据异常，请稍后再试")
                }
                // subOrderId is 0 when the launching intent did not carry it.
                14, 3, 1 -> {
                    toActivity(
                        "/course/study", mutableMapOf(
                            "goodsId" to mainViewModel.goodsId,
                            "orgId" to mainViewModel.orgId,
                            "subOrderId" to intent.getLongExtra("subOrderId", 0),
                            "classId" to value.currentClassId
                        )
                    )
                }
                2 -> {
                    mainViewModel.openPublicCoursePermission(mainViewModel.goodsId)
                }
                5, 13, 6 -> {
                    payClick()
                }
                4, 7 -> {
                    // Only an exact price of 0.0 is treated as free and unlocked directly. Any
                    // other price, or missing goods details, goes to payment.
                    if (mainViewModel.goodsDetailModel.value?.salesPrice == 0.0
                    ) {
                        mainViewModel.openPublicCoursePermission(mainViewModel.goodsId)
                    } else {
                        payClick()
                    }
                }
                12 -> {
                    enrolClick()
                }
                8 -> {
                    contactClick()
                }
            }
        }

    }

    fun onOrderPayButton(mView: View) {
        if (!UserInfoHelper.isLogin()) {
            this.toActivity("/login/")
            return
        }
        // Passes 1 for isReserve, whereas the main button's payment branches use the default 0.
        payClick(1)
    }

    private fun contactClick() {
        WebViewActivity.start(
            this, getWebUrl(
                "pages/contact/index?native_type=2"
            )
        )
    }

    private fun enrolClick() {
        WebViewActivity.start(
            this, getWebUrl(
                "pages/enrol/index?goodsId=${mainViewModel.goodsId}&orderId=${
                    mainViewModel.buttonStatusModel.value?.orderId
                }"
            )
        )
    }

    /**
     * Smooth scroller that aligns the target item with the start edge on both axes, instead of
     * scrolling only until it becomes visible.
     */
    private class TopSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
        override fun getHorizontalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }

    }
}
