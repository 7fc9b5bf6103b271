/*
 * Draws the refund details title row and forwards its taps. itemBuild binds both the row's model
 * and the ApplyRefundViewModel to the layout binding, so the layout's bindings have the view model
 * available. A tap on the row calls clickRefundTitle on that same view model.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundDetailsTitleBinding
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.LazyThreadSafetyMode

class RefundDetailsTitleItem : Item<RefundDetailsTitleModel>() {

    // Resolves the view model from the hosting activity, falling back to an application-scoped instance
    private fun createViewModel(): ApplyRefundViewModel? {
        // Activity-backed contexts return the instance from that activity's store, and the
        // Application branches create one held by no store. A Ctx without appCompatActivity
        // returns null.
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
     * Named viewModels to keep it apart from the binding's viewModel variable it is assigned to;
     * it is resolved once and cached, null included.
     */
    val viewModels: ApplyRefundViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { createViewModel() }


    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return itemCreateDataBinding(context, parent, R.layout.item_refund_details_title)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundDetailsTitleModel) {
        if (item == null) return
        // If the view has no such binding, the whole block is skipped and no click listener is
        // set.
        item.itemNotifyDataBinding<ItemRefundDetailsTitleBinding>()?.apply {
            this.model = data
            // When no view model was found, the binding gets null and clicks do nothing.
            this.viewModel = viewModels
            root.setOnClickListener {
                viewModels?.clickRefundTitle()
            }
        }
    }
}
