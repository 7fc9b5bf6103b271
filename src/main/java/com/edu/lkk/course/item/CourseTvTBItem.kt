/*
 * Supplies a list row for a CourseTvTBModel: itemCreate builds the row view from
 * R.layout.item_course_tv_tb through data binding, and itemBuild hands the model to that binding.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemCourseTvTbBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class CourseTvTBItem : Item<CourseTvTBModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding<ItemCourseTvTbBinding>(
            context,
            parent,
            R.layout.item_course_tv_tb
        )
    }

    override fun itemBuild(item: View?, index: Int, data: CourseTvTBModel) {
        // A null view has no binding to fill, so the row is left untouched.
        if (item == null) {
            return
        }
        itemNotifyDataBinding<ItemCourseTvTbBinding>(item)?.apply {
            model = data
        }
    }
}
