/*
 * Login entry screen. Taps on one-key, WeChat and QQ login reach the LoginViewModel only once the
 * agreement box is ticked, while account login opens the password screen. The screen closes with
 * RESULT_OK in two cases: the view model reports code 1012, which is also posted on the login
 * event, or any child screen started with LOGIN_CODE returns RESULT_OK. Code V1010 first sends the
 * user to bind a phone number.
 */
package com.edu.lkk.login.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import com.edu.lkk.R
import com.edu.lkk.config.AppConfig
import com.edu.lkk.databinding.ActivityLoginBinding
import com.edu.lkk.event.Events
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.viewModel.LoginViewModel
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity

/**
 * 登录首页：一键登录、微信、QQ、账号密码登录；须先勾选同意用户协议和隐私政策
 */
class LoginActivity : TzDBActivity<LoginViewModel, ActivityLoginBinding>() {

    companion object {
        /**
         * Request code shared by every child screen started here; onActivityResult acts only on
         * this code.
         */
        const val LOGIN_CODE = 1001

        fun startForResult(activity: Activity, requestCode: Int) {
            activity.startActivityForResult(Intent(activity, LoginActivity::class.java), requestCode)
        }
    }

    override val mainViewModel: LoginViewModel by viewModels()

    override val topBarView: View? = null

    override fun bindLayoutId(): Int = R.layout.activity_login

    override fun initData() {
        mainViewModel.initData()
        mainViewModel.preLogin()
        mainViewModel.loginResult.observe(this) {
            // Only code 1012 counts as success; any other result leaves the screen open.
            if (it.code == "1012") {
                Events.loginEvent.value.postValue(EventData("1012", ""))
                setResult(RESULT_OK)
                finish()
            }
        }
        // 第三方账号未绑定手机号：带 ticket 去绑定
        mainViewModel.codeResult.observe(this) {
            if (it == "V1010") {
                toActivityForResult(
                    "/login/setPhoneCode", LOGIN_CODE,
                    mutableMapOf("busType" to 1005, "isWx" to mainViewModel.isWx, "ticket" to mainViewModel.bindTicket)
                )
            }
        }
    }

    override fun initView(view: View) {
        mainDataBinding?.run {
            model = mainViewModel
            ivBack.setOnClickListener { finish() }
            // The tick state lives only in the view's selected flag, which agreed() reads.
            ivCheck.setOnClickListener { it.isSelected = !it.isSelected }
            tvXieyi.text = "我已阅读并同意《用户协议》《隐私政策》"
            tvXieyi.setOnClickListener {
                toActivity("/h5/web", mutableMapOf("URL" to AppConfig.USER_AGREEMENT, "NEED_TITLE" to false))
            }
            btnLoginPhone.setOnClickListener {
                if (agreed()) mainViewModel.oneKeyLogin(this@LoginActivity, LOGIN_CODE)
            }
            btWeixin.setOnClickListener { if (agreed()) mainViewModel.wxLogin(this@LoginActivity) }
            qqLogin.setOnClickListener { if (agreed()) mainViewModel.qqLogin(this@LoginActivity) }
            // Not gated by agreed(). The password screen reports back through LOGIN_CODE.
            accountLogin.setOnClickListener { toActivityForResult("/login/pwd", LOGIN_CODE) }
        }
    }

    private fun agreed(): Boolean {
        val agreed = mainDataBinding?.ivCheck?.isSelected == true
        if (!agreed) showToast("请先阅读并同意《用户协议》《隐私政策》")
        return agreed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == LOGIN_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }
}
