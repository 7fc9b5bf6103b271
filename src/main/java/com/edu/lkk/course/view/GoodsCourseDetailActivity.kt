/*
 * Goods-based course detail screen. It queries goods by an id taken from the intent and rebuilds
 * its list whenever the goods detail or the syllabus data arrives. The list is built in three
 * segments: the introduction, then services, then the catalogue header with syllabus rows and an
 * optional declaration. midPosition and rightPosition record where the later segments start.
 * Service title rows and syllabus rows expand and collapse in place by inserting into or removing
 * from rcyList. When rows are inserted above the catalogue header, rightPosition is updated so it
 * stays correct. Paying opens a web order page either for an existing order or for a new one.
 */
package com.edu.lkk.course.view

import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.course.adapter.CouponItemAdapter
import com.edu.lkk.course.item.CourseTvLRItem
import com.edu.lkk.course.item.CourseTvLRModel
import com.edu.lkk.course.item.CourseTvTBItem
import com.edu.lkk.course.item.CourseTvTBModel
import com.edu.lkk.course.item.DetailRichTextItem
import com.edu.lkk.course.item.DetailRichTextModel
import com.edu.lkk.course.item.DetailServerContentItem
import com.edu.lkk.course.item.DetailServerContentModel
import com.edu.lkk.course.item.DetailServerTitleItem
import com.edu.lkk.course.item.DetailServerTitleModel
import com.edu.lkk.course.item.DetailSubCatalogueItem
import com.edu.lkk.course.item.SyllabusWithLevelItem
import com.edu.lkk.course.item.SyllabusWithLevelModel
import com.edu.lkk.h5.WebViewActivity
import com.tz.dazzle.Item

class GoodsCourseDetailActivity : CourseDetailActivity() {

    override fun initCourseData() {
        // The "goodsId" extra is what gets queried, and it defaults to 0L when absent.
        val orgId = intent.getLongExtra("goodsId", 0L)
        mainViewModel.queryGoods(orgId)
        // The ids are copied into the view model first, so the coupon request made next receives
        // this emission's goodsCode and orgId.
        mainViewModel.goodsDetailModel.observe(this) {
            mainViewModel.orgId = it.orgId
            mainViewModel.goodsId = it.goodsId
            mainViewModel.goodsCode = it.goodsCode
            mainViewModel.getButtonStatus()
            mainViewModel.getCouponList(
                mainViewModel.comboCode,
                mainViewModel.goodsCode,
                mainViewModel.orgId
            )
            reloadRcyData()
        }
        // The syllabus data can arrive before or after the goods data. Because each arrival
        // triggers a full rebuild, the final list holds both.
        mainViewModel.curseSyllabusListModel.observe(this) {
            reloadRcyData()
        }

        // This list is created once and cleared on each emission so coupon names do not
        // accumulate. A fresh layout manager and adapter are attached every time.
        val couponList: MutableList<String> = ArrayList()

        // The `!!` means the binding must already exist when initCourseData runs.
        val couponRv = mainDataBinding!!.courseIntroduceLayout.itemCoupons.couponRv
        mainViewModel.couponList.observe(this) { dataList ->
            couponList.clear()
            for (model in dataList) {
                couponList.add(model.couponName)
            }
            couponRv.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
            couponRv.adapter = CouponItemAdapter(couponList)
        }
    }

    override fun getRcyListItem(): MutableList<Item<*>> {
        return mutableListOf(
            DetailServerContentItem(),
            DetailServerTitleItem { _, i, model ->
                if (model.hasExpand.value == true) {
                    model.hasExpand.value = false
                    removeServerContent(model, i)
                } else {
                    model.hasExpand.value = true
                    addServerContent(model, i)
                }
            },
            DetailRichTextItem(),
            CourseTvLRItem(),
            CourseTvTBItem(),
            SyllabusWithLevelItem(
                onParentClick = { _, i, model ->
                    if (model.hasExpand == null) model.hasExpand = MutableLiveData(false)
                    if (model.hasExpand.value == true) {
                        model.hasExpand.value = false
                        removeSubCourse(model, i)
                    } else {
                        model.hasExpand.value = true
                        addSubCourse(model, i)
                    }
                }
            ),
            DetailSubCatalogueItem()
        )
    }

    /**
     * Clearing first drops any inserted child rows, so every rebuild starts from the collapsed
     * layout in left, middle, right order.
     */
    override fun reloadRcyData() {
        rcyList.clear()
        addLeftData()
        addMidData()
        addRightData()
        adapter?.notifyDataSetChanged(rcyList)
    }

    private fun addLeftData() {
        // addMidData posts to midTab afterwards, and LiveData dispatches only the last pending
        // postValue. A non-null product list therefore overrides this empty label.
        if (mainViewModel.goodsDetailModel.value?.isFree == 2) {
            mainViewModel.midTab.postValue("")
        }
        rcyList.add(DetailRichTextModel(mainViewModel.goodsDetailModel.value?.course?.content ?: "无简介"))
    }

    private fun addMidData() {
        val productList = mainViewModel.goodsDetailModel.value?.goodsProductList
        // The null check on this alias decides between adding the service segment and clearing the
        // middle tab.
        var address = productList
        if (address != null) {
            mainViewModel.midTab.postValue("服务")
            var productNumber = 0L
            // Sums productNumber over all products. For example, services with 3 and 5 uses
            // produce "本课包含2项服务，共8次服务".
            productList?.forEach { productNumber += it.productNumber }
            rcyList.add(
                CourseTvLRModel(
                    "服务内容",
                    "本课包含${productList?.size}项服务，共$productNumber" + "次服务"
                )
            )
            // Records the index of the summary row as the start of the middle segment.
            midPosition = rcyList.lastIndex
            productList?.forEach {
                rcyList.add(
                    DetailServerTitleModel(
                        it.serviceName,
                        "服务次数:" + it.productNumber,
                        DetailServerContentModel(it.serviceDesc, "￥${it.salesPrice}")
                    )
                )
            }
            // An empty CourseTvLRModel closes the service segment as a trailing row.
            rcyList.add(CourseTvLRModel())
        }
        if (address == null) {
            //该课程没有『服务内容』模块，将中间模块消除
            mainViewModel.midTab.postValue("")
        }
    }

    private fun addRightData() {
        rcyList.add(CourseTvLRModel("目录", ""))
        // Computed after the earlier segments, so it must shift whenever service content rows are
        // inserted or removed above it.
        rightPosition = rcyList.lastIndex
        mainViewModel.curseSyllabusListModel.value?.also {
            rcyList.addAll(it)
        }
        // The declaration row is added only for a non-null, non-empty string.
        if (mainViewModel.solemnlyDeclare.value != null && mainViewModel.solemnlyDeclare.value!!.isNotEmpty()) {
            rcyList.add(CourseTvTBModel("郑重说明", mainViewModel.solemnlyDeclare.value))
        }
    }

    override fun payClick(isReserve: Int) {
        // Only an exact 0.0 price shows the toast. Every other price opens an order page with
        // request code 1001.
        if (mainViewModel.goodsDetailModel.value?.salesPrice == 0.0) {
            toast("当前课程免费")
        } else {
            val orderNo = mainViewModel.buttonStatusModel.value?.orderNo ?: 0L
            // A positive existing order number reopens that order. Otherwise a new order page is
            // built from goodsId and isReserve.
            if (orderNo > 0) {
                mainViewModel.goodsDetailModel.value?.apply {
                    WebViewActivity.startForResult(
                        this@GoodsCourseDetailActivity,
                        getWebUrl("pages/order/index?orderNo=${orderNo}"),
                        1001
                    )
                }
            } else {
                mainViewModel.goodsDetailModel.value?.apply {
                    WebViewActivity.startForResult(
                        this@GoodsCourseDetailActivity,
                        getWebUrl("pages/order/index?goodsId=${goodsId}&isReserve=${isReserve}"),
                        1001
                    )
                }
            }
        }
    }

    private fun addServerContent(detailServerTitleModel: DetailServerTitleModel, position: Int) {
        detailServerTitleModel.serverContent?.also {
            // The content row goes directly under its title, which always sits above the catalogue
            // header. For example, a header at 6 moves to 7, so rightPosition is incremented.
            rcyList.add(position + 1, it)
            rightPosition = rightPosition + 1
        }
        adapter?.notifyDataSetChanged(rcyList)
    }

    private fun removeServerContent(detailServerTitleModel: DetailServerTitleModel, i: Int) {
        detailServerTitleModel.serverContent?.also {
            // The content row is removed by equality with the model's serverContent object, and
            // rightPosition moves back by one.
            rcyList.remove(it)
            rightPosition = rightPosition - 1
        }
        adapter?.notifyDataSetChanged(rcyList)
    }

    fun addSubCourse(syllabusWithLevelModel: SyllabusWithLevelModel, position: Int) {
        // Syllabus rows sit below the catalogue header, so inserting children here leaves
        // rightPosition unchanged.
        syllabusWithLevelModel.childNodes?.let { rcyList.addAll(position + 1, it) }
        adapter?.notifyDataSetChanged(rcyList)
    }

    fun removeSubCourse(syllabusWithLevelModel: SyllabusWithLevelModel, position: Int) {
        val subList = syllabusWithLevelModel.childNodes ?: mutableListOf()
        // Children are removed by equality, including equal rows anywhere else in the list.
        rcyList.removeAll(subList.toSet())
        adapter?.notifyDataSetChanged(rcyList)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

}
