/*
 * Binds one course row inside a ShadowView card, where rows with different corner settings join
 * into one rounded group. itemBuild picks corner radii, padding and the divider from the model's
 * index and needShowLine. It shows a free label or a price depending on isFree, and sends clicks
 * to a goods or package page depending on isPackage. Each cast to ShadowView needs the layout root
 * to be a ShadowView.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeSubjectCourseRecommendBinding
import com.edu.lkk.home.widget.ShadowView
import com.tz.common.dp
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeSubjectCourseRecommendItem : Item<HomeSubjectCourseRecommendModel>(), TzRouteApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(
            context,
            parent,
            R.layout.item_home_subject_course_recommend
        )
    }

    override fun itemBuild(item: View?, index: Int, data: HomeSubjectCourseRecommendModel) {
        item ?: return
        val binding = item.itemNotifyDataBinding<ItemHomeSubjectCourseRecommendBinding>()
        binding?.let {
            binding.model = data
            /**
             * 控制圆角高度
             */
            if (data.index != 0) {
                // For any row after index 0, needShowLine gives a middle row with square corners,
                // no top or bottom padding and a visible divider, so it joins the rows around it.
                if (data.needShowLine) {
                    binding.itemLine.visibility = View.VISIBLE
                    (item as ShadowView).setPadding(16.dp, 0, 16.dp, 0)
                    item.viewRadiusLT = 0
                    item.viewRadiusRT = 0
                    item.viewRadiusLB = 0
                    item.viewRadiusRB = 0
                    item.notifyRoundPath()
                } else {
                    // Without a line, the row rounds only its bottom corners by 10dp and adds 20dp
                    // of bottom padding, which closes the card.
                    binding.itemLine.visibility = View.GONE
                    (item as ShadowView).setPadding(16.dp, 0, 16.dp, 20.dp)
                    item.viewRadiusLT = 0
                    item.viewRadiusRT = 0
                    item.viewRadiusLB = 10.dp
                    item.viewRadiusRB = 10.dp
                    item.notifyRoundPath()
                }
            } else {
                // Index 0 rounds only its top corners by 10dp and gets 10dp of top padding, which
                // opens the card.
                binding.itemLine.visibility = View.VISIBLE
                (item as ShadowView).setPadding(16.dp, 10.dp, 16.dp, 0)
                item.viewRadiusLT = 10.dp
                item.viewRadiusRT = 10.dp
                item.viewRadiusLB = 0
                item.viewRadiusRB = 0
                item.notifyRoundPath()
            }

            // An isFree of 2 shows the free label. Any other value shows the price instead; for
            // example, a salesPrice of 99 displays as ¥99.
            if (data.isFree == 2) {
                binding.tvFree.visibility = View.VISIBLE
                binding.tvPrice.visibility = View.GONE
            } else {
                binding.tvFree.visibility = View.GONE
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvPrice.text = "¥" + data.salesPrice
            }

            (item as ShadowView).setOnClickListener {
                // An isPackage of 1 opens the goods page and 2 opens the package page, both with a
                // goodsId that falls back to 0L when null. Any other value ignores the click.
                if (data.isPackage == 1) {
                    toActivity("/course/goods", mutableMapOf("goodsId" to (data.goodsId ?: 0L)))
                } else if (data.isPackage==2) {
                    toActivity("/course/package", mutableMapOf("goodsId" to (data.goodsId ?: 0L)))
                }
            }
        }
    }
}
