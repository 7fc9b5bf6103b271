/*
 * Shows one category label in a three-column grid, highlighting it when it matches the selection
 * stored in the shared HomeViewModel for its group. A click hands the label to that view model.
 * The view model is looked up lazily from the HomeFragment in the host activity's fragment
 * manager, so that fragment must already be attached when the first item is built.
 */
package com.edu.lkk.home.item

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemSubjectLabelBinding
import com.edu.lkk.home.view.HomeFragment
import com.edu.lkk.home.viewModel.HomeViewModel
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.LazyThreadSafetyMode

class SubjectLabelItem : Item<SubjectLabelModel>() {

    // Shares the HomeViewModel of the HomeFragment hosted by the current activity
    private val homeViewModel: HomeViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        if (ctx==null)return@lazy null
        // Any other kind of context leaves the view model null, so labels render unselected and
        // clicks do nothing.
        if (ctx !is androidx.appcompat.app.AppCompatActivity && ctx !is Ctx)return@lazy null
        val activity = when(ctx){
            is androidx.appcompat.app.AppCompatActivity->{
                ctx as androidx.appcompat.app.AppCompatActivity
            }
            is Ctx->{
                (ctx as Ctx).appCompatActivity
            }
            else ->{
                null
            }

        }

        // first throws if no HomeFragment is among the attached fragments, so this lookup depends
        // on the fragment being present.
        val it = activity!!.supportFragmentManager.fragments.first{
            it is HomeFragment
        }
        // Reading from the fragment's own viewModelStore returns the instance already kept in that
        // store instead of creating a separate one.
        return@lazy ViewModelProvider(
            it.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(
                it.requireContext().applicationContext as Application
            )
        )[HomeViewModel::class.java]
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_subject_label)
    }

    override fun itemBuild(item: View?, index: Int, data: SubjectLabelModel) {
        if (item==null) return
        val dataBinding = item.itemNotifyDataBinding<ItemSubjectLabelBinding>()
        dataBinding?.apply {
            model = data
            val find = homeViewModel?.selectCategories?.get(data.groupId)
            // The stored value's equals decides the match, so for a SubjectLabelModel the groupId
            // is ignored and the id, level and name must all agree.
            labelText.isSelected = find != null && find.equals(data)
            labelText.setOnClickListener {
                homeViewModel?.selectCategories(data)
            }
            // This runs after isSelected is set, so the colour follows the current selection.
            labelText.setTextColor(Color.parseColor(if (labelText.isSelected)"#007EF2" else "#292F51"))

        }
    }

    override val crossCount get(): Int {
        return 3
    }
}
