/*
 * Shows a subject label row backed by a nested list of SubjectLabelItem cells. itemCreate attaches
 * the nested adapter, and itemBuild sets the binding model and feeds subList into that adapter.
 */
package com.edu.lkk.home.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemHomeSubjectLabelBinding
import com.tz.dazzle.DazzleAdapter
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class HomeSubjectLabelItem : Item<HomeSubjectLabelModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val view = itemCreateDataBinding(context, parent, R.layout.item_home_subject_label)
        view.findViewById<RecyclerView>(R.id.subject_rv).dazzle(mutableListOf(SubjectLabelItem()))
        return view
    }

    override fun itemBuild(item: View?, index: Int, data: HomeSubjectLabelModel) {
        item?.let {
            val binding = it.itemNotifyDataBinding<ItemHomeSubjectLabelBinding>()
            binding?.let {
                binding.model = data
                // This cast relies on the adapter that itemCreate attached to subject_rv.
                var dapter=binding.subjectRv.adapter as DazzleAdapter<SubjectLabelModel?>
                // Unlike the shop row, this list is pushed on every bind without an equality
                // check.
                dapter.notifyDataSetChanged(data.subList)
            }
        }
    }

}
