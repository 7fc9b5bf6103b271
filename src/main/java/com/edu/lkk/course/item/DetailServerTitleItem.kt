/*
 * Binds a DetailServerTitleModel to a server title row and forwards each click to the required
 * CourseServerLister with the view, index and model.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemDetailServerTitleBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class DetailServerTitleItem(private val courseServerLister: CourseServerLister) : Item<DetailServerTitleModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemDetailServerTitleBinding>(
            context,
            parent,
            R.layout.item_detail_server_title
        )
    }

    override fun itemBuild(item: View?, index: Int, data: DetailServerTitleModel) {
        if (item == null) {
            return
        }
        itemNotifyDataBinding<ItemDetailServerTitleBinding>(item)?.apply {
            model = data
        }
        // This item never changes hasExpand itself; any reaction to the click is left to the
        // listener, and each build replaces the previous click listener.
        item.setOnClickListener {
            courseServerLister.onServerItemClick(item, index, data)
        }
    }
}
