/*
 * Draws one refund cause row in a popup list. The check mark shows when the ApplyRefundViewModel's
 * selectRefundCause equals the row's str. A click stores str in the view model, then calls the
 * model's own callback with the row's position.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.PopupItemRefundCauseBinding
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.LazyThreadSafetyMode

class PopupRefundCauseItem : Item<PopupRefundCauseModel>() {

    // Resolves the view model from the hosting activity, falling back to an application-scoped instance
    private fun createViewModel(): ApplyRefundViewModel? {
        // Same order as in the complaint item: activity stores share one instance, the Application
        // branches make an unstored one, and a Ctx without appCompatActivity ends in null.
        if (ctx is ComponentActivity) {
            return ViewModelProvider((ctx as ComponentActivity).viewModelStore, ViewModelProvider.AndroidViewModelFactory((ctx as ComponentActivity).applicationContext as Application)).get(
                ApplyRefundViewModel::class.java)
        } else if (ctx is Ctx) {
            val viewModelStore = (ctx as Ctx).appCompatActivity?.viewModelStore ?: return null
            return ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory((ctx as Ctx).applicationContext as Application)).get(
                ApplyRefundViewModel::class.java)
        } else if (ctx is Application) {
            return ViewModelProvider.AndroidViewModelFactory((ctx as Application)).create(ApplyRefundViewModel::class.java)
        } else if (BaseApp.app != null && BaseApp.app is Application) {
            return ViewModelProvider.AndroidViewModelFactory((BaseApp.app as Application)).create(ApplyRefundViewModel::class.java)
        }
        return null
    }
    /**
     * Lazy and synchronized, so there is at most one lookup per item; a null from createViewModel
     * stays null.
     */
    val viewModel :ApplyRefundViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createViewModel() }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.popup_item_refund_cause)
    }

    override fun itemBuild(item: View?, index: Int, data: PopupRefundCauseModel) {
        if (item == null) return
        val binding = item.itemNotifyDataBinding<PopupItemRefundCauseBinding>() ?: return
        binding.model = data
        // str is a non-null String, so with no view model the comparison is false and no check
        // shows.
        if (viewModel?.selectRefundCause == data.str) {
            binding.refundCauseSel.setImageResource(R.mipmap.refund_cause_sel)
        } else {
            binding.refundCauseSel.setImageDrawable(null)
        }
        binding.root.setOnClickListener {
            viewModel?.selectRefundCause(data.str)
            // index is the position passed to this itemBuild call and captured by the listener;
            // for example, a row built at index 2 reports 2 when tapped.
            data.call.invoke(index)
        }
    }
}
