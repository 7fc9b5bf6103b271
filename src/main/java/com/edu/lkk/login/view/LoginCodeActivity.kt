/*
 * Runs the SMS verification-code screen for four flows, chosen by the request code passed as
 * "busType": code login, phone binding, forgotten password, and shortcut phone binding. A caller
 * opens it through one of the two companion launchers. initData reads the extras and starts the
 * resend countdown. The code input view then calls inputFinish, which sends the phone and code to
 * the view model call for the current flow. Observers on the view model's LiveData turn server
 * codes into error text, an image-code dialog, or a finished result, and results from child
 * screens come back through onActivityResult.
 */
package com.edu.lkk.login.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityLoginCodeBinding
import com.edu.lkk.event.Events
import com.edu.lkk.ext.getAreaPhone
import com.edu.lkk.ext.getImgFromBase64String
import com.edu.lkk.ext.getPhoneSecret
import com.edu.lkk.ext.openKeyBord
import com.edu.lkk.login.dialog.ImageCodeDialog
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.viewModel.LoginCodeViewModel
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.login.widget.CountDownTimerView2
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.EmptyAppbar

/**
 * 短信验证码业务
 * 1.短信登录
 * 2.绑定手机号
 * 3.忘记密码
 * 4.绑定手机号(一键登录)
 */
class LoginCodeActivity : TzDBActivity<LoginCodeViewModel, ActivityLoginCodeBinding>(),
    CodeInputView.CallBack {

    /**
     * Counts down on the send button; created in initData, restarted on each successful send and
     * cancelled in onDestroy.
     */
    private var mCountDownTimerView: CountDownTimerView2? = null
    /**
     * Assigned in initData from the "phone" extra, or "" when absent; the click listeners and
     * callbacks read it, so they must not run before initData.
     */
    private lateinit var mPhone: String
    private lateinit var mPhoneTitle: String
    /**
     * Only the value 3 changes behaviour: on a "1011" result the choice screen is skipped. It
     * stays 0 when the extra is missing, as with the shortcut launcher.
     */
    private var mIsFromHomepage = 0
    /**
     * Holds -1 when "busType" is missing, which matches no branch in inputFinish, so a finished
     * code entry then does nothing.
     */
    private var mBusType = 0
    /**
     * Derived from mBusType by the view model and sent with every SMS request and with the
     * forgotten-password verification.
     */
    private var mRequestCodeType = 0
    /**
     * mTicket and isWx are read from the intent only for PHONE_BIND_SHORT_CUT_CODE; every other
     * flow keeps "" and false.
     */
    private var mTicket = ""
    private var isWx = false

    /**
     * Each constant serves as both the "busType" flow selector and the request code for
     * startActivityForResult, so inputFinish and onActivityResult compare against the same
     * numbers.
     */
    companion object {
        const val PHONE_CODE_LOGIN_CODE = 1002
        const val PHONE_BIND_CODE = 1003
        const val PHONE_FORGET_SWD_CODE = 1004
        const val PHONE_BIND_SHORT_CUT_CODE = 1005

        /**
         * The request code is also stored as "busType", so the screen's flow matches the code
         * under which the caller receives its result.
         */
        fun startForResult(
            context: Activity,
            title: String,
            phone: String,
            requestCode: Int,
            isFromHomepage: Int,
        ) {
            val intent = Intent()
            intent.putExtra("phone", phone)
            intent.putExtra("title", title)
            intent.putExtra("busType", requestCode)
            intent.putExtra("isFromHomepage", isFromHomepage)
            intent.setClass(context, LoginCodeActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }

        /**
         * Adds the ticket and isWx for shortcut binding; it puts no "isFromHomepage", so that
         * value reads as 0.
         */
        fun startForResultShortCut(
            context: Activity,
            title: String,
            phone: String,
            isWx: Boolean,
            ticket: String,
            requestCode: Int,
        ) {
            val intent = Intent()
            intent.putExtra("phone", phone)
            intent.putExtra("title", title)
            intent.putExtra("isWx", isWx)
            intent.putExtra("ticket", ticket)
            intent.putExtra("busType", requestCode)
            intent.setClass(context, LoginCodeActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }

    override fun bindLayoutId(): Int {
        return R.layout.activity_login_code
    }

    private val mViewModel: LoginCodeViewModel by lazy {
        ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application))
            .get(LoginCodeViewModel::class.java)
    }

    private val mTopBarView: View by lazy {
        EmptyAppbar(this).createAppBar(contentView as ViewGroup)
            .build()
    }

    override val mainViewModel get(): LoginCodeViewModel {
        return mViewModel
    }

    override val topBarView get(): View {
        return mTopBarView
    }

    private var mImageCodeDialog: ImageCodeDialog? = null


    override fun initView(view: View) {
        mainDataBinding?.let { binding ->
            binding.model = mViewModel
        }
        mainDataBinding?.let { binding ->

            binding.getVoiceCode.visibility = View.GONE
            binding.changeCode.visibility = View.GONE
            binding.errorMsg.visibility = View.INVISIBLE
            binding.codeDesc.visibility = View.VISIBLE

            // Registered with type 2, so completed SMS input reaches the else branch of
            // inputFinish; only type 1 is handled as an image code there.
            binding.codeInputView.setCallBack(2, this)
            binding.codeInputView.setActivity(this)

            // A manual resend passes an empty image code, then hides the old error and clears the
            // digits already typed.
            binding.btnCode.setOnClickListener {
                getAreaPhone(mPhoneTitle, mPhone).let { phone ->
                    mViewModel.getAuthCode(phone, mRequestCodeType, "")
                }
                binding.errorMsg.visibility = View.INVISIBLE
                binding.codeInputView.clear()
            }

            binding.ivBack.setOnClickListener {
                // In the two binding flows, backing out returns -100 rather than a plain cancel.
                if (mBusType == PHONE_BIND_CODE || mBusType == PHONE_BIND_SHORT_CUT_CODE) {
                    setResult(-100)
                }
                finish()
            }
        }
        initDialog()
    }

    private fun initDialog() {
        // This activity is the dialog's callback; the dialog's refresh action asks for a new
        // image.
        mImageCodeDialog = ImageCodeDialog(
            this,
            R.style.CustomDialog,
            this
        )
        mImageCodeDialog?.setImageCode {
            getImgCode()
        }
    }

    private fun getImgCode() {
        // A null response, or a base64 string that does not decode, leaves the dialog untouched.
        // The UI work is posted with runOnUiThread, and an already open dialog only swaps its
        // bitmap instead of opening again.
        mViewModel.getImageCode {
            if (it != null) {
                val bitmap = getImgFromBase64String(it.base64Image)
                runOnUiThread {
                    if (bitmap != null) {
                        if (!mImageCodeDialog!!.isShowing) {
                            mImageCodeDialog?.showDialog()
                            mImageCodeDialog?.editText?.openKeyBord()
                        }
                        mImageCodeDialog!!.setImgBitMap(bitmap)
                    }
                }
            }
        }
    }

    override fun initData() {
        mViewModel.initData()
        mainDataBinding?.let { binding ->
            binding.ivBack.setOnClickListener {
                finish()
            }
            // Started as soon as the screen opens, because arriving here follows an SMS send.
            mCountDownTimerView = CountDownTimerView2(binding.btnCode, 60 * 1000, 1000, null)
            mCountDownTimerView?.start()
        }
        mBusType = intent.getIntExtra("busType", -1)
        mPhone = intent.getStringExtra("phone") ?: ""
        mPhoneTitle = intent.getStringExtra("title") ?: ""
        // Computed only after mBusType is read, since it is derived from it.
        mRequestCodeType = mViewModel.getCodeParamType(mBusType)
        mIsFromHomepage = intent.getIntExtra("isFromHomepage", 0)
        if (mBusType == PHONE_BIND_SHORT_CUT_CODE) {
            mTicket = intent.getStringExtra("ticket") ?: ""
            isWx = intent.getBooleanExtra("isWx", true)
        }
        mViewModel.loginCodeResult.observe(this) {
            // "1011" opens the choice screen under PHONE_BIND_CODE, passing the area-prefixed
            // phone and the view model's account, unless mIsFromHomepage is 3. "1012" posts a
            // login event. Both then finish with -1.
            when (it.code) {
                "1011" -> {
                    when (mIsFromHomepage) {
                        3 -> {

                        }

                        else -> {
                            toActivityForResult(
                                "/login/choice", PHONE_BIND_CODE,
                                mutableMapOf(
                                    "phone" to getAreaPhone(mPhoneTitle, mPhone),
                                    "account" to mViewModel.account,
                                )
                            )
                        }
                    }
                    // -1 equals Activity.RESULT_OK.
                    setResult(-1)
                    finish()
                }
                "1012" -> {
                    (Events.loginEvent.value as MutableLiveData<EventData<String>>).postValue(
                        EventData(
                            "1012", ""
                        )
                    )
                    setResult(-1)
                    finish()
                }
            }
        }
        mViewModel.codeResult.observe(this) {
            // Every send result first clears the digits typed so far.
            mainDataBinding?.let { latout ->
                latout.codeInputView.clear()
            }
            when (it) {
                "0" -> {
                    // "0" means the SMS was sent: show the masked number and restart the countdown
                    // from full.
                    mainDataBinding?.let { binding ->
                        binding.codeDesc.text = "短信已经发送至" + getPhoneSecret(mPhoneTitle, mPhone)
                        binding.codeDesc.visibility = View.VISIBLE
                    }
                    mCountDownTimerView?.cancel()
                    mCountDownTimerView?.start()
                }
                "V1004" -> {    //手机验证码错误
                    mainDataBinding?.let { it1 ->
                        it1.errorMsg.visibility = View.VISIBLE
                        it1.errorMsg.text = "验证码错误,请重新输入"
                    }
                }
                "V1027" -> {
                    // For "V1027", the countdown is stopped and the button re-enabled, then an
                    // image code is requested. The dialog's answer returns through inputFinish
                    // with type 1 and is sent along with a new SMS request.
                    mCountDownTimerView?.cancel()
                    mCountDownTimerView?.setStatusEnabled(true)
                    mCountDownTimerView?.onFinish()
                    getImgCode()
                }

                "V1028" -> {        //图形验证码错误
                    getImgCode()
                    showToast("图形验证码错误")
                }

                "V1037" -> {        //手机验证码过期
                    mainDataBinding?.let { it1 ->
                        it1.errorMsg.visibility = View.VISIBLE
                        it1.errorMsg.text = "验证码已过期,请重新获取"
                    }
                }
            }

        }
        // A non-empty code means verification passed. It opens the new-password screen under
        // PHONE_FORGET_SWD_CODE and passes the raw phone and title separately, not the
        // area-prefixed form.
        mViewModel.verifySmsCodeResult.observe(this) { code ->
            if (code.isNotEmpty()) {
                mViewModel.let {
                    toActivityForResult(
                        "/login/setNewPwd", PHONE_FORGET_SWD_CODE,
                        mutableMapOf(
                            "phone" to mPhone,
                            "title" to mPhoneTitle,
                            "code" to code,
                        )
                    )
                }
            }
        }
        // Set here as well, so the masked number shows before any send result arrives.
        mainDataBinding?.let { binding ->
            binding.codeDesc.text = "短信已经发送至" + getPhoneSecret(mPhoneTitle, mPhone)
        }
    }

    /**
     * With type 1, code is the image code and the SMS request is retried with it; any other type
     * carries the SMS code for the current flow.
     */
    override fun inputFinish(type: Int, code: String) {
        // Dismissed on every call, so an open image dialog closes once input completes.
        mImageCodeDialog?.dismiss()
        getAreaPhone(mPhoneTitle, mPhone).also { phone ->
            when (type) {
                1 -> {  //获取验证码
                    mViewModel.getAuthCode(phone, mRequestCodeType, code)
                    mainDataBinding?.let { binding ->
                        binding.errorMsg.visibility = View.VISIBLE
                    }
                    mainDataBinding?.let { binding ->
                        binding.codeInputView.clear()
                    }
                }
                else -> {     //短信验证码输入结束
                    when (mBusType) {
                        PHONE_CODE_LOGIN_CODE -> {
                            mViewModel.phoneLogin(phone, code)
                        }
                        PHONE_BIND_CODE -> {
                            mViewModel.bindPhone(phone, code)
                        }
                        PHONE_FORGET_SWD_CODE -> {      //忘记密码
                            mViewModel.verifySmsCode(phone, code, mRequestCodeType)
                        }
                        PHONE_BIND_SHORT_CUT_CODE -> {
                            // isWx defaults to true when the extra is missing, so the last
                            // argument is then false.
                            mViewModel.bindPhoneShortCut(phone, code, mTicket, !isWx)
                        }
                    }
                }
            }
        }
    }

    /**
     * Deleting a digit hides the current error message.
     */
    override fun onDelete() {
        mainDataBinding?.let { binding ->
            binding.errorMsg.visibility = View.INVISIBLE
        }
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so the timer stops touching the button after the screen
        // is gone.
        mCountDownTimerView?.cancel()
        super.onDestroy()
    }

    //重置密码结果回调
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The forgotten-password flow closes only when the new-password screen returned RESULT_OK.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PHONE_FORGET_SWD_CODE -> {
                    setResult(-1)
                    finish()
                }
            }
        }
        // A return from the choice screen finishes with -1 whatever its result code, a cancel
        // included.
        when (requestCode) {
            PHONE_BIND_CODE -> {
                setResult(-1)
                finish()
            }
        }
    }


}
