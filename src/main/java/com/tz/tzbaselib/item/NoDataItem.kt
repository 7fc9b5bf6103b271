/*
 * Renders the empty-list row. It inflates the empty layout, then fills its image and text from the
 * model, whose defaults apply when a caller passes none.
 */
package com.tz.tzbaselib.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tz.dazzle.Item
import com.tz.tzbaselib.R

/**
 * The row shown in place of an empty list.
 */
class NoDataModel(val hint: String = "什么都没有~", val src: Int = R.drawable.empty_bg)

class NoDataItem : Item<NoDataModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.tz_page_empty, parent, false)

    override fun itemBuild(item: View?, index: Int, data: NoDataModel) {
        // A null view gets nothing set instead of failing.
        item ?: return
        item.findViewById<ImageView>(R.id.empty_bg).setImageResource(data.src)
        item.findViewById<TextView>(R.id.empty_tip).text = data.hint
    }
}
