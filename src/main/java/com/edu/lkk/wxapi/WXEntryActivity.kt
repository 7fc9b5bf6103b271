/*
 * Receives the WeChat login response and passes its outcome to UMLoginHelper. onCreate hands the
 * launching intent to a fresh API, which calls onResp on this activity. onResp checks the returned
 * state against the one WXHelp.wake saved in Constants.wx_state, then finishes the activity
 * whatever the outcome.
 */
package com.edu.lkk.wxapi

import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import com.edu.onekey_login.UMLoginHelper
import com.edu.onekey_login.showToast
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 接收微信登录授权的回调结果，并转交给 UMLoginHelper。
 */

class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its own api, as wx_api is not set when WeChat starts this activity in a new process.
        WXAPIFactory.createWXAPI(this, Constants.APP_ID, true).handleIntent(intent, this)
    }

    override fun onReq(baseReq: BaseReq) {}

    /**
     * Denied, cancelled and unknown error codes all end in UMLoginHelper.callError, which runs and
     * then clears the pending callbacks.
     */
    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                Log.d("WXEntryActivity", "ERR_AUTH_DENIED")
                showToast("授权失败，请稍后重试")
                UMLoginHelper.callError()
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                UMLoginHelper.callError()
                showToast("授权失败，请稍后重试")
                Log.d("WXEntryActivity", "ERR_USER_CANCEL")
            }
            BaseResp.ErrCode.ERR_OK -> if (resp is SendAuth.Resp) {
                val expectedState = Constants.wx_state
                // The saved state is cleared before it is compared, so it can match at most one
                // response; a repeated response then fails.
                Constants.wx_state = null
                // A null expected state means no login request is pending, and the response is
                // treated as a failure.
                if (expectedState != null && expectedState == resp.state) {
                    val code = resp.code
                    UMLoginHelper.callResult(code)
                    Log.d("WXEntryActivity", "code = $code")
                } else {
                    showToast("授权失败，请稍后重试")
                    UMLoginHelper.callError()
                    Log.d("WXEntryActivity", "state mismatch")
                }
            }
            else -> {
                showToast("授权失败，请稍后重试")
                UMLoginHelper.callError()
                Log.d("WXEntryActivity", "onResp default errCode " + resp.errCode)
            }
        }
        // Reached on every path, including an ERR_OK response that is not a SendAuth.Resp, which
        // makes no callback.
        finish()
    }


}
