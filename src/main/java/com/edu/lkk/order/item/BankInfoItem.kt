/*
 * Renders one bank row; tapping it returns that row's bank name to the previous screen under
 * bankName with request code 10001.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.ItemBankInfoBinding
import com.tz.dazzle.Item
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class BankInfoItem : Item<BankInfoModel>(), TzRouteApi {
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding<ItemBankInfoBinding>(parent, R.layout.item_bank_info)
    }

    override fun itemBuild(item: View?, index: Int, data: BankInfoModel) {
        item?.itemNotifyDataBinding<ItemBankInfoBinding>()?.apply {
            model = data
        }
        // Set on each bind rather than at creation because the handler captures this row's data;
        // rebinding a recycled view replaces the old listener.
        item?.setOnClickListener {
            popActivityForResult(mutableMapOf("bankName" to data.name),10001)
        }
    }
}
