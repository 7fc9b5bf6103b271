/*
 * Inflates the refund explain row with data binding and sets its model on each build, with no view
 * model or click listener. A null view or an absent binding skips the bind.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundExplainBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundExplainItem : Item<RefundExplainModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_refund_explain)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundExplainModel) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemRefundExplainBinding>()?.apply {
            this.model = data
        }
    }
}
