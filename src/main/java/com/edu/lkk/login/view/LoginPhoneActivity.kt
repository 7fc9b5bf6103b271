/*
 * Collects a phone number and area code, checks it, and asks LoginPhoneViewModel for an SMS code.
 * The view model's codeResult then picks the next step: open LoginCodeActivity, or fetch and show
 * an image captcha in ImageCodeDialog. The captcha typed into that dialog comes back through
 * inputFinish and is sent with a repeat of the same request. The area-picker screen and
 * LoginCodeActivity both report back through onActivityResult, and a successful login closes this
 * screen with RESULT_OK.
 */
package com.edu.lkk.login.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.BuildConfig
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityLoginPhoneBinding
import com.edu.lkk.ext.getAreaPhone
import com.edu.lkk.ext.checkPhone
import com.edu.lkk.ext.getImgFromBase64String
import com.edu.lkk.ext.openKeyBord
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.dialog.ImageCodeDialog
import com.edu.lkk.login.viewModel.LoginPhoneViewModel
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.login.widget.ExpandEdittext
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.EmptyAppbar

class LoginPhoneActivity : TzDBActivity<LoginPhoneViewModel, ActivityLoginPhoneBinding>(),
    CodeInputView.CallBack {

    private var isWx = false

    private var mBusType = 0

    /**
     * Created on first access and kept in this activity's viewModelStore, so observers and click
     * handlers all share one instance.
     */
    override val mainViewModel: LoginPhoneViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(LoginPhoneViewModel::class.java)
    }


    private var mImageCodeDialog: ImageCodeDialog? = null

    private val isFromHomepage = 2

    override fun initData() {
        mainViewModel.initData()
        mainDataBinding?.apply {
            this.ivBack.setOnClickListener {
                finish()
            }
        }

        mainViewModel.codeResult
            .observe(this, { codeResult ->
                codeResult ?: return@observe
                // "0" opens the code-entry screen under request 1002. "V1027" and "V1028" both
                // reload the captcha, and "V1028" also shows an error toast.
                when (codeResult) {
                    "0" -> {
                        //验证码输入框
                        LoginCodeActivity.startForResult(
                            this,
                            mainDataBinding!!.editPhone.title,
                            mainDataBinding!!.editPhone.text,
                            1002,
                            0
                        )
                    }
                    "V1027" -> {
                        //去获取图形验证码
                        getImgCode()
                    }
                    "V1028" -> {
                        //输入图形验证码错误
                        getImgCode()
                        showToast("图形验证码错误")
                    }
                }
            })
    }

    override val topBarView: View by lazy {
        val emptyAppbar = EmptyAppbar(this).createAppBar(contentView as ViewGroup)
        emptyAppbar.build()
    }

    override fun initView(view: View) {
        mainDataBinding?.let {
            it.model = mainViewModel
        }
        mainDataBinding?.let { binding ->

            initEditPhone(binding.editPhone)

            binding.ivBack.setOnClickListener {
                finish()
            }

            binding.btnCode.setOnClickListener {
                // checkPhone returns true when the input is invalid, so a true result stops the
                // request.
                if (checkPhone()) return@setOnClickListener
                val areaPhone =
                    getAreaPhone(binding.editPhone.title, binding.editPhone.text)
                mainViewModel.getAuthCode(areaPhone, 1, "")
            }
            initDebugBtn(binding.btnCodeDebug)
        }
        initDialog()
    }


    /**
     * initEditPhone sets this to true, but initDebugBtn runs after it in initView and replaces it
     * with the release-build check.
     */
    private var shouldAutoCode = true//是否需要自动获取验证码

    //初始化手机号输入框
    private fun initEditPhone(mEditView: ExpandEdittext) {

        mEditView.setTitle("+86")

        mEditView.setInputModule(ExpandEdittext.EditEnum.PHONE)
        mEditView.setInputConformListener(object : ExpandEdittext.InputConformListener {
            // The button's selected state follows the listener's verdict. An SMS code is also
            // requested without a tap, but only when the area code is "86" or "+86" and
            // shouldAutoCode is true.
            override fun isConform(isConform: Boolean) {
                mainDataBinding!!.btnCode.setSelected(isConform)
                if (isConform && (mEditView.title.equals("86") || mEditView.title.equals("+86")) && shouldAutoCode) {
                    val areaPhone =
                        getAreaPhone(mainDataBinding!!.editPhone.title, mainDataBinding!!.editPhone.text)
                    mainViewModel.getAuthCode(areaPhone, 1, "")
                }
            }
        })
        mEditView.setHint("请输入手机号")
        if (UserInfoHelper.userPhone.isNotEmpty()) {
            //已保存手机号时自动填入输入框
            shouldAutoCode = true
            // A saved value such as "+852-12345678" is split at the dash, giving the title "+852"
            // and the number "12345678". Any pieces after a second dash are dropped.
            if (UserInfoHelper.userPhone.contains("-")) {
                val split = UserInfoHelper.userPhone.split("-")
                mEditView.setTitle(split[0])
                mEditView.setText(split[1])
            } else {
                mEditView.setText(UserInfoHelper.userPhone)

            }
        }

        mEditView.setOnTitleClick {
            // Request 86 is matched in onActivityResult, where the chosen area code replaces the
            // title.
            toActivityForResult("/selectArea/", 86)
        }
    }

    private fun initDebugBtn(btnCodeDebug: TextView) {
        // Outside release builds this button is visible. It opens the code screen straight away
        // and skips the SMS request.
        btnCodeDebug.visibility = if (BuildConfig.BUILD_TYPE == "release") View.GONE else View.VISIBLE
        shouldAutoCode = BuildConfig.BUILD_TYPE == "release"

        btnCodeDebug.setOnClickListener {
            if (checkPhone()) {
                return@setOnClickListener
            }
            LoginCodeActivity.startForResult(
                this,
                mainDataBinding!!.editPhone.title,
                mainDataBinding!!.editPhone.text,
                1002,
                0
            )
        }
    }

    /**
     * Returns true when the number must be rejected, after showing a toast. An empty number is
     * always rejected, while the format check runs only when the title is exactly "+86".
     */
    private fun checkPhone(): Boolean {
        val phone: String = mainDataBinding!!.editPhone.text
        if (TextUtils.isEmpty(phone) ) {
            showToast("手机号码不能为空")
            return true
        }

        //中国号码校验格式
        if( ("+86" == mainDataBinding!!.editPhone.title)
            && !checkPhone(phone) ){
            showToast("请输入正确的手机号码")
            return true

        }

        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request 1002 comes from LoginCodeActivity. Its RESULT_OK is passed on to this activity's
        // caller, and this screen closes.
        if(  requestCode == 1002
            && resultCode== Activity.RESULT_OK ){
            setResult(Activity.RESULT_OK)
            finish()
        }


        // The area picker reports with result code 10 and puts the code under the "natianal"
        // extra. If that extra is missing, nothing changes.
        if (data != null && requestCode == 86 && resultCode == 10) {
            val areaCode = data.getStringExtra("natianal") ?: return

            mainDataBinding?.editPhone?.setTitle(areaCode)

        }
    }


    private fun initDialog() {
        // The activity passes itself as the CodeInputView callback, so a finished captcha entry
        // arrives in inputFinish.
        mImageCodeDialog = ImageCodeDialog(this, R.style.CustomDialog, this)
        mImageCodeDialog?.setImageCode {//刷新验证码
            getImgCode()
        }
    }

    //获取和展示图形验证码
    private fun getImgCode() {
        // The callback may run off the main thread, so dialog work goes through runOnUiThread. A
        // null response or an image that fails to decode leaves the dialog as it is.
        mainViewModel.getImageCode {
            it ?: return@getImageCode
            val img = getImgFromBase64String(it.base64Image)

            runOnUiThread {
                if (img != null) {
                    // When the dialog is already open, for example after a refresh or a wrong
                    // captcha, only its image is replaced.
                    if (mImageCodeDialog!!.isShowing.not()) {
                        mImageCodeDialog?.showDialog()
                        mImageCodeDialog?.editText?.openKeyBord()
                    }
                    mImageCodeDialog!!.setImgBitMap(img)
                }
            }
        }
    }

    override fun onDelete() {
    }

    /**
     * The SMS code request is sent again with the entered captcha as the third argument. type is
     * not used.
     */
    override fun inputFinish(type: Int, code: String) {
        mImageCodeDialog?.dismiss()
        val areaPhone =
            getAreaPhone(mainDataBinding!!.editPhone.title, mainDataBinding!!.editPhone.text)
        mainViewModel.getAuthCode(areaPhone, 1, code)
    }

    override fun bindLayoutId(): Int =
        R.layout.activity_login_phone
}
