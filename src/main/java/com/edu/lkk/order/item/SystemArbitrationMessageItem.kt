/*
 * Supplies the system-message content view for BaseArbitrationMessageItem. createContent inflates
 * item_system_arbitration_message through data binding, and buildContent hands the model to that
 * binding, skipping the work when the view is null.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemSystemArbitrationMessageBinding
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class SystemArbitrationMessageItem :BaseArbitrationMessageItem<SystemArbitrationMessageModel>() {
    override fun createContent(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_system_arbitration_message)
    }

    override fun buildContent(item: View?, index: Int, data: SystemArbitrationMessageModel) {
        item ?: return
        item.itemNotifyDataBinding<ItemSystemArbitrationMessageBinding>()?.let {
            it.model = data
        }
    }
}
