/*
 * Row showing a hint under a rejected refund. itemCreate builds it from item_refund_reject_hint,
 * and itemBuild hands the RefundRejectHintModel to the binding. Nothing is bound when the view or
 * its binding is null.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundRejectHintBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundRejectHintItem : Item<RefundRejectHintModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_reject_hint)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundRejectHintModel): Unit = with(item) {
        if (this == null) return
        val binding = itemNotifyDataBinding() as ItemRefundRejectHintBinding?
        binding?.model = data
    }
}
