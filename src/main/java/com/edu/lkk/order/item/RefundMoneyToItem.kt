/*
 * Builds the refund destination row. It binds the RefundMoneyToModel, then fills a container with
 * one inflated item_refund_way row per refund way. Tapping the track hint opens a dialog through
 * the showDialog call from TzPopupApi.
 */
package com.edu.lkk.order.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundMoneyToBinding
import com.edu.lkk.ext.to2Decimal
import com.tz.dazzle.Item
import com.tz.image.loadImage
import com.tz.popup.TzPopupApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import android.content.Context

class RefundMoneyToItem : Item<RefundMoneyToModel>(), TzPopupApi {

    override fun itemCreate(context: Context, parent: ViewGroup): View? = context.itemCreateDataBinding(parent, R.layout.item_refund_money_to)

    override fun itemBuild(item: View?, index: Int, data: RefundMoneyToModel) {
        val dataBinding : ItemRefundMoneyToBinding? = item?.itemNotifyDataBinding()
        dataBinding?.run {
            model = data
            refundTrackHint.setOnClickListener { showRefundTrackHint() }
            // The container is cleared first because a recycled view keeps the rows from its
            // previous bind. Without this, rows would pile up on every rebind.
            refundTrackContents.removeAllViews()
            data.ways.forEachIndexed { index1, refundWay ->
                val layout = LayoutInflater.from(context)
                    .inflate(R.layout.item_refund_way,refundTrackContents,false)
                // The divider appears only between rows. With three ways, the first row hides it
                // and the second and third rows show it.
                layout.findViewById<View>(R.id.refund_way_line).isVisible = index1 != 0
                val title = layout.findViewById<TextView>(R.id.refund_way_title)
                // Channel 0 is titled as a bank card, and its brand and last digits go in the hint
                // below. Other channels use bankBrand as the title and hide the hint.
                title.text = "退回${if (refundWay.refundChannelId == 0) "银行卡" else refundWay.bankBrand}"
                val icon = layout.findViewById<ImageView>(R.id.refund_way_icon)
                icon.loadImage("")
                layout.findViewById<TextView>(R.id.refund_way_bank_hint).run {
                    isVisible = refundWay.refundChannelId == 0
                    text = "(${refundWay.bankBrand}-尾号${refundWay.shortAccount})"
                }
                layout.findViewById<TextView>(R.id.refund_way_time).text = "${refundWay.completeTime}完成"
                layout.findViewById<TextView>(R.id.refund_way_money).text = "￥${refundWay.refundMoney.to2Decimal()}"
                refundTrackContents.addView(layout)
            }
        }
    }

    private fun showRefundTrackHint() {
        showDialog(R.layout.dialog_refund_track_hint) {
            onCreate {
                // The understood button dismisses the dialog.
                findViewById<View>(R.id.tv_understood).setOnClickListener { dismiss() }
            }
        }
    }

}
