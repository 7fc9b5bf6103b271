/*
 * List item that inflates the syllabus row layout through data binding and binds a
 * SyllabusWithLevelModel to it. itemCreate builds the view, then itemBuild runs on each bind to
 * set the model and route clicks to the optional listener.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemSyllabusWithLevelBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class SyllabusWithLevelItem(private val onParentClick: SyllabusItemLister?)  : Item<SyllabusWithLevelModel>(){
    override fun itemCreate(context: Context, parent: ViewGroup): View =
        itemCreateDataBinding(context,parent, R.layout.item_syllabus_with_level)

    override fun itemBuild(item: View?, index: Int, data: SyllabusWithLevelModel) {
        // A null view leaves nothing to bind or click.
        if (item ==null)return
        val binding1 = itemNotifyDataBinding<ItemSyllabusWithLevelBinding>(item)
        binding1?.model = data
        // Setting the listener again on each bind replaces the old one, so the captured index and
        // data always match the row now shown.
        item.setOnClickListener {
            onParentClick?.onSyllabusItemClick(item,index,data)
        }
    }


}
