/*
 * Renders the refund order info row from its model and wires its copy button to copyOrderNumber on
 * an ApplyRefundViewModel. The view model is looked up lazily, once per item, on first use, which
 * is the first copy tap. If no view model can be found, the tap does nothing.
 */
package com.edu.lkk.order.item

import android.app.Application
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemRefundOrderInfoBinding
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.baselib.base.BaseApp
import com.tz.baselib.base.Ctx
import com.tz.dazzle.Item
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding
import kotlin.LazyThreadSafetyMode

class RefundOrderInfoItem : Item<RefundOrderInfoModel>() {

    // Taken from the hosting activity's store when there is one, otherwise created directly from the application
    val mainViewModel: ApplyRefundViewModel? by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Copied to a local so the when branches can smart-cast it.
        val mCtx = ctx
        // Only the activity branches yield a store. The Application branches return an instance
        // made outside any store, so that instance is not shared with the screen.
        val store = when(mCtx){
            is ComponentActivity -> mCtx.viewModelStore
            is Ctx -> mCtx.appCompatActivity?.viewModelStore ?: return@lazy null
            is Application -> return@lazy ViewModelProvider.AndroidViewModelFactory(mCtx)
                .create(ApplyRefundViewModel::class.java)
            else -> {
                val finalApp = BaseApp.app
                return@lazy if (finalApp is Application){
                    ViewModelProvider.AndroidViewModelFactory(finalApp)
                        .create(ApplyRefundViewModel::class.java)
                }else{
                    null
                }
            }
        }
        val app = mCtx?.applicationContext as Application
        // With the activity's store, this returns the ApplyRefundViewModel the activity already
        // holds, or creates one and keeps it there.
        return@lazy ViewModelProvider(
            store,
            ViewModelProvider.AndroidViewModelFactory(app))
            .get(ApplyRefundViewModel::class.java)
    }

    override fun itemCreate(context: Context, parent: ViewGroup): View? = context.itemCreateDataBinding(parent, R.layout.item_refund_order_info)

    override fun itemBuild(item: View?, index: Int, data: RefundOrderInfoModel) {
        val dataBinding : ItemRefundOrderInfoBinding? = item?.itemNotifyDataBinding()
        dataBinding?.run {
            model = data
            refundOrderNumberCopy.setOnClickListener { mainViewModel?.copyOrderNumber(data.orderNumber) }
        }
    }

}
