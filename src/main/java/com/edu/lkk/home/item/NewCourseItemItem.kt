/*
 * A grid cell for a new course, half the screen wide. itemCreate inflates the data-bound layout
 * and sizes its top block and cover thumbnail from the screen width. itemBuild then binds a
 * NewCourseItemModel, picks a background by position, shows either a price or a free tag, and
 * routes taps to a goods or package page. Sizing happens once per created view, while binding
 * repeats for every data item the view shows.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemNewCourseItemBinding
import com.edu.lkk.ext.getDP
import com.edu.lkk.home.view.replaceLayoutParams
import com.tz.common.getDp
import com.tz.common.getScreenWidth
import com.tz.dazzle.Item
import com.tz.image.GlideImageApi
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.math.roundToInt

class NewCourseItemItem : Item<NewCourseItemModel>(), TzRouteApi, GlideImageApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view = itemCreateDataBinding<ItemNewCourseItemBinding>(
            context, parent, R.layout.item_new_course_item
        )
        // Two columns with a gap: if the screen is 1080 wide and getDP(10) gives 30, each cell is
        // (1080 - 30) / 2 = 525 wide.
        val screenWidth = ((context.getScreenWidth() - getDP(10)) / 2).roundToInt()

        val llContentTop = view.findViewById<View>(R.id.ll_content_top)
        llContentTop.replaceLayoutParams(width = screenWidth, ratio = 1.0787f)

        val thumbCover = view.findViewById<View>(R.id.thumb_cover)
        // The cover is narrower than the cell by getDp(44) plus getDp(18); at density 3 that is
        // 525 - 132 - 54 = 339, passed with its own ratio.
        thumbCover.replaceLayoutParams(
            width = screenWidth - getDp(44) - getDp(18),
            ratio = 0.6083f
        )
        return view
    }

    override fun itemBuild(item: View?, index: Int, data: NewCourseItemModel) {
        item ?: return
        item.itemNotifyDataBinding<ItemNewCourseItemBinding>()?.apply {
            model = data
            // Background image cycles through left / right / last by position
            when (index % 3) {
                0 -> getDrawable(R.mipmap.bg_new_course_left) { llContent.background = it }
                1 -> getDrawable(R.mipmap.bg_new_course_right) { llContent.background = it }
                else -> getDrawable(R.mipmap.bg_new_course_last) { llContent.background = it }
            }
            // Only courseType 2 is priced, and every other value shows the free tag. Each branch
            // sets both views, so the result never depends on an earlier bind of the same view.
            when (data.courseType) {
                2 -> {
                    tvFree.visibility = View.GONE
                    tvPrice.visibility = View.VISIBLE
                    tvPrice.text = "¥${data.salesPrice}"
                }
                else -> {
                    tvFree.visibility = View.VISIBLE
                    tvPrice.visibility = View.GONE
                }
            }
            // The listener is replaced on each bind, so it reads this item's data. isPackage 1
            // opens the goods page, 2 opens the package page, and any other value ignores the tap;
            // a null goodsId is sent as 0.
            item.setOnClickListener {
                val isPackage = data.isPackage
                when (isPackage) {
                    1 -> toActivity("/course/goods", mutableMapOf("goodsId" to (data.goodsId ?: 0L)))
                    2 -> toActivity("/course/package", mutableMapOf("goodsId" to (data.goodsId ?: 0L)))
                }
            }
        }
    }
}
