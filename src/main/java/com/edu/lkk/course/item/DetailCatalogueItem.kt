/*
 * Binds a DetailCatalogueModel to a catalogue row: each click flips the model's hasExpand
 * LiveData, then reports the click to an optional CourseItemLister.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemDetailCatalogueBinding
import com.tz.dazzle.Item
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

/**
 * A null courseItemLister is allowed; clicks then only toggle hasExpand.
 */
class DetailCatalogueItem(private val courseItemLister: CourseItemLister?) : Item<DetailCatalogueModel>(), TzToastApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemDetailCatalogueBinding>(
            context,
            parent,
            R.layout.item_detail_catalogue
        )
    }

    override fun itemBuild(item: View?, index: Int, data: DetailCatalogueModel) {
        if (item == null) {
            return
        }
        itemNotifyDataBinding<ItemDetailCatalogueBinding>(item)?.apply {
            model = data
        }
        // setOnClickListener replaces any listener from an earlier build, so a reused view reports
        // its latest index and data.
        item.setOnClickListener {
            // Expands only when currently collapsed; any other value collapses
            data.hasExpand.value = data.hasExpand.value == false
            // Runs after the toggle, so the listener already sees the new hasExpand value.
            courseItemLister?.onCourseItemClick(item, index, data)
        }
    }
}
