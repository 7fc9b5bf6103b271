/*
 * Shows a DetailRichTextModel in a row made from R.layout.item_detail_rich_text; itemBuild only
 * sets the binding's model and adds no click handling.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemDetailRichTextBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class DetailRichTextItem : Item<DetailRichTextModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemDetailRichTextBinding>(
            context,
            parent,
            R.layout.item_detail_rich_text
        )
    }

    override fun itemBuild(item: View?, index: Int, data: DetailRichTextModel) {
        // Without a view there is nothing to bind, so the call returns early.
        if (item == null) {
            return
        }
        // The ?. skips setting the model when no binding is returned.
        itemNotifyDataBinding<ItemDetailRichTextBinding>(item)?.apply {
            model = data

        }
    }
}
