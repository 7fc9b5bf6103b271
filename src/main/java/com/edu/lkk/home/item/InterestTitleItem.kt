/*
 * Renders a section header for the interest list, binding an InterestTitleModel's name to the
 * title and its icon to the image view.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemInterestTitleBinding
import com.tz.dazzle.Item
import com.tz.image.loadImage
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class InterestTitleItem : Item<InterestTitleModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View
            = itemCreateDataBinding(context, parent, R.layout.item_interest_title)

    override fun itemBuild(item: View?, index: Int, data: InterestTitleModel) {
        // A null view, or a null result from itemNotifyDataBinding, skips the bind entirely.
        item ?: return
        itemNotifyDataBinding<ItemInterestTitleBinding>(item)?.apply {
            model = data
            title.text = data.name
            titleIcon.loadImage(data.icon, R.mipmap.ic_placeholder)
        }
    }
}
