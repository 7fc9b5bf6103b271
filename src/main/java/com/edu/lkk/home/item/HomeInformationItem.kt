/*
 * Binds one information entry to a list row and opens the entry as a web page when tapped. The
 * model's needShowLine flag drives both the divider's visibility and the row's bottom margin.
 * itemBuild must run on each bind so that both values are reset on recycled views.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.databinding.ItemHomeInformationBinding
import com.edu.lkk.h5.WebViewActivity
import com.tz.common.getDp
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeInformationItem: Item<HomeInformationModel>(), TzRouteApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_home_information)
    }

    override fun itemBuild(item: View?, index: Int, data: HomeInformationModel) {
        item?:return
        item.itemNotifyDataBinding<ItemHomeInformationBinding>()?.let { binding ->
            binding.model = data
            // The margin is set on both branches, so a recycled view always gets the margin it needs.
            if(data.needShowLine){
                binding.itemLine.visibility = View.VISIBLE
                // The cast throws if the parent supplies layout params without margins.
                // Reassigning layoutParams makes the view request a new layout, so the changed
                // margin takes effect.
                val itemLayoutParams =  item.layoutParams as ViewGroup.MarginLayoutParams
                itemLayoutParams.bottomMargin = 0
                item.layoutParams = itemLayoutParams
            }else{
                binding.itemLine.visibility = View.GONE
                // Without the divider line, pull the following content up
                val itemLayoutParams =  item.layoutParams as ViewGroup.MarginLayoutParams
                itemLayoutParams.bottomMargin = getDp(-15)
                item.layoutParams = itemLayoutParams
            }
            binding.root.setOnClickListener {
                // The context is nullable, and when it is null the tap does nothing. The URL path
                // gets the model's id appended before it goes to getWebUrl, so an id of 12 gives
                // pages/Information/index?infoId=12.
                context?.let { context ->
                    WebViewActivity.start(context, getWebUrl("pages/Information/index?infoId=" + data.id), "小编推荐")
                }
            }
        }
    }
}
