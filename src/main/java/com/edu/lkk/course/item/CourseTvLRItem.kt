/*
 * Binds a CourseTvLRModel to an item_course_tv_lr view through data binding, and the layout's
 * bindings decide what is shown.
 */
package com.edu.lkk.course.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemCourseTvLrBinding
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class CourseTvLRItem : Item<CourseTvLRModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_course_tv_lr)
    }

    override fun itemBuild(item: View?, index: Int, data: CourseTvLRModel) {
        // Binding is skipped when no view is supplied.
        if (item == null) return
        item.itemNotifyDataBinding<ItemCourseTvLrBinding?>()?.model=data
    }
}
