/*
 * Lets the user set a new password for a phone number passed in by the caller. initData reads the
 * phone, title and code extras and watches the reset result. initView wires the password field:
 * its validity drives the OK button, and its strength level is mapped into mLevel. Tapping OK with
 * a valid password sends the combined phone, password, code and level to the view model, and a
 * result of "1020" closes the screen with an OK result.
 */
package com.edu.lkk.login.view

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivitySetNewPwdBinding
import com.edu.lkk.ext.getAreaPhone
import com.edu.lkk.login.viewModel.SetNewPwdViewModel
import com.edu.lkk.login.widget.ExpandEdittext
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.EmptyAppbar

class SetNewPwdActivity : TzDBActivity<SetNewPwdViewModel, ActivitySetNewPwdBinding>() {
    private var mPhoneTitle = "";
    private var mPhone = "";
    private var mCode = "";
    /**
     * Sent as it stands if the strength listener never reports a level.
     */
    private var mLevel = "0"
    override val mainViewModel: SetNewPwdViewModel by lazy {
        ViewModelProvider(this, AndroidViewModelFactory(application))[SetNewPwdViewModel::class.java]
    }

    override val topBarView: View by lazy {
        EmptyAppbar(this).createAppBar(contentView as ViewGroup?).build()
    }

    override fun initView(view: View) {

        mainDataBinding?.model = mainViewModel
        mainDataBinding?.run {
            ivBack.setOnClickListener {
                finish()
            }
            editPsd.hint = "请设置9-12位密码"
            editPsd.setInputModule(ExpandEdittext.EditEnum.PASSWORD)
            editPsd.setInputConformListener {
                // Only the button's look follows validity; the click handler checks conform again
                // before sending.
                btnOk.isSelected = editPsd.conform
            }
            editPsd.setPasswordLevelLister { level ->
                run {
                    setLevelView(level)
                }
            }
            btnOk.setOnClickListener {
                if (!editPsd.conform) {
                    showToast("密码不少于9位字符，必须包含1个英文、1个数字")
                    return@setOnClickListener
                } else {
                    val phone = getAreaPhone(mPhoneTitle, mPhone)
                    mainViewModel?.resetPwd(phone, editPsd.text,mCode,mLevel)
                }
            }
        }
    }

    override fun initData() {
        mainViewModel.initData()
        // Missing extras become empty strings, so resetPwd never receives null for these values.
        mPhone = intent.getStringExtra("phone") ?: ""
        mPhoneTitle = intent.getStringExtra("title") ?: ""
        mCode = intent.getStringExtra("code") ?: ""
        mainViewModel.setPwdResult.observe(this) {
            if (it == "1020") {
                // -1 is Activity.RESULT_OK; any result other than "1020" leaves the screen open.
                setResult(-1)
                finish()
            }
        }
    }

    // Maps the password strength level to the value sent with the reset request
    private fun setLevelView(level: Int) {
        // Levels outside 1 to 3 keep the previous value, so a level of 0 reported after a 3 still
        // sends "10".
        when (level) {
            3 -> {
                mLevel = "10"
            }
            2 -> {
                mLevel = "1"
            }
            1 -> {
                mLevel = "0"
            }
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_set_new_pwd
    }
}
