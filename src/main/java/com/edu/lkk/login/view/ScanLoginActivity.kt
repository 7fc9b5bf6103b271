/*
 * Confirms a login from a scanned QR code. initData stores the QR_URL intent extra in the view
 * model and asks it to confirm that URL; a missing or empty URL shows the hint dialog instead. The
 * login button calls qrCodeLogin. Results arrive through scanResult: "0" closes the screen, and
 * any other non-empty text is shown in the hint dialog. Closing the hint dialog in any way
 * finishes the activity.
 */
package com.edu.lkk.login.view

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityScanLoginBinding
import com.edu.lkk.login.viewModel.ScanLoginViewModel
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class ScanLoginActivity : TzDBActivity<ScanLoginViewModel, ActivityScanLoginBinding>() {

    companion object{
        /**
         * Intent extra key callers use to pass the scanned URL.
         */
        val QR_URL = "qrcodeUrl"
    }
    override val mainViewModel: ScanLoginViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(ScanLoginViewModel::class.java)
    }

    override val topBarView: View by lazy {
        val defaultAppBar = DefaultAppBar(this)
        val viewGroup = contentView as ViewGroup
        val appBar = defaultAppBar.createAppBar(viewGroup)
        appBar.normalBack()
        appBar.title("")
        appBar.build()
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.run {
            ivBack.setOnClickListener { finish() }
            btnLogin.setOnClickListener { mainViewModel.qrCodeLogin() }
        }
    }

    override fun initData() {
        mainViewModel.initData()
        // A missing extra becomes an empty string, which leads to the hint dialog.
        mainViewModel.mQrUrl = intent.getStringExtra(QR_URL)?:""
        if (mainViewModel.mQrUrl.isNotEmpty()){
            mainViewModel.confirmQrCode(mainViewModel.mQrUrl)
        }else{
            showHintDialog("请打开链课课扫码登录")
        }
        mainViewModel.scanResult.observe(this){
            // Empty results are ignored.
            if(it=="0"){
                finish()
            }else if (it.isNotEmpty()){
                showHintDialog(it)
            }
        }
    }

    private fun showHintDialog(hint:String){
        // INVISIBLE hides the login button while keeping its layout space, so no login can start
        // behind the dialog.
        mainDataBinding?.btnLogin?.visibility = View.INVISIBLE
        val inflate: View = LayoutInflater.from(this).inflate(R.layout.layout_scan_login_hint_dialog, null)
        val dialog = Dialog(this, R.style.common_dialog)
        dialog.setContentView(inflate)
        // Outside touches do not cancel the dialog, but the back key still does, and the dismiss
        // listener then finishes the screen.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        inflate.findViewById<View>(R.id.bt_comfrim).setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialog.setOnDismissListener {
            // Skips a second finish when the confirm button has already finished the activity.
            if (!isFinishing) {
                finish()
            }
        }
        inflate.findViewById<TextView>(R.id.tv_scan_hint).text = hint
    }

    override fun bindLayoutId(): Int = R.layout.activity_scan_login

}
