/*
 * Shows the total refund amount and the actual paid amount for a RefundTotalPriceModel. It binds
 * the model, then overwrites both text views with HTML in which each amount follows a currency
 * sign inside a colored font tag.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundTotalPriceBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundTotalPriceItem : Item<RefundTotalPriceModel>(){
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_total_price)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundTotalPriceModel) {
        item?:return
        item.itemNotifyDataBinding<ItemRefundTotalPriceBinding>()?.let {
            it.model = data
            // Prices are inserted exactly as given, so an empty totalPrice shows only the currency
            // sign.
            it.refundTotalPrice.setText(Html.fromHtml("总退款金额  <font color='#EB4B35'>￥${data.totalPrice}</font>"))
            it.refundRealPrice.setText(Html.fromHtml("实付合计  <font color='#EB4B35'>￥${data.realPrice}</font>"))
        }
    }
}
