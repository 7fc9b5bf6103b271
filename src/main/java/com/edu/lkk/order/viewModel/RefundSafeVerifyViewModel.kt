/*
 * Drives a refund verification screen. sendCode asks the repository to send a code and, only when
 * that succeeds, runs a countdown label in time. submit checks the text held in code against the
 * repository and either returns the result with request code 10004 or shows a failure toast.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.ext.paddingZero
import com.edu.lkk.order.repository.RefundSafeVerifyRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import kotlinx.coroutines.delay

class RefundSafeVerifyViewModel : TzViewModel() {

    private val refundSafeVerifyRepository: RefundSafeVerifyRepository by lazy { RefundSafeVerifyRepository() }

    val time: MutableLiveData<String> by lazy { MutableLiveData<String>("") }
    val code: MutableLiveData<String> by lazy { MutableLiveData<String>("") }

    fun initData() {
        complete()
    }

    fun sendCode() {
        network {
            showLoading()
            val sendResult = refundSafeVerifyRepository.sendCode()
            hideLoading()
            // A failed send skips the countdown, leaving time unchanged.
            if (!sendResult) return@network
            // Posts 61 labels, from 60 down to 0, one second apart, then clears time so the label
            // is empty again.
            for (i in 60 downTo 0) {
                time.postValue("重新获取${i.paddingZero()}s")
                delay(1000)
            }
            time.postValue("")
        }
    }

    fun submit() {
        network {
            showLoading()
            // A null code is sent as an empty string.
            val submitResult = refundSafeVerifyRepository.verificationCode(code.value.orEmpty())
            hideLoading()
            if (submitResult) {
                popActivityForResult(
                    10004,
                    mutableMapOf("verifyResult" to submitResult)
                )
            } else {
                toastMsg("校验失败")
            }
        }
    }

}
