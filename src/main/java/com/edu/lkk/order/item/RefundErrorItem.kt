/*
 * Inflates the refund error row through data binding and binds its model; it uses no view model
 * and sets no click handling. A view without the expected binding is left untouched.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundErrorBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundErrorItem : Item<RefundErrorModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_refund_error)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundErrorModel) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemRefundErrorBinding>()?.apply {
            this.model = data
        }
    }

}
