/*
 * Screen for choosing a bank from a list that the view model fills, with a text box that narrows
 * it by name. initData asks the view model to load, and initView binds the view model to the
 * layout, attaches the list adapter and links the text box to the view model. Data flows one way:
 * the view model publishes contents, and this screen redraws the whole list on each change.
 */
package com.edu.lkk.order.view

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivitySelectBankBinding
import com.edu.lkk.order.item.AddBankCardItem
import com.edu.lkk.order.item.BankInfoItem
import com.edu.lkk.order.viewModel.SelectBankViewModel
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import com.tz.tzbaselib.item.MoreDataItem
import com.tz.tzbaselib.item.NoDataItem
import com.tz.tzbaselib.item.NoMoreItem

class SelectBankActivity : TzDBActivity<SelectBankViewModel, ActivitySelectBankBinding>() {

    companion object {
        const val SELECT_BANK_REQUST_CODE = 10000 //选择银行请求码
        const val SELECT_BANK_RESULT_CODE = 10001 //选择银行结果码
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this)
            .createAppBar(contentView as ViewGroup)
            .apply {
                this.normalBack()
                this.title("选择银行")
            }
            .build()
    }

    override fun initData() {
        mainViewModel.initData()
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        // The adapter gets five item types, so one list can show banks, an add-card row and empty,
        // end or loading-more rows; if the binding is null, no observer is registered.
        mainDataBinding?.bankRcy?.dazzle(
            mutableListOf(
                BankInfoItem(),
                AddBankCardItem(),
                NoDataItem(),
                NoMoreItem(),
                MoreDataItem()
            )
        )?.apply {
            // The observer is tied to this activity's lifecycle, so updates arrive only while it
            // is started and stop when it is destroyed.
            mainViewModel.contents.observe(this@SelectBankActivity) {
                this.notifyDataSetChanged(it)
            }
        }
        mainDataBinding?.inputBankName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is sent as an empty string, so bankName is never null from here;
                // postValue delivers later, and quick edits can merge into the latest text.
                mainViewModel.bankName.postValue(s?.toString() ?: "")
            }

        })
    }

    override fun bindLayoutId(): Int = R.layout.activity_select_bank

    /**
     * Created from viewModelStore, so the same instance survives configuration changes such as
     * rotation.
     */
    override val mainViewModel: SelectBankViewModel by lazy {
        ViewModelProvider(
            viewModelStore, ViewModelProvider.AndroidViewModelFactory(application)
        )[SelectBankViewModel::class.java]
    }
}
