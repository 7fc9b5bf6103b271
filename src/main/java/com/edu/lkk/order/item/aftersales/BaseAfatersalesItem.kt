/*
 * Base row for the after-sales list. itemCreate inflates a shared frame and puts the view from the
 * subclass's createContent into its content FrameLayout. itemBuild binds the record to the frame
 * and then forwards that inner view to buildContent. Clicking the whole row routes through a
 * lazily resolved MyAftersalesViewModel, chosen by flowType, so subclasses only supply the inner
 * layout and its binding.
 */
package com.edu.lkk.order.item.aftersales

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemBaseAfatersalesBinding
import com.edu.lkk.order.viewModel.MyAftersalesViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.common.dp
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

abstract class BaseAfatersalesItem<T : BaseAfatersalesModel> : Item<T>() {
    // Resolves the view model from whatever the item's context is: an activity, a Ctx wrapper or the application
    val viewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // The Ctx branch and the fallback branch can yield null, so every use goes through a safe
        // call. The Application branches build an instance that no ViewModelStore holds.
        when (val owner = ctx) {
            is ComponentActivity -> ViewModelProvider(
                owner.viewModelStore,
                ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application)
            )[MyAftersalesViewModel::class.java]
            is Ctx -> owner.appCompatActivity?.viewModelStore?.let {
                ViewModelProvider(it, ViewModelProvider.AndroidViewModelFactory(ctx?.applicationContext as Application))[
                    MyAftersalesViewModel::class.java]
            }
            is Application -> ViewModelProvider.AndroidViewModelFactory(owner)
                .create(MyAftersalesViewModel::class.java)
            else -> {
                BaseApp.app.let {
                    when (it) {
                        is Application -> ViewModelProvider.AndroidViewModelFactory(it)
                            .create(MyAftersalesViewModel::class.java)
                        else -> null
                    }
                }
            }
        }
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View {
        val v = context.itemCreateDataBinding<ItemBaseAfatersalesBinding>(
            parent,
            R.layout.item_base_afatersales
        )
        // Exactly one child is added here, which is why itemBuild can treat child 0 of the content
        // frame as the subclass's view.
        v.findViewById<FrameLayout>(R.id.item_base_msg_content).addView(createContent(context, parent))
        return v
    }

    abstract fun createContent(context: Context, parent: ViewGroup): View

    override fun itemBuild(item: View?, index: Int, data: T) {
        if (item == null) return
        item.itemNotifyDataBinding<ItemBaseAfatersalesBinding>()?.apply {
            this.model = data
            if (itemBaseMsgContent.childCount > 0) {
                val v = itemBaseMsgContent.getChildAt(0)
                buildContent(v, index, data)
            }
            // Only the first row gets a top inset, so the spacing between rows comes from the 15dp
            // bottom padding. For example, index 0 pads (15,20,15,15)dp and index 3 pads
            // (15,0,15,15)dp.
            if (index == 0)
                root.setPadding(15.dp,20.dp,15.dp,15.dp)
            else
                root.setPadding(15.dp,0,15.dp,15.dp)
            // The listener is reassigned on each bind, so a recycled view acts on the data it
            // currently shows.
            root.setOnClickListener {
                jumpLink(data)
            }
        }
    }

    abstract fun buildContent(item: View?, index: Int, data: T)

    private fun jumpLink(data: T) {
        // flowType 0 opens the refund flow with both order ids, while 1 and 2 open complaint and
        // report by flowId. Any other type, or a null viewModel, makes the click do nothing.
        when(data.flowType){
            0->{
                viewModel?.toApplyRefund(data.goodsOrderId, data.orderId)
            }
            1->{
                viewModel?.toComplaint(data.flowId)
            }
            2->{
                viewModel?.toReport(data.flowId)
            }
        }
    }
}
