/*
 * Shows the refund goods title row. itemCreate inflates the item_refund_goods_title data-binding
 * layout, and itemBuild gets that binding back from the view and assigns the RefundGoodsTitleModel
 * for the layout to display.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundGoodsTitleBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundGoodsTitleItem : Item<RefundGoodsTitleModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View? = context.itemCreateDataBinding(parent, R.layout.item_refund_goods_title)

    override fun itemBuild(item: View?, index: Int, data: RefundGoodsTitleModel) {
        // If the view is null or has no binding, the row is left as it was.
        val dataBinding : ItemRefundGoodsTitleBinding? = item?.itemNotifyDataBinding()
        dataBinding?.model = data
    }

}
