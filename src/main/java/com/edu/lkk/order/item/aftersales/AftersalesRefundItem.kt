/*
 * Provides the refund variant of an after-sales row. The base item places the view from
 * createContent inside its shared frame and passes that view to buildContent on every bind;
 * buildContent then assigns the refund model to the binding, skipping null views or bindings.
 */
package com.edu.lkk.order.item.aftersales

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemAftersalesRefundBinding
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class AftersalesRefundItem : BaseAfatersalesItem<AftersalesRefundModel>() {
    override fun createContent(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding<ItemAftersalesRefundBinding>(
            parent,
            R.layout.item_aftersales_refund
        )
    }

    override fun buildContent(item: View?, index: Int, data: AftersalesRefundModel) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemAftersalesRefundBinding>()?.apply {
            this.model = data
        }
    }
}
