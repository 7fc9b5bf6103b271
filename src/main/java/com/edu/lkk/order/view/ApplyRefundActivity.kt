/*
 * Shows a refund application screen whose content is a recycler list driven by
 * ApplyRefundViewModel. initData loads the view model with two ids read lazily from the launching
 * intent and watches showBindPhone; a true value opens a dialog that counts down and then opens
 * phone binding. initView binds the view model to the layout, registers the item types and pushes
 * each contentList emission to the adapter. Results from other screens feed back into the view
 * model: a chosen bank name updates paymentInfo and refreshes the list, and a positive
 * verifyResult calls verifyAfterApplyRefund.
 */
package com.edu.lkk.order.view

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityApplyRefundBinding
import com.edu.lkk.order.item.ArbitrationProgressTitleItem
import com.edu.lkk.order.item.MerchantArbitrationMessageItem
import com.edu.lkk.order.item.MineArbitrationMessageItem
import com.edu.lkk.order.item.PlatformArbitrationMessageItem
import com.edu.lkk.order.item.RefundCollectionInfoItem
import com.edu.lkk.order.item.RefundDetailsTitleItem
import com.edu.lkk.order.item.RefundEditorItem
import com.edu.lkk.order.item.RefundErrorItem
import com.edu.lkk.order.item.RefundExplainItem
import com.edu.lkk.order.item.RefundGoodsTitleItem
import com.edu.lkk.order.item.RefundMoneyToItem
import com.edu.lkk.order.item.RefundOrderInfoItem
import com.edu.lkk.order.item.RefundOrderTypeItem
import com.edu.lkk.order.item.RefundPrepayItem
import com.edu.lkk.order.item.RefundRejectActionItem
import com.edu.lkk.order.item.RefundRejectCauseItem
import com.edu.lkk.order.item.RefundRejectHintItem
import com.edu.lkk.order.item.RefundServiceItem
import com.edu.lkk.order.item.RefundStateItem
import com.edu.lkk.order.item.RefundSubmitItem
import com.edu.lkk.order.item.RefundSucessHintItem
import com.edu.lkk.order.item.RefundTimeItem
import com.edu.lkk.order.item.RefundTotalPriceItem
import com.edu.lkk.order.item.SystemArbitrationMessageItem
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import com.tz.dazzle.Item
import com.tz.dazzle.dazzle
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar
import java.util.Timer
import java.util.TimerTask

class ApplyRefundActivity : TzDBActivity<ApplyRefundViewModel, ActivityApplyRefundBinding>() {

    override val mainViewModel: ApplyRefundViewModel by lazy {
        ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application))
            .get(ApplyRefundViewModel::class.java)
    }
    /**
     * Read once on first use; a missing extra yields 0, which is passed to the view model
     * unchanged.
     */
    private val goodsOrderId: Long by lazy {
        intent.getLongExtra("goodsOrderId", 0)
    }
    private val orderId: Long by lazy {
        intent.getLongExtra("orderId", 0)
    }
    override val topBarView: View? by lazy {
        val bar = DefaultAppBar(this).createAppBar(contentView as ViewGroup)
        bar.normalBack()
        bar.title("申请退款")
        bar.build()
    }

    override fun initData() {
        mainViewModel.initData(goodsOrderId, orderId)
        // Only a true emission opens the dialog; false is ignored, so nothing here closes a dialog
        // that is already showing.
        mainViewModel.showBindPhone.observe(this) {
            if(it){
                showSafeVerifyDialog()
            }
        }
    }

    private fun showSafeVerifyDialog(){
        this.showDialog(R.layout.dialog_refund_safe_verify,false,false){
            // One timer per dialog; it is cancelled both by the close button and in onDismiss, so
            // its task stops updating views once the dialog is gone.
            val timer = Timer()
            onCreate {
                // countdown in seconds before jumping to phone binding automatically
                var index = 15
                val understood:TextView = findViewById(R.id.tv_understood)
                // Opens the phone-code route with busType 1003, then dismisses the dialog, which
                // also cancels the timer through onDismiss.
                understood.setOnClickListener {
                    replaceActivity("/login/setPhoneCode", mutableMapOf("busType" to 1003))
                    dismiss()
                }
                val closeView:View = findViewById(R.id.refund_dialog_close)
                // Closing without binding cancels the timer and leaves this screen as well.
                closeView.setOnClickListener {
                    timer.cancel()
                    dismiss()
                    finish()
                }
                // Fires at once and then every second, off the UI thread, so view work is posted
                // with runOnUiThread. The ticks show 15, 14 and so on down to 1; on the sixteenth
                // tick index is 0, so the click fires first and the label still becomes 0s before
                // index drops to -1.
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        runOnUiThread {
                            if(index== 0){
                                understood.performClick()
                            }
                            understood.text = "前往绑定 ${index--}s"
                        }
                    }
                }, 0, 1000)
            }
            onDismiss {
                timer.cancel()
            }
        }
    }

    /**
     * Reloads with the ids cached from the first intent; the new intent's extras are not read,
     * because the lazy values are already set and setIntent is not called.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        mainViewModel.initData(goodsOrderId, orderId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing data intent or bankName extra sets bankBrand to an empty string; notifyRcy
        // then refreshes the list.
        if (requestCode == 10000 && resultCode == 10001) {
            // 获取申请退款页面选中的银行
            mainViewModel.paymentInfo.bankBrand = data?.getStringExtra("bankName") ?: ""
            mainViewModel.notifyRcy()
        }
        if(requestCode == 10003 && resultCode == 10004){
            // A missing data intent or extra counts as false, so verifyAfterApplyRefund runs only
            // on an explicit true.
            val result = data?.getBooleanExtra("verifyResult", false)?:false
            if(result){
                mainViewModel.verifyAfterApplyRefund()
            }
        }
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.rcy?.apply {
            // Registers these item types on the recycler; the returned adapter receives every new
            // contentList value.
            dazzle(
                mutableListOf<Item<*>>(
                    RefundExplainItem(),
                    RefundEditorItem(),
                    RefundErrorItem(),
                    RefundGoodsTitleItem(),
                    RefundOrderInfoItem(),
                    RefundOrderTypeItem(),
                    RefundPrepayItem(),
                    RefundRejectCauseItem(),
                    RefundServiceItem(),
                    RefundStateItem(),
                    RefundSubmitItem(),
                    RefundSucessHintItem(),
                    RefundTimeItem(),
                    RefundTotalPriceItem(),
                    RefundRejectHintItem(),
                    RefundRejectActionItem(),
                    RefundDetailsTitleItem(),
                    RefundCollectionInfoItem(),
                    RefundMoneyToItem(),
                    ArbitrationProgressTitleItem(),
                    MerchantArbitrationMessageItem(),
                    MineArbitrationMessageItem(),
                    PlatformArbitrationMessageItem(),
                    SystemArbitrationMessageItem()
                )
            ).apply {
                mainViewModel.contentList.observe(this@ApplyRefundActivity) {
                    notifyDataSetChanged(it)
                }
            }
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_apply_refund
    }
}
