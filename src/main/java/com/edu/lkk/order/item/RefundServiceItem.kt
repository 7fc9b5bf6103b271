/*
 * Row for one refundable service. itemBuild binds the RefundServiceModel and also writes four
 * label lines itself, each an HTML string with its value coloured. It then wires an icon to a
 * dialog explaining why refund is not possible. The dialog comes from TzPopupApi's showDialog, and
 * its own button dismisses it.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundServiceBinding
import com.tz.dazzle.Item
import com.tz.popup.TzPopupApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

/**
 * 可退项目
 */
class RefundServiceItem : Item<RefundServiceModel>(),TzPopupApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_service)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundServiceModel): Unit = with(item) {
        if (this == null) return
        val binding = itemNotifyDataBinding() as ItemRefundServiceBinding?
        binding?.apply {
            this.model = data
            // Html.fromHtml turns the font tags into colour spans. value1 to value4 fill paid
            // amount, used count, refundable amount and refundable count, in that order.
            this.realPayPrice.text = Html.fromHtml("实付金额：<font color='#EB4B35'>${data.value1}</font>")
            this.realUseCount.text = Html.fromHtml("消耗次数：<font color='#A8A9AA'>${data.value2}</font>")
            this.canRefundPrice.text = Html.fromHtml("可退金额：<font color='#EB4B35'>${data.value3}</font>")
            this.canRefundCount.text = Html.fromHtml("可退次数：<font color='#A8A9AA'>${data.value4}</font>")

            // A new listener is set on every bind, replacing the one left from the row's previous
            // data.
            this.ivShowNoRefundDialog.setOnClickListener {
                showNoRefundDialog()
            }
        }
    }

    /**
     * 查看为什么不能退款
     */
    private fun showNoRefundDialog(){
        showDialog(R.layout.dialog_hint_no_refund){
            // tv_i_see is found inside the dialog's onCreate callback, and it only dismisses the
            // dialog.
            this.onCreate {
                val tvIsee = findViewById<TextView>(R.id.tv_i_see)
                tvIsee.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
}
