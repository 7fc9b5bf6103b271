/*
 * Renders a static end-of-list footer; the model carries no data, so binding sets nothing.
 */
package com.tz.tzbaselib.item

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.tz.dazzle.Item
import com.tz.tzbaselib.R

/**
 * The footer of a list with no further pages; all such footers are equal.
 */
class NoMoreModel {
    /**
     * Any two footers compare equal, and hashCode returns the class's hash so equal objects share
     * it.
     */
    override fun equals(other: Any?): Boolean = other is NoMoreModel

    override fun hashCode(): Int = NoMoreModel::class.hashCode()
}

class NoMoreItem : Item<NoMoreModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View =
        LayoutInflater.from(context).inflate(R.layout.tz_item_no_more, parent, false)

    override fun itemBuild(item: View?, index: Int, data: NoMoreModel) {}
}
