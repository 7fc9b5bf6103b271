/*
 * Collects a phone number and requests an SMS code for binding a phone, resetting a forgotten
 * password or WeChat phone binding, chosen by the busType extra. The view model maps the bus type
 * to a code scene value that every getAuthCode call sends. A send starts from the button once
 * checkPhone passes, or automatically once the field reports a conforming +86 number. codeResult
 * then either asks for an image code, shown in ImageCodeDialog and resent through inputFinish, or
 * opens LoginCodeActivity. Results from that page and from area selection return through
 * onActivityResult.
 */
package com.edu.lkk.login.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivitySetPhoneCodeBinding
import com.edu.lkk.ext.checkPhone
import com.edu.lkk.ext.getAreaPhone
import com.edu.lkk.ext.getImgFromBase64String
import com.edu.lkk.ext.openKeyBord
import com.edu.lkk.login.dialog.ImageCodeDialog
import com.edu.lkk.login.viewModel.SetPhoneCodeViewModel
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.login.widget.ExpandEdittext
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.EmptyAppbar

class SetPhoneCodeActivity : TzDBActivity<SetPhoneCodeViewModel, ActivitySetPhoneCodeBinding>(),CodeInputView.CallBack{
    override val mainViewModel: SetPhoneCodeViewModel by viewModels()

    /**
     * Created in initView, so getImgCode and inputFinish depend on initView having run first.
     */
    private var mImageCodeDialog: ImageCodeDialog?=null
    private var mRequestCodeType : Int = 0 //短信场景值
    private var mBusType = 0   //1003绑定手机 1004忘记密码 1005微信绑定手机号
    private var isWx :Boolean = false //微信绑定手机
    private var mTicket = "" //微信绑定手机需要的参数
    /**
     * Only 3 changes the 1003 title to the "modify" wording, and 4 turns on the pass-through
     * result branch in onActivityResult.
     */
    private var isFromHomepage = 2 //2默认 3表示更换绑定手机
    override fun initData() {
        mainViewModel.initData()
        mBusType = intent.getIntExtra("busType",-1)
        // mBusType must be read before this call; a missing extra gives -1, which also matches no
        // branch in initTitle.
        mRequestCodeType = mainViewModel.getCodeParamType(mBusType)
        // Runs before the isFromHomepage check below, because for bus type 1003 initTitle loads
        // that value from the intent.
        initTitle() //动态modify页面数据
        //isFromHomepage为1时 就显示取消按钮
        if(isFromHomepage == 1){
            mainDataBinding?.tvCancle?.visibility = View.VISIBLE //取消按钮
            mainDataBinding?.ivBack?.visibility = View.GONE
        }
        // V1027 means an image code is required, V1028 means the entered image code was wrong, and
        // 0 means the SMS was sent. Any other value is ignored.
        mainViewModel.codeResult.observe(this){
            when(it){
                "V1027" ->{
                    //获取图形验证码
                    getImgCode()
                }
                "V1028" ->{
                    getImgCode()
                    showToast(this,"图形验证码错误")
                }
                "0" ->{
                    //发送完验证码后 跳转到验证码页面
                    if(mBusType == 1005){
                        // Bus type 1005 uses the shortcut entry, which also carries isWx and the
                        // ticket. The other types pass isFromHomepage.
                        LoginCodeActivity.startForResultShortCut(this,mainDataBinding!!.editPhone.title,mainDataBinding!!.editPhone.text,isWx,mTicket,mBusType)
                    }else{
                        LoginCodeActivity.startForResult(this,mainDataBinding!!.editPhone.title,mainDataBinding!!.editPhone.text,mBusType,isFromHomepage)
                    }
                }
            }
        }
    }
    override val topBarView: View by lazy {
        EmptyAppbar(this as Context)
            .createAppBar(contentView as ViewGroup)
            .build()
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.let { binding ->
            binding.editPhone.let { it1 ->
                initEditPhone(it1)
            }
            binding.ivBack.setOnClickListener {
                finish()
            }
            //获取验证码 判断手机号合法性
            binding.btnCode.setOnClickListener {
                // checkPhone returns true on invalid input and has already shown the toast, so the
                // click just stops here.
                if (checkPhone()) return@setOnClickListener
                val areaPhone = getAreaPhone(
                    binding.editPhone.title,
                    binding.editPhone.text)
                // The first request sends an empty image code; a V1027 reply leads back here
                // through inputFinish with the typed code.
                mainViewModel.getAuthCode(areaPhone, mRequestCodeType,"")
            }
            //取消
            binding.tvCancle.setOnClickListener {
                // 1003 is the result code reported when the user cancels.
                setResult(1003)
                finish()
            }
        }
        initDialog()

    }

    //动态设置信息
    private fun initTitle() {
       when(mBusType){
           1003 ->{
               //更改绑定手机
               isFromHomepage = intent.getIntExtra("isFromHomepage",2)
                if(isFromHomepage == 3){
                    mainDataBinding?.title?.text = "修改绑定手机号"
                }else{
                    mainDataBinding?.title?.text = "绑定手机号"
                }

           }
           1004 ->{
               //忘记密码
               mainDataBinding?.title?.text = "忘记密码"
            }
           1005->{
               //绑定手机号
               mainDataBinding?.title?.text = "绑定手机号"
               // The default of true means a caller that omits isWx is still treated as the WeChat
               // path.
               isWx = intent.getBooleanExtra("isWx",true)
               mTicket = intent.getStringExtra("ticket").orEmpty()
            }
        }
    }

    /**
     * 输入手机号后及时判断
     */
    private fun initEditPhone(editPhone: ExpandEdittext) {
        editPhone.title = "+86"
        editPhone.setInputModule(ExpandEdittext.EditEnum.PHONE)
        editPhone.setInputConformListener(object : ExpandEdittext.InputConformListener{
            override fun isConform(isConform: Boolean) {
                // The button's selected state follows validity. A conforming +86 or 86 number
                // sends the code at once, without a button press.
                mainDataBinding!!.btnCode.isSelected = isConform
                if (isConform){
                    //+86或86
                    if(("86" == editPhone.getTitle()) || "+86" == editPhone.getTitle()){
                        val areaPhone = getAreaPhone(mainDataBinding!!.editPhone.title, mainDataBinding!!.editPhone.text)
                        mainViewModel.getAuthCode(areaPhone,mRequestCodeType,"")
                        return
                    }
                }
            }
        })
        editPhone.hint="请输入手机号"
        // Opens area selection with request code 86; the chosen prefix is read back in
        // onActivityResult.
        editPhone.setOnTitleClick {
            toActivityForResult("/selectArea/",86)
        }
    }

    /**
     * 判断是否有效的手机号
     * @return false 有效 true无效
     */
    private fun checkPhone():Boolean{
        val phoneStr = mainDataBinding!!.editPhone.text
        if(TextUtils.isEmpty(phoneStr)){
            showToast(this,"手机号码不能为空")
            return true
        }
        // Only +86 numbers are checked against the phone pattern. Other prefixes pass once the
        // number is not empty.
        if("+86" == mainDataBinding!!.editPhone.title){
            if(!checkPhone(phoneStr)){
                showToast(this,"请输入正确的手机号码")
                return true
            }
        }
        return false
    }

    //初始化输入图形验证码dialog
    private fun initDialog() {
        // The refresh callback fetches a new image. The activity serves as the CodeInputView
        // callback, so finishing input calls inputFinish.
        mImageCodeDialog = ImageCodeDialog(this,R.style.CustomDialog,this)
        mImageCodeDialog?.setImageCode {
            getImgCode()
        }
    }

    private fun getImgCode() {
        //获取图形验证码
        mainViewModel.getImageCode {
            it?.let {
                val imgFromBase64String = getImgFromBase64String(it.base64Image)
                // Dialog and bitmap updates run on the main thread, whichever thread delivers the
                // callback. A null decode leaves the dialog unchanged.
                runOnUiThread {
                    if(imgFromBase64String!=null){
                        if(!mImageCodeDialog!!.isShowing){
                            mImageCodeDialog?.showDialog()
                            mImageCodeDialog?.editText?.openKeyBord()
                        }
                        // A repeat fetch only swaps the bitmap in an open dialog, without
                        // reopening it or the keyboard.
                        mImageCodeDialog!!.setImgBitMap(imgFromBase64String)
                    }
                }
            }
        }
    }

    override fun onDelete() {
    }

    /**
     * 图形验证码输入完毕后 重新发送获取
     */
    override fun inputFinish(type: Int, code: String) {
        mImageCodeDialog?.dismiss()
        val areaPhone = getAreaPhone(mainDataBinding!!.editPhone.title, mainDataBinding!!.editPhone.text)
        // The same phone and scene value are resent, now with the image code.
        mainViewModel.getAuthCode(areaPhone, mRequestCodeType,code)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // In this mode a resultCode of -100 is passed through unchanged, and any other value
        // becomes RESULT_OK.
        if(isFromHomepage == 4 && requestCode == 1003){
            val intent = Intent()
            intent.putExtra("phone",mainDataBinding?.editPhone?.text)
            val code = if (resultCode == -100) {
                -100
            } else {
                Activity.RESULT_OK
            }
            setResult(code)
            finish()
        }
        // For any bus-type request code, RESULT_OK from the code page closes this page too and
        // returns the entered phone in "phone".
        if((requestCode == 1002 || requestCode == 1003 || requestCode == 1004 || requestCode == 1005)
            && resultCode == Activity.RESULT_OK){
            val intent = Intent()
            intent.putExtra("phone",mainDataBinding?.editPhone?.text)
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
        //获取手机前缀
        if (data != null && requestCode == 86 && resultCode == 10){
            // Area selection answers with result code 10, and the prefix is read from the
            // "natianal" extra key exactly as spelled.
            data.getStringExtra("natianal")?.let {
                mainDataBinding?.editPhone?.title = it
            }
        }
    }

    override fun bindLayoutId(): Int = R.layout.activity_set_phone_code

}
