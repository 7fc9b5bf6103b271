/*
 * Lets the user enter a verification code for a phone number passed in the intent, with state held
 * in the view model's LiveData. Each edit of the code field is posted into the view model's code
 * LiveData. Observers on code and time recolour the submit and send-code texts. The phone number
 * is shown with its middle digits masked, and initData asks the view model to load its data.
 */
package com.edu.lkk.order.view

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityRefundSafeVerifyBinding
import com.edu.lkk.order.viewModel.RefundSafeVerifyViewModel
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class RefundSafeVerifyActivity : TzDBActivity<RefundSafeVerifyViewModel, ActivityRefundSafeVerifyBinding>() {

    private val mainViewModelDelegate = lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(RefundSafeVerifyViewModel::class.java)
    }
    private val topBarViewDelegate = lazy {
        DefaultAppBar(this).createAppBar(contentView as ViewGroup).apply {
            normalBack()
            title("选择银行")
        }.build()
    }

    override val mainViewModel get() = mainViewModelDelegate.value

    override fun bindLayoutId() = R.layout.activity_refund_safe_verify

    override fun initData() {
        mainViewModel.initData()
    }

    override val topBarView get() = topBarViewDelegate.value

    override fun initView(view: View) {
        mainDataBinding?.also { binding ->
            binding.model = mainViewModel
            // An empty time value colours the send-code text #00D1FF, and any non-empty value
            // colours it grey #A8A9AA.
            mainViewModel.time.observe(this, { time ->
                binding.verifySendCode.setTextColor(
                    Color.parseColor(
                        if (time.isEmpty()) {
                            "#00D1FF"
                        } else {
                            "#A8A9AA"
                        }
                    )
                )
            })
            binding.verifyCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // postValue hands the text over asynchronously on the main thread, so the code
                    // observer below sees it after this callback returns.
                    mainViewModel.code.postValue(s?.toString())
                }
            })
            // More than three characters turns the submit text white. For example, "1234" gives
            // #FFFFFF and "123" gives #333537.
            mainViewModel.code.observe(this, { code ->
                binding.verifySubmit.setTextColor(
                    Color.parseColor(
                        if (code.length > 3) {
                            "#FFFFFF"
                        } else {
                            "#333537"
                        }
                    )
                )
            })
            // A missing extra becomes an empty string, which fails the length check, so the
            // layout's own text stays.
            val phoneExtra = intent.getStringExtra("verifyPhone") ?: ""
            // Mask the middle four digits of an 11-digit phone number
            if (phoneExtra.length == 11) {
                // The end index is exclusive, so characters 3 to 6 are replaced. For example,
                // "12345678901" becomes "123****8901".
                binding.verifyPhone.text = phoneExtra.replaceRange(3, 7, "****")
            }
        }
    }

    companion object {
        const val SAFE_VERIFY_REQUEST = 10003
        const val SAFE_VERIFY_RESULT = 10004
    }
}
