/*
 * Renders the home page's new-course card: a data-bound layout that holds a horizontal list of
 * courses. itemCreate builds the card and its inner list once per view. itemBuild then pushes the
 * model and its course list into that view on each bind.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeNewCourseBinding
import com.edu.lkk.help.RcvShadowItemDecoration
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeNewCourseItem : Item<HomeNewCourseModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view = context.itemCreateDataBinding(
            parent,
            R.layout.item_home_new_course
        )
        view.findViewById<RecyclerView>(R.id.rcy_new).apply {
            addItemDecoration(RcvShadowItemDecoration(5f))
            // The inner list registers only NewCourseItemItem rows, laid out horizontally, and
            // starts empty until itemBuild fills it.
            dazzle(mutableListOf(NewCourseItemItem())).horizontal()
        }
        return view
    }

    override fun itemBuild(item: View?, index: Int, data: HomeNewCourseModel) {
        item?.itemNotifyDataBinding<ItemHomeNewCourseBinding>()?.let { binding ->
            binding.model = data
            // Relies on the adapter that itemCreate set up. The lists are compared with equals, so
            // an equal course list skips a full refresh.
            val adapter = binding.rcyNew.adapter as DazzleAdapter<*>
            if (adapter.list != data.courseList) {
                adapter.notifyDataSetChanged(data.courseList)
            }
        }

    }

}
