/*
 * Draws one complaint cause row in a popup list and handles its click. Each row reads selectReason
 * from a lazily resolved ComplaintArbitrationViewModel to show or clear its check mark. A click
 * first stores the row's name in that view model, then hands the name and id to the constructor's
 * callback.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemPopupComplaintCauseBinding
import com.edu.lkk.order.viewModel.ComplaintArbitrationViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.LazyThreadSafetyMode

/**
 * call gets the clicked cause's name and id, after the view model has recorded the choice.
 */
class PopupComplaintCauseItem(val call: (reason: String,id: Int) -> Unit) : Item<PopupComplaintCauseModel>() {

    // Resolves the view model from the hosting activity, falling back to an application-scoped instance
    private fun createViewModel(): ComplaintArbitrationViewModel? {
        // Branches are tried in order. An activity-backed context yields the instance kept in that
        // activity's store, while the Application branches create a fresh instance that no store
        // keeps. A Ctx lacking appCompatActivity returns null without trying the Application
        // branches.
        if (ctx is ComponentActivity) {
            return ViewModelProvider((ctx as ComponentActivity).viewModelStore, ViewModelProvider.AndroidViewModelFactory((ctx as ComponentActivity).applicationContext as Application)).get(
                ComplaintArbitrationViewModel::class.java)
        } else if (ctx is Ctx) {
            val viewModelStore = (ctx as Ctx).appCompatActivity?.viewModelStore ?: return null
            return ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory((ctx as Ctx).applicationContext as Application)).get(
                ComplaintArbitrationViewModel::class.java)
        } else if (ctx is Application) {
            return ViewModelProvider.AndroidViewModelFactory((ctx as Application)).create(ComplaintArbitrationViewModel::class.java)
        } else if (BaseApp.app != null && BaseApp.app is Application) {
            return ViewModelProvider.AndroidViewModelFactory((BaseApp.app as Application)).create(ComplaintArbitrationViewModel::class.java)
        }
        return null
    }
    /**
     * Resolved once per item on first read, which happens in itemBuild; a null result is cached
     * too, so the lookup is never retried.
     */
    val viewModel :ComplaintArbitrationViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createViewModel() }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_popup_complaint_cause)
    }

    override fun itemBuild(item: View?, index: Int, data: PopupComplaintCauseModel) {
        if (item == null) return
        val binding = item.itemNotifyDataBinding<ItemPopupComplaintCauseBinding>() ?: return
        binding.model = data
        // The else branch clears the image, so a view rebuilt for another row drops an earlier
        // check.
        if (viewModel?.selectReason == data.name) {
            binding.refundCauseSel.setImageResource(R.mipmap.refund_cause_sel)
        } else {
            binding.refundCauseSel.setImageDrawable(null)
        }
        binding.root.setOnClickListener {
            viewModel?.selectReason(data.name)
            call.invoke(data.name,data.id)
        }
    }
}
