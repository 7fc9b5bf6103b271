/*
 * Renders an arbitration progress title row bound to both its model and an ApplyRefundViewModel.
 * The view model is resolved once per item instance from the item's context, then handed to every
 * row this item binds.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemArbitrationProgressTitleBinding
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class ArbitrationProgressTitleItem : Item<ArbitrationProgressTitleModel>() {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding<ItemArbitrationProgressTitleBinding>(parent, R.layout.item_arbitration_progress_title)
    }

    /**
     * Resolved on first access, under a lock, by checking the context's kind in branch order;
     * yields null when no source fits, and the binding then receives null.
     */
    val viewModels by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        when (val ctx = ctx) {
            is ComponentActivity -> {
                val application = ctx.applicationContext as Application
                // Going through the activity's store returns the same instance that other users of
                // this activity's ApplyRefundViewModel get.
                ViewModelProvider(
                    ctx.viewModelStore,
                    ViewModelProvider.AndroidViewModelFactory(application)
                ).get(ApplyRefundViewModel::class.java)
            }
            is Ctx -> {
                (ctx.appCompatActivity?.viewModelStore ?: return@lazy null).let {
                    val application = ctx.applicationContext as Application
                    ViewModelProvider(
                        it,
                        ViewModelProvider.AndroidViewModelFactory(application)
                    ).get(ApplyRefundViewModel::class.java)
                }
            }
            is Application -> {
                // create() builds a new instance that is kept in no store, so it is not shared
                // with other rows or screens.
                ViewModelProvider.AndroidViewModelFactory(ctx).create(ApplyRefundViewModel::class.java)
            }
            else -> {
                // Falls back to the app-wide object from BaseApp, used only if it is an
                // Application.
                val applicationContext = BaseApp.app
                if (applicationContext is Application) {
                    ViewModelProvider.AndroidViewModelFactory(applicationContext).create(
                        ApplyRefundViewModel::class.java
                    )
                } else {
                    null
                }
            }

        }

    }

    override fun itemBuild(item: View?, index: Int, data: ArbitrationProgressTitleModel) {
        item?.itemNotifyDataBinding<ItemArbitrationProgressTitleBinding>()?.apply {
            model = data
            viewModel = viewModels
        }
    }

}
