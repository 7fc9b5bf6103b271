/*
 * Supplies the content view for the mine layout. createContent inflates that layout, which the
 * base frame then holds. buildContent binds the model to it and refills its flowLayout with
 * attachment tiles through wrapFlowLayout. Nothing is bound when the view or its binding is null.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemMineArbitrationMessageBinding
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class MineArbitrationMessageItem : BaseArbitrationMessageItem<MineArbitrationMessageModel>() {

    override fun createContent(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_mine_arbitration_message)
    }

    override fun buildContent(item: View?, index: Int, data: MineArbitrationMessageModel) {
        if (item == null) return
        val viewBind = item.itemNotifyDataBinding<ItemMineArbitrationMessageBinding>()
        viewBind?.apply {
            model = data
            wrapFlowLayout(flowLayout, data)
        }
    }
}
