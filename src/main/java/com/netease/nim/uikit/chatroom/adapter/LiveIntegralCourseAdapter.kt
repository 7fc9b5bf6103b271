/*
 * Binds each course and its reward points into a list row for a BaseQuickAdapter. convert fills
 * the title, a yuan-prefixed price, a points line with mixed text sizes, a buy button whose label
 * depends on the order status, and a rounded cover image loaded through Glide.
 */
package com.netease.nim.uikit.chatroom.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.netease.nim.uikit.R
import com.netease.nim.uikit.chatroom.module.domain.CourseIntegralBean
import com.netease.nim.uikit.util.Utils

class LiveIntegralCourseAdapter(layoutResId: Int, data: MutableList<CourseIntegralBean>) : BaseQuickAdapter<CourseIntegralBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: CourseIntegralBean) {
        with(helper) {
            this?.setText(R.id.courset_title,item?.title)
            this?.setText(R.id.tv_price,"¥"+item?.price)
            val tv = getView<TextView>(R.id.tv_course_integral)
            val s = "可获得" + item?.integral + "积分"
            val spannableString = SpannableStringBuilder(s)
            // The fixed prefix is three characters long, so the spans are set to 0–3 at 13sp, then
            // the points text at 15sp, then the suffix at 13sp. For integral "20", s has length 7
            // and the spans are 0–3, 3–5 and 5–7. When integral is null, no spans are set and the
            // line keeps its default size.
            if (item?.integral != null) {
                val len = item.integral!!.length
                spannableString.setSpan(
                    AbsoluteSizeSpan(13, true), 0, 3,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(15, true), 3, len + 3,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
                spannableString.setSpan(
                    AbsoluteSizeSpan(13, true), len + 3, s.length,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE
                )
            }
            tv.setText(spannableString);
            // Only the exact status "1110" switches the label to the pay-now text. Every other
            // value, including null, shows the purchase text.
            this?.setText(R.id.buy_bt,if ("1110" == item?.orderStatus) "去支付" else "购买")
            //填充图片
            val imgUrl = Utils.getImgUrl(item?.cover)
            val roundedCorners = RoundedCorners(15)
            val options = RequestOptions.bitmapTransform(roundedCorners).placeholder(R.mipmap.load_img_banner)
            Glide.with(context).load(imgUrl).apply(options).into(getView<ImageView>(R.id.iv_cover))
        }
    }
}
