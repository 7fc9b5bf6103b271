/*
 * Backs a course study screen by loading goods detail and then the content list of a VIP, public
 * live or public recorded course, exposing each result through LiveData the screen observes.
 * goodsDetailModel is shared state: content loaders, button-status queries, IM matching and
 * complaint/report navigation all read its current value, so queryGoods is expected to have
 * delivered first. Content loaders also build the bottom tip text and pick the first playable
 * video into videoId and vipVideoModel, which keep their value once filled.
 * queryVIPContentFromButtonStatus chains a button-status request into queryVIPCourseContent for
 * the returned current class.
 */
package com.edu.lkk.course.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.course.item.VIPCourseContentModel
import com.edu.lkk.course.repository.CourseDetailRepository
import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.util.SpUtil
import com.tz.common.TimeUtil
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkAsync
import com.tz.tzbaselib.impl.networkWithRetry

class CourseStudyViewModel : TzViewModel() {

    /**
     * Overwritten with currentClassId whenever a button-status response carries data.
     */
    var classId: Long = 0
    /**
     * Set only by queryVIPCourseContent, together with videoId, to the item whose first playback
     * entry supplied that id.
     */
    var vipVideoModel:VIPCourseContentModel? = null
    //课程信息
    val goodsDetailModel: MutableLiveData<GoodsDetailModel> by lazy { MutableLiveData<GoodsDetailModel>() }
    //课程详情仓库
    private val courseDetailRepository: CourseDetailRepository by lazy { CourseDetailRepository() }
    //二级头部展开
    val toolbarExpand: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    //课程内容列表
    val itemContents: MutableLiveData<List<Any>> by lazy { MutableLiveData<List<Any>>(mutableListOf()) }
    //客服ID
    val imId: MutableLiveData<String> by lazy { MutableLiveData<String>("") }
    //底部说明
    val goodsTip: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    //视频ID
    var videoId: String = ""

    fun initData() {
        complete()
    }

    /**
     * 查询商品
     */
    fun queryGoods(goodsId: Long) {
        network {
            queryGoodsDetail(goodsId)
        }

    }

    /**
     * Posts only a non-null repository result, so a null response leaves the previously observed
     * detail in place.
     */
    private suspend fun queryGoodsDetail(goodsId: Long) {
        networkWithRetry({
            courseDetailRepository.queryGoodsDetail(goodsId)?.let {
                goodsDetailModel.postValue(it)
            }
        }, { code, msg ->

        })
    }

    /**
     * 查询VIP课程表明细
     */
    fun queryVIPCourseContent(goodsId: Long, classId: Long) {
        networkAsync {
            courseDetailRepository.queryVIPCourseContent(goodsId, classId)?.let {
                // Reads the current LiveData value, so the branch depends on goods detail already
                // being delivered; while it is still null the comparison is false and the else
                // branch runs.
                if (goodsDetailModel.value?.teachingMethod == 2) {
                    goodsTip.postValue("共${it.size}个学习内容")
                    // Because videoId must still be empty, the first item with serviceItem 2 and a
                    // non-empty playback list wins, and an id kept from an earlier call blocks any
                    // change.
                    it.forEach { data ->
                        if (data.serviceItem == 2 && videoId.isEmpty()) {
                            if (data.playbackInfoList != null && data.playbackInfoList!!.isNotEmpty()) {
                                // A null playback videoId becomes "", which keeps videoId empty so
                                // a later item can still fill it.
                                videoId = data.playbackInfoList!![0].videoId ?: ""
                                vipVideoModel = data
                            }
                        }
                    }
                }else {
                    // Status 2 always overwrites the tip, while status 1 writes only into an empty
                    // tip, so a live chapter beats an upcoming one. Example: statuses [3, 1, 2]
                    // first give "第2课 <time>开课" at index 1, then index 2 replaces it with "<name>
                    // 正在上课".
                    var holdClass = ""
                    it.forEachIndexed { index, data ->
                        if (data.serviceItem == 1 && data.chapterStatus == 3 && videoId.isEmpty()) {
                            if (data.playbackInfoList != null && data.playbackInfoList!!.isNotEmpty()) {
                                videoId = data.playbackInfoList!![0].videoId ?: ""
                                vipVideoModel = data
                            }
                        }
                        if (data.chapterStatus == 2) {
                            holdClass = "${data.chapterName} 正在上课"
                        } else {
                            if (data.chapterStatus == 1 && holdClass.isEmpty()) {
                                // startTime must match the full date-time pattern; it is shown
                                // again as month-day hour:minute.
                                val time = TimeUtil.strToDateLong(data.startTime,"yyyy-MM-dd HH:mm:ss")
                                holdClass = "第${index + 1}课 ${
                                    TimeUtil.dateLongToStr(
                                        time,
                                        "MM-dd HH:mm"
                                    )
                                }开课"
                            }
                        }
                    }
                    // With no live or upcoming chapter, for example five finished items, the tip
                    // falls back to the count "共5个学习内容".
                    if (holdClass.isEmpty()) {
                        holdClass = "共${it.size}个学习内容"
                    }
                    goodsTip.postValue(holdClass)
                }
                // Items are copied into a new list, so observers receive a different list instance
                // on each post.
                itemContents.postValue(mutableListOf<Any>().apply {
                    addAll(it)
                })
            }
        }
    }

    /**
     * 查询公开课内容
     */
    fun queryPublicCourseContent(goodsId: Long) {
        networkAsync {
            courseDetailRepository.queryPublicCourseContent(goodsId)?.let {
                if (goodsDetailModel.value?.teachingMethod == 2) {
                    goodsTip.postValue("共${it.size}个学习内容")
                }else {
                    var holdClass = ""
                    it.forEachIndexed { index, data ->
                        when (data.liveStatusDicFk) {
                            6101 -> {
                                holdClass = "${data.title} 正在上课"
                            }
                            6100 -> {
                                if (holdClass.isEmpty()) {
                                    val time = TimeUtil.strToDateLong(data.startTime,"yyyy-MM-dd HH:mm:ss")
                                    holdClass = "第${index + 1}课 ${
                                        TimeUtil.dateLongToStr(
                                            time,
                                            "MM-dd HH:mm"
                                        )
                                    }开课"
                                }
                            }
                            6102 -> {
                                if (videoId.isEmpty()) {
                                    // Only the first 6102 item fills videoId while it is empty; a
                                    // null polyvCataid leaves it empty.
                                    videoId = data.polyvCataid ?: ""
                                }
                            }
                        }
                    }
                    if (holdClass.isEmpty()) {
                        holdClass = "共${it.size}个学习内容"
                    }
                    goodsTip.postValue(holdClass)
                }
                itemContents.postValue(mutableListOf<Any>().apply {
                    addAll(it)
                })
            }
        }
    }

    /**
     * 查询公开课录播课内容
     */
    fun queryPublicVideoCourseContent(goodsId: Long) {
        networkAsync {
            courseDetailRepository.queryPublicVideoCourseContent(goodsId)?.let {
                // The tip counts syllabus entries rather than the videos inside them.
                goodsTip.postValue("共${it.syllabusList?.size}个学习内容")
                itemContents.postValue(mutableListOf<Any>().apply {
                    // An empty syllabus or video list makes get(0) throw; the exception is caught
                    // and printed, so the syllabus entries are still added below.
                    try {
                        if (videoId.isEmpty()) {
                            it.syllabusList?.get(0)?.courseVideoList?.get(0)?.polyvVid?.let { vid ->
                                if (vid.isNotEmpty()) videoId = vid
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A null syllabusList posts an empty list.
                    it.syllabusList?.let { it1 -> addAll(it1) }
                })
            }
        }
    }

    /**
     * 获取客服ID
     */
    fun matchIm() {
        // Without goods detail the org id is sent as 0; imId is updated only when the repository
        // returns a non-null id.
        networkAsync {
            courseDetailRepository.matchIm(
                System.currentTimeMillis(),
                goodsDetailModel.value?.orgId ?: 0L,
                SpUtil.getInstance().getAccId()
            )?.let {
                imId.postValue(it)
            }
        }
    }

    /**
     * 查询课程按钮状态，记录当前班级ID
     */
    fun getButtonStatusById(
        goodsId: Long,
        isPackage: Int,
        courseType: Int,
        reservePrice: Double,
        teachingMethod: Int
    ) {
        network {
            // No request is made until goods detail exists; the result is used only to update
            // classId.
            val result = if (goodsDetailModel.value != null) {
                courseDetailRepository.getButtonStatus(
                    goodsId, isPackage, courseType, reservePrice,
                    teachingMethod
                )
            } else null
            result?.let {
                it.data?.let { model ->
                    classId = model.currentClassId
                }
            }
        }
    }

    /**
     * 查询VIP课程按钮状态，并按当前班级加载课程表
     */
    fun queryVIPContentFromButtonStatus() {
        network {
            val result = goodsDetailModel.value?.let {
                // When isPackage is 2, the course type comes from the first entry of goodsList
                // rather than from the goods' own course.
                if (it.isPackage != 2) {
                    courseDetailRepository.getButtonStatus(
                        it.goodsId, it.isPackage, it.course.courseType,
                        it.reservePrice, it.teachingMethod
                    )
                } else {
                    courseDetailRepository.getButtonStatus(
                        it.goodsId, it.isPackage,
                        it.goodsList[0].course.courseType,
                        it.reservePrice,
                        it.teachingMethod
                    )
                }
            }
            result?.let {
                it.data?.let { model ->
                    classId = model.currentClassId
                    // The content query uses the goodsId from the button-status response, not from
                    // goods detail, and runs only when that response has data.
                    queryVIPCourseContent(model.goodsId,model.currentClassId)
                }
            }
        }
    }

    /**
     * 去申诉
     */
    fun toComplaint() {
        // Both navigation actions send a user who is not logged in to the login route and stop
        // there.
        if (!UserInfoHelper.isLogin()) {
            toActivity("/login/")
            return
        }
        network {
            showLoading()
            // The verification call runs between the loading indicator calls, and navigation to
            // the complaint page comes only after it returns.
            courseDetailRepository.verifyGoodsId(goodsDetailModel.value!!.goodsId)
            hideLoading()
            toActivity(
                "/h5/web", mutableMapOf(
                    "GOODS_ID" to goodsDetailModel.value!!.goodsId,
                    "URL" to getWebUrl("pages/afterSale/complaint")
                )
            )
        }
    }

    /**
     * 去举报
     */
    fun toReport() {
        if (!UserInfoHelper.isLogin()) {
            toActivity("/login/")
            return
        }
        // The org id defaults to 0 when goods detail has not loaded.
        toActivity(
            "/h5/web", mutableMapOf(
                "ORG_ID" to (goodsDetailModel.value?.orgId ?: 0L),
                "URL" to getWebUrl("pages/afterSale/report")
            )
        )
    }
}
