/*
 * List row for prepaid-payment details. itemCreate builds the view from item_refund_prepay.
 * itemBuild takes a non-null view, fetches its binding and hands it the RefundPrepayModel.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundPrepayBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundPrepayItem : Item<RefundPrepayModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_prepay)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundPrepayModel): Unit = with(item) {
        if (this == null) return
        // A binding of another type makes this cast throw, while a null result just skips the
        // assignment.
        val binding = itemNotifyDataBinding() as ItemRefundPrepayBinding?
        binding?.model = data
    }
}
