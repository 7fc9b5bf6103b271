/*
 * Renders a list row that, when tapped, opens a dialog asking for a bank name and sends the typed
 * name back to the previous screen. The click handler is wired once when the view is created,
 * while itemBuild only refreshes the bound model.
 */
package com.edu.lkk.order.item

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.edu.lkk.R
import com.edu.lkk.databinding.DialogAddBankBinding
import com.edu.lkk.databinding.ItemAddBankCardBinding
import com.tz.baselib.api.DialogAction
import com.tz.dazzle.Item
import com.tz.popup.TzPopupApi
import com.tz.router.TzRouteApi
import com.tz.toastlib.TzToastApi
import com.tz.tzbaselib.impl.itemCreateDataBinding
import com.tz.tzbaselib.impl.itemNotifyDataBinding

class AddBankCardItem : Item<AddBankCardModel>(), TzPopupApi, TzRouteApi , TzToastApi{
    override fun itemCreate(context: Context, parent: ViewGroup): View {
        return context.itemCreateDataBinding<ItemAddBankCardBinding>(parent, R.layout.item_add_bank_card)
            .apply {
                // The listener goes on the row's root view once at creation, since it needs no
                // per-row data.
                setOnClickListener {
                    showAddBankInfo()
                }
            }
    }

    override fun itemBuild(item: View?, index: Int, data: AddBankCardModel) {
        item?.itemNotifyDataBinding<ItemAddBankCardBinding>()?.apply {
           model=data
        }
    }

    private fun showAddBankInfo() {
        showDialog(R.layout.dialog_add_bank) {
            onCreate {
                val binding = DialogAddBankBinding.bind(this)
                with(binding) {
                    tvCancel.setOnClickListener { dismiss() }
                    tvSure.setOnClickListener {
                        // Only a zero-length entry is rejected; the dialog stays open after the
                        // toast because dismiss is not called on this path.
                        if(editText.text.isEmpty()){
                            toast("请输入银行名称")
                            return@setOnClickListener
                        }
                        // Uses the same bankName key and 10001 request code as BankInfoItem, so a
                        // typed name and a picked name come back the same way.
                        popActivityForResult(mutableMapOf("bankName" to editText.text.toString()),10001)
                    }
                }
            }

        }
    }
}
