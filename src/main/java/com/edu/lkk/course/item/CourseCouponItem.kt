/*
 * Renders one coupon row on a course detail page and handles claiming and using the coupon.
 * itemBuild fills the data-bound layout from a CourseCouponModel. Tapping the button either claims
 * the coupon through a lazily resolved CourseDetailViewModel or, once the coupon is claimed,
 * routes to where it applies. Tapping the top area also routes there. goodsId and orgId are sent
 * along with each claim.
 */
package com.edu.lkk.course.item

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.course.view.CouponAvailableDialog
import com.edu.lkk.course.viewModel.CourseDetailViewModel
import com.edu.lkk.databinding.ItemCourseCouponBinding
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.chatroom.UIUtils
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class CourseCouponItem(
    var goodsId: Long,
    var orgId: Long,
    var couponAvailableDialog: CouponAvailableDialog
) :
    Item<CourseCouponModel>(), TzRouteApi, TzToastApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {


        return itemCreateDataBinding(context, parent, R.layout.item_course_coupon)
    }


    // Resolves the view model from the hosting activity, or falls back to the application
    val mainViewModel: CourseDetailViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Resolved once, on first access, from the type of ctx. The activity branches share the
        // page's view model from its store, while the Application branches create a standalone
        // instance.
        when (ctx) {
            is ComponentActivity -> {

                ViewModelProvider(
                    (ctx as ComponentActivity).viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application)
                )[CourseDetailViewModel::class.java]
            }

            is Ctx -> {
                // Yields null when the Ctx has no activity attached, so later calls made through
                // mainViewModel are skipped.
                ViewModelProvider(
                    (ctx as Ctx).appCompatActivity?.viewModelStore ?: return@lazy null,
                    ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application)
                )[CourseDetailViewModel::class.java]
            }

            is Application -> {
                ViewModelProvider.AndroidViewModelFactory(ctx as Application).create(
                    CourseDetailViewModel::class.java
                )
            }

            else -> {
                (BaseApp.app as? Application)?.let {
                    ViewModelProvider.AndroidViewModelFactory(it)
                        .create(CourseDetailViewModel::class.java)
                }
            }
        }
    }

    override fun itemBuild(item: View?, index: Int, data: CourseCouponModel) {
        // Nothing is bound when the row view is absent.
        val binding = item?.itemNotifyDataBinding<ItemCourseCouponBinding>() ?: return
        binding.model = data
        binding.qianTitle.text = data.couponName
        // couponType 30 shows a full-value exchange label and hides the threshold line. Otherwise,
        // discountType 1 shows discountValue divided by 100 and any other type shows the raw
        // value.
        binding.money.text =
            if ("30" == data.couponType.toString()) "全额 \\n兑换券"
            else (if (data.discountType == 1) data.discountValue / 100 else data.discountValue).toString()
        binding.desc.visibility =
            if ("30" == data.couponType.toString()) View.GONE else View.VISIBLE
        // Validity shows start and end only when both are present; otherwise it shows permanent
        // validity. An unknown scope leaves the second line blank.
        val qianTimeTitleStr =
            if (!TextUtils.isEmpty(data.effectiveStartTime) && !TextUtils.isEmpty(data.effectiveEndTime))
                "${data.effectiveStartTime}-${data.effectiveEndTime}"
            else "永久有效"
        val qianTimeStr = when (data.scope) {
            0 -> "仅限${data.shopName}店铺全部商品可用"
            1 -> "仅限${data.shopName}店铺指定商品可用"
            2 -> "仅限${data.shopName}部分商品可用"
            else -> ""
        }
        binding.qianTime.text = "$qianTimeTitleStr\n$qianTimeStr"
        // A threshold that parses above zero shows spend-over text; zero or less shows no
        // threshold.
        if ((UIUtils.getDoubleFromString(data.useThreshold) > 0.0)) {
            binding.desc.text = "满${data.useThreshold}可用"
        } else {
            binding.desc.text = "无门槛"
        }

        binding.tvGet.setOnClickListener {
            if (!UserInfoHelper.isLogin()) {
                toast("未登录")
            }
            // isReceive 2 means the coupon is already claimed, so the tap opens its target instead
            // of claiming again.
            if (data.isReceive == 2) {
                goUse(data)
                return@setOnClickListener
            }
            mainViewModel?.receiveCoupon(data.id, goodsId, orgId)
        }
        // The button colour and label follow the same isReceive flag as the click handler.
        binding.tvGet.setBackgroundResource(if (data.isReceive == 2) R.color.color_FFEB4B35 else R.color.color_FFFF9800)
        binding.tvGet.setText(if (data.isReceive == 2) R.string.coupon_use else R.string.coupon_get)
        binding.topLayout.setOnClickListener {
            goUse(data)
        }

    }

    private fun goUse(data: CourseCouponModel) {
        when (data.scope) {
            // Scopes 0 and 2 open the shop page, which is skipped when orgId is 0.
            0, 2 -> {
                if (data.orgId != 0L)
                    toActivity("/shop/shopPage", mutableMapOf("orgId" to data.orgId));
            }

            1 -> {
                // Scope 1 prefers the goods page. A combo opens the package page but is still
                // passed under the goodsId key. Other scopes do nothing.
                if (data.goodsId != 0L) {
                    toActivity(
                        "/course/goods",
                        mutableMapOf("goodsId" to data.goodsId)
                    )
                } else if (data.comboId != 0L) {
                    toActivity(
                        "/course/package",
                        mutableMapOf("goodsId" to data.comboId)
                    )
                }
            }
        }

    }


}
