/*
 * Shows the refund order type row. itemCreate inflates the item_refund_order_type data-binding
 * layout, and itemBuild gets that binding from the view and assigns the RefundOrderTypeModel; a
 * null view or binding leaves the row unchanged.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundOrderTypeBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundOrderTypeItem : Item<RefundOrderTypeModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View? = context.itemCreateDataBinding(parent, R.layout.item_refund_order_type)

    override fun itemBuild(item: View?, index: Int, data: RefundOrderTypeModel) {
        val dataBinding : ItemRefundOrderTypeBinding? = item?.itemNotifyDataBinding()
        dataBinding?.model = data
    }

}
