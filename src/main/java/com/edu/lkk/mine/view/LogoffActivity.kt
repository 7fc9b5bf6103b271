/*
 * Runs an account-deletion flow: the user enters a phone number, requests a type 8 verification
 * code, types the 4-digit code and submits it through LogoffViewModel. A logoff result code of "0"
 * clears user info, posts a "1016" login event, returns RESULT_OK and finishes. When the code
 * request answers "V1027" or "V1028", an image code is fetched and shown in a dialog. Entering
 * that code dismisses the dialog and repeats the code request with it. A 60-second countdown and
 * the button's selected state block repeat requests meanwhile.
 */
package com.edu.lkk.mine.view

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityLogoffBinding
import com.edu.lkk.event.Events
import com.edu.lkk.ext.checkPhone
import com.edu.lkk.ext.getImgFromBase64String
import com.edu.lkk.ext.openKeyBord
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.dialog.ImageCodeDialog
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.mine.viewModel.LogoffViewModel
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class LogoffActivity : TzDBActivity<LogoffViewModel, ActivityLogoffBinding>(), CodeInputView.CallBack {
    override val mainViewModel by lazy {
        ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application)).get(
            LogoffViewModel::class.java
        )
    }

    /**
     * Ticks every 1000 ms for 60000 ms; a tick with 59000 ms left shows "59s". onFinish restores
     * text, colour and selected state, which reopens the button.
     */
    private val countDownTimer = object : CountDownTimer(60000L, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            mainDataBinding?.btnCode?.text = "已发送 ${millisUntilFinished / 1000}s"
        }

        override fun onFinish() {
            mainDataBinding?.btnCode?.text = "获取验证码"
            mainDataBinding?.btnCode?.isSelected = false
            mainDataBinding?.btnCode?.setTextColor(Color.parseColor("#00D1FF"))
        }
    }

    /**
     * The CodeInputView delete callback is left empty.
     */
    override fun onDelete() {}

    override val topBarView by lazy {
        DefaultAppBar(this@LogoffActivity).createAppBar(contentView as ViewGroup).run {
            normalBack()
            title("注销账号")
            build()
        }
    }


    override fun initData() {
        mainViewModel.initData()

         mainViewModel.logoffResult.observe(this,
             Observer<EventData<*>> {
                 if (it.code == "0") {
                     UserInfoHelper.clear()
                     Events.loginEvent.value.postValue(EventData("1016", ""))
                     setResult(Activity.RESULT_OK)
                     finish()
                 }
             })

        // "V1028" also shows an image-code error toast, while "V1027" only fetches a new image.
        mainViewModel.codeResult.observe(this) {
            if (it == "V1027") {
                getImgCode()
            } else if (it == "V1028") {
                getImgCode()
                showToast(this,"图形验证码错误")
            }
        }

    }


    override fun initView(view: View) {
        mainDataBinding?.run {
            model = mainViewModel
            btnCode.setOnClickListener {
                // isSelected works as a lock: it is set before the request and only cleared in
                // onFinish, so taps within the 60 s are ignored. The countdown starts whatever the
                // request returns.
                if (btnCode.isSelected) return@setOnClickListener
                btnCode.isSelected = true
                btnCode.setTextColor(Color.parseColor("#A1A1A3"))
                countDownTimer.start()
                // The empty third argument means no image code is sent on this first request.
                mainViewModel.getAuthCode(editAccount.text.toString(),8,"")

            }
            btnNext.setOnClickListener {
                // The code length is checked before the phone, so a bad code toasts first even if
                // the phone is also wrong.
                if (editCode.length() != 4) {
                    showToast(this@LogoffActivity, "验证码格式错误")
                    return@setOnClickListener
                }
                if (!checkPhone(editAccount.text.toString())) {
                    showToast(this@LogoffActivity, "请输入正确的手机号")
                    return@setOnClickListener
                }
                mainViewModel.logoff(editCode.text.toString(),"")
            }

            editAccount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Both watchers run the same test, so an edit to either field updates the
                    // highlight. It is visual only; the click handler checks again itself.
                    btnNext.isSelected = editAccount.text.length == 11 && editCode.text.length == 4
                }
                override fun afterTextChanged(s: Editable?) {}
            })

            editCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    btnNext.isSelected = editAccount.text.length == 11 && editCode.text.length == 4
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
        initDialog()
    }

    private var mImageCodeDialog: ImageCodeDialog? = null

    private fun initDialog() {
        mImageCodeDialog = ImageCodeDialog(this, R.style.CustomDialog, this)
        mImageCodeDialog?.run {
            // The dialog's refresh action fetches a fresh image through the same path.
            setImageCode {
                getImgCode()
            }
        }
    }

    /**
     * 获取图形验证码
     */
    private fun getImgCode() {
        mainViewModel.getImageCode {
            // A null response, or a string that decodes to no bitmap, leaves the dialog as it is.
            if(it!=null)
            {
                val bitmap: Bitmap? = getImgFromBase64String(it.base64Image)
                runOnUiThread {
                    bitmap?.run {
                        // The dialog is shown and the keyboard opened only when it is not already
                        // visible. Later fetches just swap the bitmap.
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

    /**
     * The type argument is ignored; the image code rides along on a repeat type 8 request for the
     * current phone number.
     */
    override fun inputFinish(type: Int, code: String) {
        mImageCodeDialog?.dismiss()
        mainDataBinding!!.run {
            mainViewModel.getAuthCode(editAccount.text.toString(),8,code)
        }
    }


    override fun bindLayoutId(): Int {
        return R.layout.activity_logoff;
    }
}
