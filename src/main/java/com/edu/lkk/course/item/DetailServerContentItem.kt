/*
 * Fills a server-content row: itemCreate makes the view from R.layout.item_detail_server_content
 * with data binding, and itemBuild sets the DetailServerContentModel on it, with no click
 * handling.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemDetailServerContentBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class DetailServerContentItem : Item<DetailServerContentModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemDetailServerContentBinding>(
            context,
            parent,
            R.layout.item_detail_server_content
        )
    }

    override fun itemBuild(item: View?, index: Int, data: DetailServerContentModel) {
        // A null view is ignored rather than bound.
        if (item == null) {
            return
        }
        // When no binding is returned for the view, the model stays unset.
        itemNotifyDataBinding<ItemDetailServerContentBinding>(item)?.apply {
            model = data
        }
    }

}
