/*
 * Shows the study screen for one purchased course. It reads goodsId from the intent and asks the
 * view model to load the goods. When the goods detail arrives, it picks which content query to run
 * from the course type and teaching method. The resulting item list feeds a RecyclerView adapter,
 * which falls back to a single no-data row when the list is empty. Click handlers open a team
 * chat, a live room or video player, a web schedule page, a catalogue picker whose result scrolls
 * the list, and an after-sales sheet, all reading state held in the view model.
 */
package com.edu.lkk.course.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearSmoothScroller
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.course.item.CourseStudyPublicItem
import com.edu.lkk.course.item.CourseStudyPublicVideoItem
import com.edu.lkk.course.item.CourseStudyVipItem
import com.edu.lkk.course.item.DetailCatalogueItem
import com.edu.lkk.course.item.PublicCourseContentModel
import com.edu.lkk.course.item.Syllabus
import com.edu.lkk.course.item.VIPCourseContentModel
import com.edu.lkk.course.viewModel.CourseStudyViewModel
import com.edu.lkk.databinding.ActivityCourseStudyBinding
import com.edu.lkk.databinding.MenuAftersalesBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.google.android.material.appbar.AppBarLayout
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.chatroom.activity.ToLivingUtils
import com.netease.nim.uikit.common.bean.VideoPlayBean
import com.netease.nim.uikit.video.PolyvPlayerActivity
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoDataModel
import kotlin.math.abs

class CourseStudyActivity : TzDBActivity<CourseStudyViewModel, ActivityCourseStudyBinding>() {

    override fun bindLayoutId() = R.layout.activity_course_study

    override val topBarView: View? = null

    var goodsId = 0L
    /**
     * Makes sure the imId observer is registered only once, however many times the teacher button
     * is tapped.
     */
    private var imObserverAdded = false
    /**
     * Created lazily on first access and scoped to this activity's ViewModelStore, so it survives
     * configuration changes.
     */
    override val mainViewModel: CourseStudyViewModel by lazy {
        ViewModelProvider(
            this.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        )[CourseStudyViewModel::class.java]
    }

    /**
     * Retrying reissues the same goods query with the goodsId stored by initData.
     */
    override fun retryView(): View {
        return super.retryView().apply {
            setOnClickListener {
                mainViewModel.queryGoods(goodsId)
            }
        }
    }

    override fun initData() {
        // A missing extra gives 0, and that id is still queried.
        goodsId = this.intent.getLongExtra("goodsId", 0L)
        mainViewModel.queryGoods(goodsId)
        // Runs for every goods detail emitted. Course type 1 loads public content: teaching method
        // 1 uses the public query and any other value uses the public video query. Button status
        // is fetched only on this branch, and it is passed the goods-level teachingMethod rather
        // than the course's.
        mainViewModel.goodsDetailModel.observe(this){
            mainViewModel.initData()
            if (it.course.courseType == 1){
                if (it.course.teachingMethod == 1){
                    mainViewModel.queryPublicCourseContent(goodsId)
                }else{
                    mainViewModel.queryPublicVideoCourseContent(goodsId)
                }
                mainViewModel.getButtonStatusById(
                    goodsId,
                    it.isPackage,
                    it.course.courseType,
                    it.reservePrice,
                    it.teachingMethod
                )
            }else{
                // For other course types, a classId of 0 means content is resolved from the button
                // status. A nonzero classId is stored on the view model first, so onStudyLive can
                // pass it to the live room later.
                if (this.intent.getLongExtra("classId",0L) == 0L){
                    mainViewModel.queryVIPContentFromButtonStatus()
                }else{
                    mainViewModel.classId = this.intent.getLongExtra("classId", 0L)
                    mainViewModel.queryVIPCourseContent(goodsId, this.intent.getLongExtra("classId",0L))
                }
            }
        }
        // Registers the item types the adapter can render. The three course items share the
        // goodsDetailModel LiveData, so they can react to the loaded goods.
        mainDataBinding?.studyRcy?.dazzle(
            mutableListOf(
                DetailCatalogueItem(null),
                CourseStudyVipItem(mainViewModel.goodsDetailModel),
                CourseStudyPublicItem(mainViewModel.goodsDetailModel),
                CourseStudyPublicVideoItem(mainViewModel.goodsDetailModel),
                NoDataItem()
            )
        )?.apply {
            mainViewModel.itemContents.observe(this@CourseStudyActivity) {
                // A null or empty list replaces the rows with one NoDataModel; anything else goes
                // through notifyRangeData2.
                if (it == null || it.isEmpty()){
                    this.notifyDataSetChanged(mutableListOf(NoDataModel()))
                }else{
                    this.notifyRangeData2(it)
                }
            }
        }
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel

        // Treats the bar as collapsed once the offset reaches the full scroll range. With a range
        // of 300, an offset of -300 posts false, while -120 posts true.
        mainDataBinding?.studyAppbar?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) >= appBarLayout.totalScrollRange) {
                //totalScrollRange:appbarLayout的高度
                mainViewModel.toolbarExpand.postValue(false)
            } else {
                mainViewModel.toolbarExpand.postValue(true)
            }
        })

    }

    fun onStudyBack(view: View){
        finish()
    }
    fun onStudyTeacher(view: View){
        // Guests are sent to the login route, and the method returns before any IM matching
        // starts.
        if (!UserInfoHelper.isLogin()){
            toActivity("/login/")
            return
        }
        // matchIm runs only when the loaded goods has a non-null goodsId.
        mainViewModel.goodsDetailModel.value?.goodsId?.apply {
            mainViewModel.matchIm()
        }
        // The observer is added on the first tap only; it starts the team session whenever a
        // non-empty imId arrives.
        if (!imObserverAdded) {
            imObserverAdded = true
            mainViewModel.imId.observe(this){ imId ->
                if (imId.isNotEmpty()) NimUIKit.startTeamSession(this, imId)
            }
        }
    }
    fun onStudyLive(view: View){
        mainViewModel.goodsDetailModel.value?.let {
            // Teaching method 1 opens the live room with goodsId, the stored classId and
            // courseType, all as strings; any other method plays video.
            when(it.course.teachingMethod){
                1 ->{
                    ToLivingUtils(this).toLivingRoom(it.goodsId.toString(), mainViewModel.classId.toString(),it.course.courseType.toString())
                }
                else ->{
                    if (mainViewModel.videoId.isNotEmpty()){
                        // apply returns vipVideoModel itself, so the fallback that starts the
                        // player with only videoId runs only when vipVideoModel is null.
                        mainViewModel.vipVideoModel?.apply {
                            // Only the first playback entry is used; a null or empty list leaves
                            // vid null and videoId set to the text "null".
                            val playbackInfo = playbackInfoList?.getOrNull(0)
                            var bean = VideoPlayBean()
                            bean.goodsId = goodsId.toString()
                            bean.classId = classId.toString()
                            bean.chapterId = this.chapterId.toString()
                            bean.vid = playbackInfo?.videoId
                            bean.videoId = playbackInfo?.shishuoVideoId.toString()
                            // Fixed at "2" whatever the goods' real course type is.
                            bean.courseType = "2"
                            bean.organId = this.orgId.toString()
                            PolyvPlayerActivity.start(this@CourseStudyActivity, bean)
                        }?:PolyvPlayerActivity.start(this@CourseStudyActivity, mainViewModel.videoId)
                    }else{
                        toast("视频为空,请确认是否有视频数据!")
                    }
                }
            }
        }
    }
    fun onStudyServer(view: View){
        // Builds the schedule URL from the loaded goodsId, which becomes "null" if no detail is
        // loaded yet, and the subOrderId extra, which defaults to 0.
        WebViewActivity.start(this,getWebUrl("pages/scheduleIndex/index?goodsId=${mainViewModel.goodsDetailModel.value?.goodsId}&subOrderId=${intent.getLongExtra("subOrderId",0L)}"))
    }
    fun onStudyCatalogue(view: View){
        // Collects one title per recognised model type in list order; items of other types are
        // skipped.
        val list = mutableListOf<Any>()
        mainViewModel.itemContents.value?.forEach {
            if (it is PublicCourseContentModel){
                list.add(it.title)
            }else if (it is Syllabus){
                list.add(it.nodeName)
            }else if (it is VIPCourseContentModel){
                list.add(it.chapterName)
            }
        }
        if (list.isNotEmpty()){
            // Request code 123 is the one onActivityResult checks before scrolling.
            toActivityForResult("/course/study/catalogue", 123, mutableMapOf("catalogueList" to list))
        }else{
            toast("未找到课程")
        }
    }
    private fun toPosition(position: Int){
        // Snaps the chosen item to the top of the list instead of just bringing it into view.
        val topSmoothScroller = TopSmoothScroller(this)
        topSmoothScroller.targetPosition = position
        mainDataBinding?.studyRcy?.layoutManager?.startSmoothScroll(topSmoothScroller)
    }
    private class TopSmoothScroller(context: Context?) :
        LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return SNAP_TO_START
        }

        override fun getHorizontalSnapPreference(): Int {
            return SNAP_TO_START
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
       if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null){
           // A result without a position scrolls to the first item.
           val position = data.getIntExtra("position",0)
           toPosition(position)
       }
       // super is called for every result, including the handled one.
       super.onActivityResult(requestCode, resultCode, data)
    }

    fun onStudyMore(view: View){
        showMenu()
    }
    private fun showMenu(){
        // Report and complaint are each wired to both their icon and their label, and every tap
        // dismisses the sheet after starting the action.
        showBottomSheet(R.layout.menu_aftersales){
            onCreate {
                MenuAftersalesBinding.bind(this).apply {
                    imageView5.setOnClickListener {
                        toReport()
                        dismiss()
                    }
                    textView18.setOnClickListener {
                        toReport()
                        dismiss()
                    }
                    imageView6.setOnClickListener {
                        toComplaint()
                        dismiss()
                    }
                    textView19.setOnClickListener {
                        toComplaint()
                        dismiss()
                    }
                }
            }
        }
    }
    /**
     * Delegates to the view model, which holds the goods data the action needs.
     */
    internal fun toReport(){
        mainViewModel.toReport()
    }
    internal fun toComplaint(){
        mainViewModel.toComplaint()
    }
}
