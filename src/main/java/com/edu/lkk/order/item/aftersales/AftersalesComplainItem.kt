/*
 * Provides the complaint variant of an after-sales list row. The base item embeds the view
 * returned by createContent in its shared frame, and on each bind passes that view to
 * buildContent, which sets the complaint model on its binding.
 */
package com.edu.lkk.order.item.aftersales

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemAftersalesComplainBinding
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class AftersalesComplainItem : BaseAfatersalesItem<AftersalesComplainModel>() {
    override fun createContent(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding<ItemAftersalesComplainBinding>(
            parent,
            R.layout.item_aftersales_complain
        )
    }

    override fun buildContent(item: View?, index: Int, data: AftersalesComplainModel) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemAftersalesComplainBinding>()?.apply {
            this.model = data
        }
    }
}
