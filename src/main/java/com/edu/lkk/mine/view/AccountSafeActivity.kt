/*
 * Shows account and security settings built from the user info that AccountSafeViewModel loads. An
 * observer fills in the account, phone and password rows and wires their click actions, and
 * initView wires the password and account-deletion rows. Screens are opened by route with request
 * codes. onActivityResult then either signs the user out (clears local user data, logs out of the
 * NIM service, posts a login event and closes) or reloads the user info.
 */
package com.edu.lkk.mine.view

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityAccountSafeBinding
import com.edu.lkk.event.Events
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.help.dialog.TipDialog
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.mine.viewModel.AccountSafeViewModel
import com.edu.onekey_login.showToast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class AccountSafeActivity : TzDBActivity<AccountSafeViewModel, ActivityAccountSafeBinding>(), TzUserEvent {

    /**
     * Set from pwdNeedPerfect on each user-info update. When the password row is tapped, it
     * chooses between request code 1103 and 1102 and sets the IS_MODIFY flag.
     */
    private var needSetPwd = false

    override val mainViewModel: AccountSafeViewModel by viewModels()

    /**
     * Prefers userDetail.phone and falls back to certMobile. If both are empty it keeps its
     * previous value. It is shown on the phone row and passed to the change-account screen.
     */
    private var mPhone = ""
    private var mAccount = ""

    override fun initData() {
        mainViewModel.initData()
        mainViewModel.getUserInfo()
        // Runs on every userInfoModel update and ignores a null value. Row texts and click
        // listeners are set again on each update.
        mainViewModel.userInfoModel.observe(this) {
            it?.let {
                mainDataBinding?.apply binding@{

                    it.userDetail.apply {
                        this@binding.account.setTip(this.account)
                        if (!TextUtils.isEmpty(this.phone)) {
                            mPhone = this.phone
                        } else if (!TextUtils.isEmpty(this.certMobile)) {
                            mPhone = this.certMobile
                        }
                        this@binding.phone.setTip(mPhone)

                        // Copies this update's userDetail.account to the system clipboard as plain
                        // text.
                        this@binding.account.setCopyOnListener {
                            val account = this.account // 获取内容
                            //获取剪贴板管理器：
                            val cm = this@AccountSafeActivity.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                            // 创建普通字符型ClipData
                            val mClipData = ClipData.newPlainText("Label", account)
                            // 将ClipData内容放到系统剪贴板里。
                            cm.setPrimaryClip(mClipData)
                            showToast(this@AccountSafeActivity, "复制成功")
                        }

                        this@binding.phone.setOnClickListener {
                            // Request code 1003 is also sent as busType. An OK result for it falls
                            // through to the last branch of onActivityResult, which reloads the
                            // user info.
                            toActivityForResult("/login/setPhoneCode", 1003, mutableMapOf("busType" to 1003, "isFromHomepage" to 3))
                        }

                        changeAccount.visibility = View.VISIBLE
                        changeAccount.setOnClickListener {
                            toActivity("/mine/changeAccount", mutableMapOf("phone" to mPhone, "account" to mAccount))
                        }
                    }
                }

                mAccount = it.userDetail.account
                val pwdNeedPerfect = it.userDetail.pwdNeedPerfect
                val passwordLevel = it.userDetail.passwordLevel
                needSetPwd = pwdNeedPerfect
                // Tip precedence: an incomplete password shows the completion prompt. Otherwise
                // passwordLevel 0 shows the low-security tip in red, and any other level shows the
                // change-password tip. Example: pwdNeedPerfect false with passwordLevel 0 gives
                // the red tip.
                if (pwdNeedPerfect) {
                    mainDataBinding?.pwd?.setTip("完善密码")
                } else {
                    if (passwordLevel == 0) {
                        mainDataBinding?.pwd?.setTip("安全等级低")
                        mainDataBinding?.pwd?.setTipColor(Color.parseColor("#EB4B35"))
                    } else {
                        mainDataBinding?.pwd?.setTip("修改密码")
                    }
                }
            }

        }
        // When the login event reports true, the user info is fetched again, which re-runs the
        // observer above.
        registerLoginEvent(this) {
            if (it) {
                mainViewModel.getUserInfo()
            }
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_account_safe
    }

    override val topBarView: View by lazy {
        DefaultAppBar(this).createAppBar(contentView).apply {
            normalBack()
            title("账号与安全")
        }.build()

    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.phone?.apply {
            setTipColor(Color.parseColor("#545C6A"))
        }

        mainDataBinding?.pwd?.setOnClickListener {
            // With needSetPwd true, the set-password screen opens with request code 1103 and
            // IS_MODIFY false. With needSetPwd false, it opens with 1102 and IS_MODIFY true.
            toActivityForResult("/login/setPwd", if (needSetPwd) 1103 else 1102, mutableMapOf("IS_MODIFY" to !needSetPwd))
        }
        mainDataBinding?.logoff?.setOnClickListener {
            // Only the positive button starts the logoff screen, with request code 10001. Both
            // buttons dismiss the dialog.
            TipDialog(this).apply {
                setSureText("确定", Color.parseColor("#00D1FF"))
                setCancelText("取消", Color.parseColor("#303943"))
                setContent("确定注销")
                setOnNegateListener {
                    dismiss()
                }
                setOnPositiveListener {
                    toActivityForResult("/mine/logoff", 10001)
                    dismiss()
                }
            }.show()

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A successful password set or change signs the user out: local user data is cleared, NIM
        // logs out, login event 1016 is posted and this screen closes.
        if (resultCode == Activity.RESULT_OK && (requestCode == 1103 || requestCode == 1102)) {
            UserInfoHelper.clear()
            NIMClient.getService(AuthService::class.java).logout()
            Events.loginEvent.value.postValue(EventData("1016", ""))
            finish()
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            UserInfoHelper.clear()
            NIMClient.getService(AuthService::class.java).logout()
            Events.loginEvent.value.postValue(EventData("1016", ""))
            finish()
        } else if (resultCode == Activity.RESULT_OK) {
            mainViewModel.getUserInfo()
        }
    }
}
