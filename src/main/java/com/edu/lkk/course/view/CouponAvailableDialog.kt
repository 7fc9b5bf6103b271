/*
 * Bottom dialog that lists coupons for a combo, goods and org code, hosted by
 * CourseDetailActivity. On create, it stretches itself to the display width and builds a one-item
 * dazzle adapter. It then observes the activity view model's couponList and requests the list.
 * Each emission redraws the adapter, and onStop detaches the observer.
 */
package com.edu.lkk.course.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.course.item.CourseCouponItem
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.network.api.TzNetworkApi
import com.tz.toastlib.TzToastApi

class CouponAvailableDialog (
    var comboCode: Long,
    var goodsCode: Long,
    var orgId: Long,
    @get:JvmName("getContext_2") val context: CourseDetailActivity
) : Dialog(context, R.style.BottomDialogStyle),TzNetworkApi,TzToastApi {

    /**
     * This is set in initView, so neither refreshData overload nor the observer may run before
     * onCreate.
     */
    private lateinit var dazzle: DazzleAdapter<Item<*>>

    var mComboCode = comboCode

    var mGoodsCode = goodsCode

    var mOrgId = orgId

    override val ctx: Context
        get() = context

    /**
     * The lazy holder ensures the same Observer instance is passed to observeForever and
     * removeObserver.
     */
    private val observe: Observer<List<@JvmSuppressWildcards Any?>> by lazy {
        Observer<List<@JvmSuppressWildcards Any?>> {
            dazzle.notifyDataSetChanged(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_coupon_available)
        setDialogParam()
        initView()
        // observeForever ignores lifecycle, so it stays attached until the removeObserver call in
        // onStop.
        context.mainViewModel.couponList.observeForever(observe)
        context.mainViewModel.getCouponList(mComboCode, mGoodsCode, mOrgId )
    }

    override fun onStop() {
        super.onStop()
        context.mainViewModel.couponList.removeObserver(observe)
    }

    private fun initView() {
        findViewById<ImageView>(R.id.iv_coupon_close).setOnClickListener{
            dismiss()
        }
        val rvCoupon = findViewById<RecyclerView>(R.id.rv_coupon_available)
        // The adapter starts with a single CourseCouponItem that receives this dialog.
        dazzle = rvCoupon.dazzle(mutableListOf(CourseCouponItem(mGoodsCode,mOrgId,this)))
    }


    /**
     * 设置 dialog 的宽度，并显示在底部
     */
    private fun setDialogParam() {
        val mWindowManager = window?.windowManager
        val mDisplay = mWindowManager?.defaultDisplay
        val dialogLp = window?.attributes
        // The !! throws if there is no window or display.
        dialogLp?.width = mDisplay?.width!!
        window?.attributes = dialogLp
        window?.setGravity(Gravity.BOTTOM)
    }

    fun refreshData(mutableList: MutableList<Any?>) {
        dazzle.notifyDataSetChanged(mutableList)
    }

    /**
     * The result reaches the adapter only while the observer is attached, between onCreate and
     * onStop.
     */
    fun refreshData() {
        context.mainViewModel.getCouponList(mComboCode,mGoodsCode,mOrgId)
    }


}
