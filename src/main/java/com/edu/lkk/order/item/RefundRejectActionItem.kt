/*
 * Row holding the actions for a rejected refund. itemCreate builds the view from
 * item_refund_reject_action. itemBuild gives that view's binding both the RefundRejectActionModel
 * and an ApplyRefundViewModel. The view model is looked up once per item instance, and every later
 * bind reuses it. If no view model can be found, the binding receives null.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundRejectActionBinding
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

/**
 * 退款拒绝操作
 */
class RefundRejectActionItem : Item<RefundRejectActionModel>() {
    /**
     * Resolved on first access, under a lock, by checking ctx in order: a ComponentActivity's own
     * store, then a Ctx's appCompatActivity store, then an Application, then BaseApp.app. The
     * first match wins.
     */
    val mainViewModel: ApplyRefundViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (ctx as? ComponentActivity)?.run {
            val fact = AndroidViewModelFactory(applicationContext as Application)
            return@lazy ViewModelProvider(viewModelStore, fact).get(ApplyRefundViewModel::class.java)
        }
        (ctx as? Ctx)?.run {
            // A Ctx without an activity store yields null here instead of falling through to the
            // later branches.
            val store = appCompatActivity?.viewModelStore ?: return@lazy null
            val fact = AndroidViewModelFactory(this@RefundRejectActionItem.ctx?.applicationContext as Application)
            return@lazy ViewModelProvider(store, fact).get(ApplyRefundViewModel::class.java)
        }
        (ctx as? Application)?.run {
            // Here and below, create builds a new instance that is held in no store, so it is not
            // shared with activity-scoped copies.
            val fact = AndroidViewModelFactory(ctx as Application)
            return@lazy fact.create(ApplyRefundViewModel::class.java)
        }
        BaseApp.app?.apply {
            if (this is Application) {
                val fact = AndroidViewModelFactory(this)
                return@lazy fact.create(ApplyRefundViewModel::class.java)
            }
        }
        // When no usable context is found, the binding's viewModel is set to null.
        return@lazy null
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_reject_action)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundRejectActionModel): Unit = with(item) {
        if (this == null) return
        val binding = itemNotifyDataBinding() as ItemRefundRejectActionBinding?
        binding?.apply {
            binding.viewModel = mainViewModel
            binding.model = data
        }
    }
}
