/*
 * Renders a RefundSucessHintModel into the item_refund_sucess_hint layout. itemCreate inflates it
 * through data binding, and itemBuild hands the model to that binding, doing nothing when the view
 * or the binding is missing.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundSucessHintBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundSucessHintItem:Item<RefundSucessHintModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_sucess_hint)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundSucessHintModel) {
        item?:return
        item.itemNotifyDataBinding<ItemRefundSucessHintBinding>()?.model = data
    }
}
