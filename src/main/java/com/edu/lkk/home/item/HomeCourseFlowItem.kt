/*
 * Renders a course card for a two-column grid. itemCreate sizes the card and its cover from the
 * screen width once per view, and itemBuild runs on each bind. On each bind it sets the model on
 * the binding, pads the card by column, shows either a price or a free tag, and sets a tap that
 * routes by package type.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeCourseFlowBinding
import com.edu.lkk.home.view.replaceLayoutParams
import com.tz.common.getDp
import com.tz.common.getScreenWidth
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeCourseFlowItem: Item<HomeCourseFlowModel>(), TzRouteApi{
    /**
     * Overrides the Item value with 2, which matches the half-screen card width and the two-way
     * column padding below.
     */
    override val crossCount = 2
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val item = context.itemCreateDataBinding(parent, R.layout.item_home_course_flow)
        item.replaceLayoutParams(context.getScreenWidth() / 2, 0.976f)
        val cover = item.findViewById<View>(R.id.thumb_cover)
        // The cover width is the screen width minus getDp(42), halved. For example, a 1080 screen
        // with getDp(42) returning 126 gives 477.
        cover.replaceLayoutParams((context.getScreenWidth() - getDp(42)) / 2, 0.5697f)
        return  item
    }

    override fun itemBuild(item: View?, index: Int, data: HomeCourseFlowModel) {
        item?:return
        // Padding reads the model's index field, not the index argument, so the caller must set
        // it. For example, an index of 4 is even and gets getDp(15) on the left and getDp(6) on
        // the right.
        item.itemNotifyDataBinding<ItemHomeCourseFlowBinding>()?.let { binding ->
            binding.model = data
            // Two columns: the wider padding goes on each column's outer edge
            item.setPadding(if(data.index % 2 == 0) getDp(15) else getDp(6), getDp(7), if(data.index % 2 == 0) getDp(6) else getDp(15),getDp(7))
            // A courseType of 2 shows the price, so a salesPrice of 99.0 gives ¥99.0. Any other
            // value, null included, shows the free tag. Both branches set both views, so a
            // recycled card never keeps the previous state.
            when(data.courseType){
                2 ->{
                    binding.tvFree.visibility = View.GONE
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvPrice.text =  "¥" + data.salesPrice
                }
                else ->{
                    binding.tvFree.visibility = View.VISIBLE
                    binding.tvPrice.visibility = View.GONE
                }
            }
            item.setOnClickListener {
                data.apply {
                    // An isPackage of 1 opens the goods route and 2 opens the package route, with
                    // a null goodsId sent as 0. Any other value makes the tap do nothing.
                    when(isPackage){
                        1 -> toActivity("/course/goods", mutableMapOf(
                            "goodsId" to (goodsId ?: 0L)
                        ))
                        2 -> toActivity("/course/package", mutableMapOf(
                            "goodsId" to (goodsId ?: 0L)
                        ))
                    }
                }

            }
        }
    }

}
