/*
 * Runs a two-step QR-code login and reports every outcome as a string on scanResult. confirmQrCode
 * sends the scanned URI, and on status 2 it keeps the returned URI and temporary token.
 * qrCodeLogin then sends that pair and posts "0" on status 5. Every other case posts a readable
 * message instead, so observers must treat "0" as success. qrCodeLogin does nothing until
 * confirmQrCode has stored both values.
 */
package com.edu.lkk.login.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.login.model.QrCodeModel
import com.edu.lkk.login.repository.ScanLoginRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.network

class ScanLoginViewModel : TzViewModel() {

    private val scanLoginRepository by lazy { ScanLoginRepository() }
    val scanResult = MutableLiveData<String>()

    /**
     * Set only when confirmQrCode gets status 2; while empty, qrCodeLogin sends nothing.
     */
    var mQrUrl: String = ""

    /**
     * Filled together with mQrUrl and sent with it as the login credential.
     */
    var mTempToken: String = ""

    fun initData() {
        complete()
    }

    /**
     * 获取二维码信息
     */
    fun confirmQrCode(qrCode: String) {
        val params = mutableMapOf<String, String>()
        params["qrcodeURI"] = qrCode
        network({
            val result: TzBaseModel<QrCodeModel>? =
                scanLoginRepository.requestQrCodeConfirm(params)
            result?.let { it ->
                if (it.status == "0") {
                    // A successful status 2 stores the values and posts nothing, so observers get
                    // no signal for this case.
                    when (it.data.qrcodeStatus) {
                        2 -> {
                            mQrUrl = it.data.qrcodeURI
                            mTempToken = it.data.tempToken
                        }
                        // Status 3 gets a fixed expiry message rather than the server's msg.
                        3 -> {
                            // 二维码已过期
                            scanResult.postValue("二维码已过期，请重新扫码登录")
                        }
                        else -> {
                            // 其他
                            scanResult.postValue(it.msg!!)
                        }
                    }
                } else {
                    // 失败
                    scanResult.postValue(it.msg ?: "二维码已过期，请重新扫码登录")
                }
            } ?: let {
                // 请求服务器错误。
                scanResult.postValue("请求服务器错误")
            }
        }, { _, _ ->
            scanResult.postValue("二维码已过期，请重新扫码登录")
        })
    }

    /**
     * 扫码登录接口
     */
    fun qrCodeLogin() {
        // Both values must be non-empty, so calling this before a confirmed scan is a silent
        // no-op.
        if (mQrUrl.isNotEmpty() && mTempToken.isNotEmpty()) {
            val params = mutableMapOf<String, String>()
            params["qrcodeURI"] = mQrUrl
            params["tempToken"] = mTempToken
            network({
                val result: TzBaseModel<QrCodeModel>? =
                    scanLoginRepository.requestQrCodeLogin(params)
                result?.let { it ->
                    if (it.status == "0") {
                        when (it.data.qrcodeStatus) {
                            // "0" is the success sentinel observers check for; other posted
                            // strings are shown as errors.
                            5 -> {
                                scanResult.postValue("0")
                            }
                            // Handled the same way as in confirmQrCode.
                            3 -> {
                                // 二维码已过期
                                scanResult.postValue("二维码已过期，请重新扫码登录")
                            }
                            else -> {
                                // 其他
                                scanResult.postValue(it.msg!!)
                            }
                        }
                    } else {
                        // 失败
                        scanResult.postValue(it.msg ?: "二维码已过期，请重新扫码登录")
                    }
                } ?: let {
                    // 请求服务器错误。
                    scanResult.postValue("请求服务器错误")
                }
            }, { _, _ ->
                scanResult.postValue("二维码已过期，请重新扫码登录")
            })
        }
    }

}
