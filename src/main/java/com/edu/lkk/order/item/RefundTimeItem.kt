/*
 * Renders a refund countdown row. The binding gets the model, the state label comes from stateStr,
 * and the hint is built as HTML with the day, hour and minute values wrapped in font tags. State 5
 * gets confirm-receipt wording plus bottom padding, and every other state gets merchant-processing
 * wording.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.text.Html
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundTimeBinding
import com.tz.common.getDp
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundTimeItem :Item<RefundTimeModel>(){
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_time)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundTimeModel) {
        item?:return
        item.itemNotifyDataBinding<ItemRefundTimeBinding>()?.let {
            it.model = data

            // Set from the model's stateStr so the label matches the current refund state.
            it.refundTimeState.setText(data.stateStr)
            // State 5 gives a two-line hint joined by a br tag. For example, day "1", hour "2" and
            // minute "3" each appear in their own colored span before the matching unit character.
            if (data.state==5) {
                it.refundTimeHint.setText(
                    Html.fromHtml(
                        "请在 ${
                            redStr(data.day)
                        }天${
                            redStr(data.hour)
                        }时${
                            redStr(data.minute)
                        }分 内确认退款到账信息" +
                                "<br/>超时未确认，系统将默认您已收到退款"
                    )
                )
                it.refundTimeHint.setPadding(0,0,0, getDp(15))
            } else {
                it.refundTimeHint.setText(
                    Html.fromHtml(
                        "商户将在 ${redStr(data.day)}天${
                            redStr(data.hour)
                        }时${
                            redStr(data.minute)
                        }分 内处理完成"
                    )
                )
                it.refundTimeHint.setPadding(0,0,0,0)
            }
            // Both branches set the padding explicitly, so a view built earlier for another state
            // does not keep its old values.
            if (data.state==5)
                it.refundTimeState.setPadding(0,getDp(16),0,0)
            else
                it.refundTimeState.setPadding(0,0,0,0)
        }

    }

    /**
     * Wraps text in a font tag for Html.fromHtml, and the text is inserted unescaped.
     */
    private fun redStr(str:String):String {
        return "<font color='#EB4B35'>$str</font>"
    }
}
