/*
 * Shows the detail page for a bundle of courses by reusing the base course-detail screen, with the
 * tabs relabelled and the middle tab blanked. It reads the goods id from the launching intent and
 * asks the view model for the bundle. When the detail arrives, it copies the ids into the view
 * model, refreshes the button state and coupons, and rebuilds the list. The list holds an
 * introduction row, a course-count row followed by one card per included course, and an optional
 * statement row. Order pages are opened for result with request code 1001, and a successful return
 * reloads the screen through initData.
 */
package com.edu.lkk.course.view

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.course.adapter.CouponItemAdapter
import com.edu.lkk.course.item.CourseTvTBItem
import com.edu.lkk.course.item.CourseTvTBModel
import com.edu.lkk.course.item.DetailRichTextItem
import com.edu.lkk.course.item.DetailRichTextModel
import com.edu.lkk.course.item.PackageCourseItem
import com.edu.lkk.databinding.ActivityCourseDetailBinding
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.home.item.HomeCourseModel
import com.tz.dazzle.Item

class PackagesCourseDetailActivity : CourseDetailActivity() {
    override fun initCourseData() {
        //设置标题
        mainViewModel.leftTab.postValue("套餐介绍")
        mainViewModel.midTab.postValue("")
        mainViewModel.rightTab.postValue("包含课程")
        //套餐课程
        val id = intent.getLongExtra("goodsId", 0)
        mainViewModel.queryPackages(id)
        // This runs on every new detail value, so each update queries button status and coupons
        // again and rebuilds the whole list.
        mainViewModel.goodsDetailModel.observe(this) {
            mainViewModel.comboId = it.goodsId
            mainViewModel.comboCode = it.goodsCode
            mainViewModel.orgId = it.orgId
            mainViewModel.goodsId = it.goodsId
            mainViewModel.getButtonStatus()
            mainViewModel.getCouponList(mainViewModel.comboCode, mainViewModel.goodsCode, mainViewModel.orgId)
            reloadRcyData()
        }
        //优惠券
        val titles = arrayListOf<String>()
        val courseIntroduce = (mainDataBinding as ActivityCourseDetailBinding).courseIntroduceLayout
        val rcyCoupons = courseIntroduce.itemCoupons.couponRv
        // Each coupon emission replaces the titles and sets a fresh horizontal adapter, so only
        // the latest coupon names are shown.
        mainViewModel.couponList.observe(this) { list ->
            titles.clear()
            list.forEach {
                titles.add(it.couponName)
            }
            rcyCoupons.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rcyCoupons.adapter = CouponItemAdapter(titles)
        }
    }



    override fun getRcyListItem(): MutableList<Item<*>> {

        return mutableListOf(
            DetailRichTextItem(),
            PackageCourseItem { v, position, item ->
                if (!UserInfoHelper.isLogin()) {
                    toActivity("/login/")
                    return@PackageCourseItem
                }
                val goodsId = item.goodsId ?: 0L
                val isPackage = item.isPackage ?: 0
                val courseType = item.courseType ?: 0
                val reservePrice = item.reservePrice ?: 0.0
                val teachingMethod = item.teachingMethod ?: 1
                /*购买按钮*/
                mainViewModel.getButtonStatusById(goodsId, isPackage, courseType, reservePrice, teachingMethod)

            },
            CourseTvTBItem()

        )
    }

    override fun payClick(isReserve: Int) {
        val salesPrice = mainViewModel.goodsDetailModel.value?.salesPrice
        // Only a price of exactly 0.0 stops here; a null price, when the detail is not loaded,
        // goes on.
        if (salesPrice == 0.0) {
            toast("当前课程免费")
            return
        }
        // An order number above 0 opens that existing order; otherwise a new order page gets the
        // bundle id and the reserve flag.
        val orderNo = mainViewModel.buttonStatusModel.value?.orderNo ?: 0L
        if (orderNo > 0) {
            val id = mainViewModel.goodsDetailModel.value?.goodsId
            if (id != null)
                WebViewActivity.startForResult(this, getWebUrl("pages/order/index?orderNo=$orderNo"), 1001)
        } else {
            val id = mainViewModel.goodsDetailModel.value?.goodsId
            if (id != null)
                WebViewActivity.startForResult(this, getWebUrl("pages/order/index?packageGoodsId=${id}&isReserve=$isReserve"), 1001)
        }
    }

    override fun reloadRcyData() {
        // Clearing first keeps repeated loads from duplicating rows.
        rcyList.clear()
        addLeftData()
        addRightData()
        adapter?.notifyDataSetChanged(rcyList)
    }

    fun addLeftData() {
        // Only the first included course's content is used; with no detail or no courses, the
        // fallback text is shown.
        val content = mainViewModel.goodsDetailModel.value?.goodsList?.firstOrNull()?.course?.content ?: "无简介"

        rcyList.add(
            DetailRichTextModel(
                content
            )
        )
    }

    fun addRightData() {
        val goodsDes = "包含${mainViewModel.goodsDetailModel.value?.goodsList?.size}门课程"
        rcyList.add(
            DetailRichTextModel(
                goodsDes
            )
        )
        // Records the index of the count row, which starts the included-courses section.
        rightPosition = rcyList.lastIndex
        mainViewModel.goodsDetailModel.value?.goodsList?.forEach {
            val courseCover =
                if (it.courseCover.startsWith("http")) it.courseCover else "https://res.cdn.example/${it.courseCover}"
            rcyList.add(
                HomeCourseModel(
                    courseCover = courseCover,
                    goodsId = it.goodsId,
                    goodsName = it.goodsName,
                    isPackage = it.isPackage,
                    orgLogo = it.orgLogo,
                    orgName = it.orgName,
                    reservePrice = it.reservePrice,
                    salesPrice = it.salesPrice,
                    teachingMethod = it.teachingMethod,
                    courseType = it.course.courseType,
                )
            )
        }
        // The statement row is added only when the declaration is non-null and non-empty.
        mainViewModel.solemnlyDeclare.value?.let {
            if (it.isNotEmpty()) {
                rcyList.add(
                    CourseTvTBModel(
                        title = "郑重说明", it
                    )
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            initData()
        }
    }
}
