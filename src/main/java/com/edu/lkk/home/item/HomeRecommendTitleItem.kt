/*
 * Renders a section title row from a HomeRecommendTitleModel through data binding. itemCreate
 * inflates the layout, and itemBuild rebinds the text, background color, dp paddings and optional
 * more button each time the row is bound.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeRecommendTitleBinding
import com.tz.common.dp
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeRecommendTitleItem: Item<HomeRecommendTitleModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent,R.layout.item_home_recommend_title)
    }

    override fun itemBuild(item: View?, index: Int, data: HomeRecommendTitleModel) {
        // A null view has nothing to bind, so the method returns early.
        item ?: return
        val binding=item.itemNotifyDataBinding<ItemHomeRecommendTitleBinding>()
        binding?.let {
            // The more button shows only when a callback exists. The else branch hides it and
            // clears its listener, so a reused view keeps no click from an earlier model.
            if(data.call!=null){
                binding.itemMore.visibility=View.VISIBLE
                binding.itemMore.setOnClickListener {
                    data.call.invoke()
                }
                binding.itemMore.setPadding(0,data.top.dp,0,data.bottom.dp)
            } else {
                binding.itemMore.visibility=View.GONE
                binding.itemMore.setOnClickListener(null)
            }
            binding.itemRoot.setBackgroundColor(data.color)
            binding.title.text=data.title
            binding.title.setPadding(0,data.top.dp,0,data.bottom.dp)
        }
    }
}
