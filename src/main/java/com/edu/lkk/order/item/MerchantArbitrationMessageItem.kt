/*
 * Fills the base item's content frame for merchant messages. createContent inflates the merchant
 * layout once, and buildContent rebinds it on each build: it sets the model and rebuilds the
 * attachment thumbnails in its flowLayout through wrapFlowLayout. If the view or its binding
 * lookup is null, buildContent does nothing.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemMerchantArbitrationMessageBinding
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class MerchantArbitrationMessageItem : BaseArbitrationMessageItem<MerchantArbitrationMessageModel>() {

    override fun createContent(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_merchant_arbitration_message)
    }

    override fun buildContent(item: View?, index: Int, data: MerchantArbitrationMessageModel) {
        if (item == null) return
        val viewBind = item.itemNotifyDataBinding<ItemMerchantArbitrationMessageBinding>()
        viewBind?.apply {
            model = data
            wrapFlowLayout(flowLayout, data)
        }
    }
}
