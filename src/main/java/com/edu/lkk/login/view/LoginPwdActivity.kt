/*
 * Handles password login. Account and password come from two ExpandEdittext fields, are checked
 * with their conform flags, and are passed to LoginPwdViewModel.loginAccount. initData registers
 * the observers. loginPwdResult either closes the screen as logged in or opens the phone-code
 * screen. codeResult makes the screen fetch a base64 image code, which is shown in
 * ImageCodeDialog. When the user completes that code, inputFinish retries login with it.
 * getImgCode dereferences mImageCodeDialog with !!, so it relies on initDialog, called at the end
 * of initView, having already run.
 */
package com.edu.lkk.login.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityLoginPwdBinding
import com.edu.lkk.event.Events
import com.edu.lkk.ext.closeKeyBord
import com.edu.lkk.ext.getImgFromBase64String
import com.edu.lkk.ext.openKeyBord
import com.edu.lkk.ext.showOrHideSoftKeyBoard
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.dialog.ImageCodeDialog
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.viewModel.LoginPwdViewModel
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.login.widget.ExpandEdittext
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.EmptyAppbar

class LoginPwdActivity : TzDBActivity<LoginPwdViewModel, ActivityLoginPwdBinding>(),
    ExpandEdittext.InputConformListener,CodeInputView.CallBack {


     /**
      * Scoped to this activity's viewModelStore and created on first access with the
      * application-backed factory.
      */
     override val mainViewModel: LoginPwdViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(LoginPwdViewModel::class.java)
    }

    override val topBarView: View by lazy {
        val defaultAppBar = EmptyAppbar(this)
        val viewGroup = contentView as ViewGroup
        defaultAppBar.createAppBar(viewGroup).build()
    }

    /**
     * Null until initDialog creates it.
     */
    var mImageCodeDialog: ImageCodeDialog?=null

    override fun initData() {
        mainViewModel.initData()

        // Only the codes "1012" and "V1010" are acted on; any other result code is ignored here.
        mainViewModel.loginPwdResult.observe(this){
            if (it.code == "1012") {
                // The login event is posted before finishing, so observers of Events.loginEvent
                // hear about the login even though this screen closes.
                Events.loginEvent.value.postValue(EventData("1012",""))
                setResult(Activity.RESULT_OK)
                finish()
            } else if (it.code=="V1010"){
                val map = mutableMapOf<String,Int>()
                map["busType"] = 1003
                map["isFromHomepage"] = 4
                // Request 1003 comes back through onActivityResult, where RESULT_OK closes this
                // screen as logged in and any other result calls logout.
                toActivityForResult("/login/setPhoneCode",1003,map)
            }
        }
        // Both codes fetch a new image code; only "V1028" also shows an error toast.
        mainViewModel.codeResult.observe(this){
            if (it == "V1027"){
               getImgCode()
            } else if (it == "V1028" ){//验证码错误
                getImgCode()
                showToast("图形验证码错误")
            }
        }
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.run {
            ivBack.setOnClickListener {
               showOrHideSoftKeyBoard(it,false)
                finish()
            }

            editAccount.setHint("请输入手机号或链课课账号")
            editAccount.setInputModule(ExpandEdittext.EditEnum.ACCOUNT)
            // Pre-fills the account with the stored one, if any.
            if (UserInfoHelper.getUserAccount().isNotEmpty()){
                editAccount.setText(UserInfoHelper.getUserAccount())
            }
            editPassword.setInputModule(ExpandEdittext.EditEnum.ACCOUNT_PASSWORD)
            editPassword.setHint("请输入密码")
            // Both fields report to isConform, so the login button's selected state follows their
            // combined validity.
            editPassword.setInputConformListener(this@LoginPwdActivity)
            editAccount.setInputConformListener(this@LoginPwdActivity)
            btnLogin.setOnClickListener {
                editPassword.getEditContainer()?.closeKeyBord()
                val isConformingAccount = editAccount.conform
                val isConformingPassword = editPassword.conform
                // The account is checked before the password, so only the first failing field gets
                // a toast. The first attempt sends an empty image code.
                when{
                    !isConformingAccount->{
                        showToast("账号长度为大于等于6位")
                    }
                    !isConformingPassword->{
                        showToast("密码长度为6到15位")
                    }
                    else->{
                        mainViewModel.loginAccount(editAccount.getText(),editPassword.getText(),"")
                    }
                }
            }

            tvForgetPassword.setOnClickListener {
                // A RESULT_OK return for request 1004 copies the returned "phone" extra into the
                // account field.
                toActivityForResult("/login/setPhoneCode",1004, mutableMapOf("busType" to 1004))
            }
        }
        initDialog()
    }

    private fun initDialog(){
        mImageCodeDialog = ImageCodeDialog(this, R.style.CustomDialog,this)
        // Refresh action for the dialog: a null response or a base64 string that cannot be decoded
        // leaves the current image unchanged.
        mImageCodeDialog!!.setImageCode {
            mainViewModel.getImageCode {
                it?.run {
                    val imgFromBase64String = getImgFromBase64String(this.base64Image) ?: return@getImageCode
                    mImageCodeDialog!!.setImgBitMap(imgFromBase64String)
                }
            }
        }
    }

    /**
     * Ignores its argument and recomputes the state from both fields, so it does not matter which
     * field called.
     */
    override fun isConform(isConform: Boolean) {
        mainDataBinding?.run {
            btnLogin.isSelected = editAccount!=null && editAccount.conform&&
                    editPassword!=null && editPassword.conform
        }
    }

    /**
     * Called by the image-code dialog when the code is complete. It closes the dialog and resends
     * the same account and password together with that code.
     */
    override fun inputFinish(type: Int, code: String) {
        mImageCodeDialog?.dismiss()
        mainDataBinding?.run {
            mainViewModel.loginAccount(editAccount.getText(),editPassword.getText(),code)
        }
    }

    override fun onDelete() {
    }

    private fun getImgCode(){
        // The image is decoded in the callback, and the dialog is touched only inside
        // runOnUiThread. The dialog and keyboard are opened only if the dialog is not already
        // showing, so a repeated error just swaps in the new bitmap.
        mainViewModel.getImageCode {
            it?.run {
                val imgFromBase64String = getImgFromBase64String(this.base64Image)
                runOnUiThread {
                    if (imgFromBase64String != null) {
                        if (!mImageCodeDialog!!.isShowing) {
                            mImageCodeDialog?.showDialog()
                            mImageCodeDialog?.editText?.openKeyBord()
                        }
                        mImageCodeDialog!!.setImgBitMap(imgFromBase64String)
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1004 && resultCode == Activity.RESULT_OK){
            // With no data Intent, phone stays empty and the account field is cleared.
            var phone = ""
            data?.apply {
                phone = this.getStringExtra("phone").toString()
            }
            mainDataBinding?.run { editAccount?.setText(phone) }
        }
        if (requestCode == 1003){
            if (resultCode == Activity.RESULT_OK){
                setResult(Activity.RESULT_OK)
                finish()
            }else{
                mainViewModel.logout()
            }
        }
    }

    override fun bindLayoutId(): Int = R.layout.activity_login_pwd

}
