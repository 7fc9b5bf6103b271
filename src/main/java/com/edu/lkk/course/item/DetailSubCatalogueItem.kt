/*
 * Renders a ChildNode in a row built from R.layout.item_detail_sub_catalogue; itemBuild only
 * assigns the model, with no click handling.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemDetailSubCatalogueBinding
import com.tz.dazzle.Item
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class DetailSubCatalogueItem : Item<ChildNode>(), TzToastApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemDetailSubCatalogueBinding>(
            context,
            parent,
            R.layout.item_detail_sub_catalogue
        )
    }

    override fun itemBuild(item: View?, index: Int, data: ChildNode) {
        // With no view to bind, nothing is done.
        if (item == null) {
            return
        }
        // run is used only for its receiver; its result is discarded, so it acts like apply here.
        itemNotifyDataBinding<ItemDetailSubCatalogueBinding>(item)?.run {
            model = data
        }
    }
}
