/*
 * Renders an EmptyModel row: itemCreate inflates item_empty through data binding, and itemBuild
 * later hands the model to that binding.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemEmptyBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class EmptyItem: Item<EmptyModel>() {

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(
            context,
            parent,
            R.layout.item_empty
        )
    }

    override fun itemBuild(item: View?, index: Int, data: EmptyModel) {
        // A null view is skipped, and if the binding is not an ItemEmptyBinding the safe cast
        // yields null so nothing is set.
        if (item == null) return
        (itemNotifyDataBinding(item) as? ItemEmptyBinding)?.model = data
    }
}
