/*
 * Renders the refund submit row and ties it to an ApplyRefundViewModel. itemCreate inflates
 * item_refund_submit through data binding, and itemBuild passes both the RefundSubmitModel and the
 * lazily resolved view model to that binding. The layout can then read the button label and reach
 * the view model.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundSubmitBinding
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class RefundSubmitItem:Item<RefundSubmitModel>() {
    /**
     * Resolved once, on first access and under a lock, and a null result stays cached too. The
     * when branches are tried in order. An activity context uses the activity's own
     * ViewModelStore, so items on the same screen get the same instance.
     */
    val mainViewModel: ApplyRefundViewModel? by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        when {
            ctx is ComponentActivity -> {
                (ctx as ComponentActivity)
                    .run {
                        val application = applicationContext as Application
                        ViewModelProvider(
                            viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory(application)
                        ).get(ApplyRefundViewModel::class.java)
                    }
            }
            ctx is Ctx->{
                (ctx as Ctx).let {
                    (it.appCompatActivity?.run {
                        val application = it.applicationContext as Application
                        ViewModelProvider(
                            viewModelStore,
                            ViewModelProvider.AndroidViewModelFactory(application)
                        ).get(ApplyRefundViewModel::class.java)
                    })
                }
            }
            // The Application branches call create directly, so each item gets a new instance that
            // no ViewModelStore holds and no screen shares.
            ctx is Application -> {
                ViewModelProvider.AndroidViewModelFactory(ctx as Application)
                    .create(ApplyRefundViewModel::class.java)
            }
            BaseApp.app != null && BaseApp.app is Application -> {
                ViewModelProvider.AndroidViewModelFactory(BaseApp.app as Application)
                    .create(ApplyRefundViewModel::class.java)
            }
            else -> {
                null
            }
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding(parent, R.layout.item_refund_submit)
    }

    override fun itemBuild(item: View?, index: Int, data: RefundSubmitModel) {
        item?:return
        item.itemNotifyDataBinding<ItemRefundSubmitBinding>()?.let {
            it.model = data
            it.viewModel = mainViewModel
        }
    }
}
