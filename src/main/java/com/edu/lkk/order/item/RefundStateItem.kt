/*
 * Row showing refund status and the organisation handling the refund. itemBuild binds the
 * RefundStateModel and separately sets orgNameTv to an HTML sentence that names the organisation.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundStateBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundStateItem : Item<RefundStateModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_state)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundStateModel): Unit = with(item) {
        if (this == null) return
        val binding = this.itemNotifyDataBinding() as ItemRefundStateBinding?
        binding?.apply {
            this.model = data
            // Html.fromHtml renders the strong tag as bold, and an empty orgName leaves only the
            // surrounding sentence.
            orgNameTv.text = Html.fromHtml("本次退款售后服务将由 <strong>${data.orgName}</strong> 为您提供")
        }
    }
}
