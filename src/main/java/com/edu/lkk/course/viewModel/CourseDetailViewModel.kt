/*
 * Backs a course or package detail screen. queryGoods or queryPackages first loads the goods
 * detail into goodsDetailModel, and for single courses also loads the syllabus. getButtonStatus
 * then reads that cached detail, fetches the purchase button state from the server and turns it
 * into the title and color held in two ObservableFields. Other calls handle coupons, IM matching,
 * the declaration text and navigation to study, complaint and report pages; each posts into
 * LiveData or opens a route with toActivity. Both button-status methods do nothing until
 * goodsDetailModel has a value, so the detail must be loaded first.
 */
package com.edu.lkk.course.viewModel

import android.graphics.Color
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.course.item.CourseCouponModel
import com.edu.lkk.course.item.SyllabusWithLevelModel
import com.edu.lkk.course.repository.CouponListRepository
import com.edu.lkk.course.repository.CourseDetailRepository
import com.edu.lkk.course.viewModel.model.ButtonStatusModel
import com.edu.lkk.course.viewModel.model.GoodsDetailModel
import com.edu.lkk.event.Events
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.util.SpUtil
import com.tz.network.api.HttpError
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkWithRetry

class CourseDetailViewModel : TzViewModel() {
    val tabIndex by lazy {
        MutableLiveData<Int>(0)
    }
    val leftTab by lazy {
        MutableLiveData<String>("介绍")
    }
    val midTab by lazy {
        MutableLiveData<String>("服务")
    }
    val rightTab by lazy {
        MutableLiveData<String>("目录")
    }
    val buttonStatusModel by lazy {
        MutableLiveData<ButtonStatusModel>(ButtonStatusModel())
    }
    val imId by lazy {
        MutableLiveData<String>("")
    }
    val showPayButton by lazy {
        MutableLiveData<Boolean>(true)
    }
    val solemnlyDeclare by lazy {
        MutableLiveData<String>("")
    }

    /**
     * Title: for status 4 or 7, goods whose salesPrice is exactly 0.0 get the fixed enroll text;
     * every other case uses the server's buttonText. Color: statuses 1, 2 or 8, or any price of
     * zero or less, give blue; otherwise 12 gives translucent blue, 9 to 11 give light gray, and
     * the rest give red. For example, status 7 at price 0.0 gives the enroll text in blue, and
     * status 12 at 99.0 gives the server text in #E600D1FF.
     */
    private fun setDetailBtnStyle(buttonStatusModel: ButtonStatusModel, model: GoodsDetailModel) {

        val btnText =
            if (buttonStatusModel.buttonStatus == 4 || buttonStatusModel.buttonStatus == 7) {
                if (model.salesPrice != 0.0) {
                    buttonStatusModel.buttonText
                } else {
                    "立即报名"
                }
            } else {
                buttonStatusModel.buttonText
            }
        val buttonColor =
            if ((buttonStatusModel.buttonStatus == 1
                        || buttonStatusModel.buttonStatus == 2
                        || buttonStatusModel.buttonStatus == 8) || model.salesPrice <= 0
            ) {
                "#FF00D1FF"
            } else {
                when (buttonStatusModel.buttonStatus) {
                    12 -> {
                        "#E600D1FF"
                    }
                    9, 10, 11 -> {
                        "#FFF7F7F7"
                    }
                    else -> {
                        "#FFEB4B35"
                    }
                }
            }
        detailNextBtnTitle.set(btnText)
        detailNextBtnColor.set(Color.parseColor(buttonColor))
    }

    val courseDetailRepository: CourseDetailRepository by lazy {
        CourseDetailRepository()
    }
     /**
      * Data-bound button state starts with an empty title and the same blue used for free or owned
      * states.
      */
     val detailNextBtnTitle = ObservableField<String>("")
     val detailNextBtnColor = ObservableField<Int>(Color.parseColor("#FF00D1FF"))

    /**
     * goodsId is read by toComplaint, and orgId by the study, report and permission navigation;
     * getCouponList overwrites orgId, goodsCode and comboCode.
     */
    var goodsId: Long = 0
    var orgId: Long = 0
    var comboId: Long = 0
    var goodsCode: Long = 0
    var comboCode: Long = 0

    private val couponListRepository: CouponListRepository by lazy {
        CouponListRepository()
    }
    /**
     * Holds one list instance that getCouponList clears and refills in place, then reposts so
     * observers are notified.
     */
    val couponList by lazy {
        val list: MutableList<CourseCouponModel> = mutableListOf()
        MutableLiveData(list)
    }

    val goodsDetailModel by lazy {
        MutableLiveData<GoodsDetailModel>()
    }
    val curseSyllabusListModel by lazy {
        MutableLiveData<List<SyllabusWithLevelModel>>()
    }
    val toolbarExpand: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    /**
     * getButtonStatus calls this on the logged-out path and after every button-status response,
     * whether or not it carried data.
     */
    fun initData() {
        complete()
    }

    //查询商品
    fun queryGoods(goodsId: Long) {
        // queryGoodsDetail is a suspend call, so syllabus loading starts only after it returns.
        network {
            queryGoodsDetail(goodsId)
            queryCourseSyllabus(goodsId)
        }
    }

    //查询套餐详情
    fun queryPackages(goodsId: Long) {
        network {
            queryPackageGoodsDetail(goodsId)
        }
    }

    // 获取按钮状态
    fun getButtonStatusById(
        goodsId: Long,
        isPackage: Int,
        courseType: Int,
        reservePrice: Double,
        teachingMethod: Int,
        subOrderId: Long = 0,
        classId: Long = 0
    ) {
        network {
            // With no detail loaded yet, no request is sent and no navigation happens.
            val hasDatas = goodsDetailModel.value != null
            val baseResponse = if (hasDatas) courseDetailRepository.getButtonStatus(
                goodsId,
                isPackage,
                courseType,
                reservePrice,
                teachingMethod
            ) else null
            baseResponse?.data?.let {
                // Statuses 1, 3 and 14 open the study page, using the class id returned by the
                // server; any other status opens the goods page.
                if (it.buttonStatus == 1 || it.buttonStatus == 3 || it.buttonStatus == 14) {
                    toActivity(
                        "/course/study",
                        mutableMapOf(
                            "goodsId" to goodsId,
                            "orgId" to orgId,
                            "subOrderId" to subOrderId,
                            "classId" to it.currentClassId
                        )
                    )
                } else {
                    toActivity(
                        "/course/goods",
                        mutableMapOf(
                            "goodsId" to goodsId
                        )
                    )
                }
            }
        }
    }

    fun getButtonStatus() {

        // When logged out, the button depends only on price: exactly 0.0 gives enroll in blue, and
        // anything else, including a detail that is not loaded yet (null is not 0.0), gives pay in
        // red.
        var isLogin = UserInfoHelper.isLogin();
        if (!isLogin) {
            initData()
            val detailModel = goodsDetailModel.value
            if (detailModel?.salesPrice == 0.0) {
                detailNextBtnTitle.set("立即报名")
                detailNextBtnColor.set(Color.parseColor("#FF00D1FF"))
            } else {
                detailNextBtnTitle.set("立即支付")
                detailNextBtnColor.set(Color.parseColor("#FFEB4B35"))
            }
            return
        }
        // The declaration text is requested before the detail checks, so it loads even when the
        // button request is skipped.
        solemnlyDeclare()
        val detailModel = goodsDetailModel.value ?: return
        // A goodsId of 0 is treated as a detail that has not loaded yet.
        if (detailModel.goodsId == 0L) {
            return
        }
        network {
            val goodsDetailModel = goodsDetailModel.value
            val hasDatas = goodsDetailModel != null
            val baseResponse = if (hasDatas) {

                // When isPackage is 2, the course type comes from the first goods in the package
                // list; otherwise it comes from the detail's own course.
                if (goodsDetailModel!!.isPackage == 2) {
                    courseDetailRepository.getButtonStatus(
                        goodsDetailModel.goodsId,
                        goodsDetailModel.isPackage,
                        goodsDetailModel.goodsList?.get(0)!!.course.courseType,
                        goodsDetailModel!!.reservePrice,
                        goodsDetailModel!!.teachingMethod,
                    )
                } else {
                    courseDetailRepository.getButtonStatus(
                        goodsDetailModel.goodsId,
                        goodsDetailModel.isPackage,
                        goodsDetailModel.course.courseType,
                        goodsDetailModel!!.reservePrice,
                        goodsDetailModel!!.teachingMethod,
                    )
                }
            } else {
                null
            }
            val model = baseResponse?.data
            if (model != null) {
                // postValue updates asynchronously. The style is therefore computed straight from
                // the response and the cached detail, which is read through the qualified name
                // because the local variable shadows the property.
                buttonStatusModel.postValue(model)
                setDetailBtnStyle(model, this@CourseDetailViewModel.goodsDetailModel.value!!)
                initData()
                // Status 5 with a refund record hides the pay button and greys the button color.
                // This must run after setDetailBtnStyle so that the grey color overrides the one
                // set there.
                if (model.buttonStatus == 5) {
                    val refundItem =
                        courseDetailRepository.queryApplyRefundInfoByOrderNo(model.orderNo)
                    if (refundItem != null) {
                        showPayButton.postValue(false)
                        detailNextBtnColor.set(Color.parseColor("#CCCCCC"))
                    }
                }
            } else {
                initData()
            }
        }
    }

    /**
     * A null detail shows a toast and asks networkWithRetry to retry; the error callback ignores
     * the code and message.
     */
    private suspend fun queryGoodsDetail(goodsId: Long) {
        networkWithRetry(
            {
                val model = courseDetailRepository.queryGoodsDetail(goodsId)
                if (model == null) {
                    toastMsg("服务器异常，获取课程详情失败，请稍后再试")
                }
                if (model != null) {
                    goodsDetailModel.postValue(model)
                }
                if (model == null) {
                    retry()
                }
            }, { code, msg -> }
        )
    }

    /**
     * A null response shows a toast. Null data, whether from a null or an empty response, triggers
     * a retry.
     */
    private fun queryPackageGoodsDetail(goodsId: Long) {
        networkWithRetry(
            {
                val baseResponse = courseDetailRepository.queryPackageGoodsDetail(goodsId)
                if (baseResponse == null) {
                    toastMsg("服务器异常，获取套餐详情失败，请稍后再试")
                }
                val model = baseResponse?.data
                if (model != null) {
                    goodsDetailModel.postValue(model)
                }
                if (model == null) {
                    retry()
                }
            }, { code, msg -> }
        )
    }

    /**
     * Marks the last chapter with isLast and numbers the chapters and their children from 1, each
     * level separately. For example, three chapters get 1, 2, 3, and the second chapter's two
     * children get 1, 2. The list is posted only after these changes.
     */
    private fun queryCourseSyllabus(goodsId: Long) {
        network {
            courseDetailRepository.queryAllCourseSyllabusWithLevel(goodsId)?.let {
                it.apply {
                    last()?.apply {
                        isLast = true
                    }
                    forEachIndexed { index, item ->
                        item.sort = index + 1
                        item.childNodes?.apply {
                            if (isNotEmpty()) {
                                forEachIndexed { index, item ->
                                    item.sort = index + 1
                                }
                            }
                        }
                    }
                }
                curseSyllabusListModel.postValue(it)
            }
        }
    }

    /**
     * Navigates to study only when the permission call returns a non-null response, passing the
     * stored orgId.
     */
    fun openPublicCoursePermission(goodsId: Long) {
        network {
            val baseResponse =
                courseDetailRepository.openPublicCoursePermission(goodsId)
            if (baseResponse != null) {
                toActivity(
                    "/course/study",
                    mutableMapOf(
                        "goodsId" to goodsId,
                        "orgId" to orgId,
                    )
                )
            }
        }
    }

    /**
     * Sends the current time, the loaded detail's orgId (0 if not loaded) and the locally stored
     * account id. Only a non-null IM id is posted.
     */
    fun matchIm() {
        network {
            val time = System.currentTimeMillis()
            val orgId = goodsDetailModel.value?.orgId ?: 0
            val assignAccount = SpUtil.getInstance().accId
            val imId = courseDetailRepository.matchIm(time, orgId, assignAccount)
            imId?.let {
                this@CourseDetailViewModel.imId.postValue(it)
            }
        }
    }

    /**
     * The ids are stored before the free check, so navigation still has orgId for free goods.
     * Goods priced exactly 0.0 skip loading coupons, and a null list leaves the previous coupons
     * in place.
     */
    fun getCouponList(comboCode: Long, goodsCode: Long, orgId: Long) {
        this.comboCode = comboCode
        this.goodsCode = goodsCode
        this.orgId = orgId
        if (goodsDetailModel.value?.salesPrice == 0.0) {
            return
        }
        network {
            val couponList1 = couponListRepository.findByCommodityId(comboCode, goodsCode, orgId)
            val list = couponList1?.list
            if (list != null) {
                couponList.value?.clear()
                couponList.value?.addAll(list)
                couponList.postValue(couponList.value)
            }
        }
    }

    /**
     * On success, an empty string is posted to the coupon event as a signal; an HttpError is only
     * logged.
     */
    fun receiveCoupon(couponId: Long, goodsId: Long, orgId: Long) {
        network {
            try {
                val receiveCoupon = couponListRepository.receiveCoupon(couponId)
                if (receiveCoupon!!) {
                    Events.couponEvent.value.postValue("")
                }
            } catch (e: HttpError) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Requires login. verifyGoodsId runs under the loading indicator before the complaint web page
     * opens with the stored goodsId.
     */
    fun toComplaint() {
        if (UserInfoHelper.isLogin()) {
            network {
                showLoading()
                courseDetailRepository.verifyGoodsId(goodsId)
                hideLoading()
                toActivity(
                    "/h5/web",
                    mutableMapOf(
                        "GOODS_ID" to goodsId,
                        "URL" to getWebUrl("pages/afterSale/complaint"),
                    )
                )
            }
        } else {
            toActivity("/login/")
        }
    }

    /**
     * Requires login, then opens the report web page with the stored orgId.
     */
    fun toReport() {
        if (UserInfoHelper.isLogin()) {
            toActivity(
                "/h5/web",
                mutableMapOf(
                    "ORG_ID" to orgId,
                    "URL" to getWebUrl("pages/afterSale/report"),
                )
            )
        } else {
            toActivity("/login/")
        }
    }

    /**
     * Any exception is logged, and solemnlyDeclare keeps its previous value.
     */
    fun solemnlyDeclare() {
        network {
            try {
                val res = courseDetailRepository.solemnlyDeclare()
                solemnlyDeclare.postValue(res)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
