/*
 * Row showing why a refund was rejected. itemCreate builds the view from item_refund_reject_cause,
 * and itemBuild passes the RefundRejectCauseModel to that view's binding. A null view returns
 * early, and a null binding leaves the row unbound.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundRejectCauseBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundRejectCauseItem : Item<RefundRejectCauseModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_reject_cause)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundRejectCauseModel): Unit = with(item) {
        if (this == null) return
        val binding = itemNotifyDataBinding() as ItemRefundRejectCauseBinding?
        binding?.model = data
    }
}
