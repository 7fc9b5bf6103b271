/*
 * Shows the account screen and switches it between a logged-out and a logged-in layout, depending
 * on UserInfoHelper.isLogin(). The logged-in layout is shown only by the observer on
 * mainViewModel.userInfoModel, which fires after getUserInfo() supplies data. Login events and
 * user-info update events re-run the same check or fetch, so the screen follows session changes
 * after it is created. Menu rows, the avatar, the QR icon and the logged-out panel all share this
 * fragment as their click listener. onClick dispatches by view id to web pages, in-app routes, or
 * the login route when no user is logged in. The QR scanner's result comes back through
 * onActivityResult and opens the scan-login route.
 */
package com.edu.lkk.mine.view

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.databinding.FragmentMineBinding
import com.edu.lkk.event.Events
import com.edu.lkk.event.registerEvent
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.view.ScanLoginActivity
import com.edu.lkk.mine.viewModel.MineViewModel
import com.tz.permission.api.TzPermissionsApi
import com.tz.tzbaselib.TzDBFragment
import com.selmetia.zxing.CaptureActivity

class MineFragment : TzDBFragment<MineViewModel, FragmentMineBinding>(), View.OnClickListener,
    TzPermissionsApi, TzUserEvent {
    override var topBarView: View? = null
    /**
     * Built on first access; requireContext() throws if that happens before the fragment is
     * attached. The model is kept in this fragment's own viewModelStore, so it lives as long as
     * the fragment.
     */
    private val mainViewModelLazy: MineViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(requireContext().applicationContext as Application)
        ).get(MineViewModel::class.java)
    }

    /**
     * Every call returns the single lazily created instance, so the base class and this fragment
     * work with the same model.
     */
    override val mainViewModel get(): MineViewModel {
        return mainViewModelLazy
    }

    override fun initData() {
        mainViewModel.initData()
        // The logged-out branch only resets the views. The logged-in branch does not touch the
        // layout; it waits for the observer below to switch it once the user data arrives.
        if (!UserInfoHelper.isLogin()) {
            mainDataBinding?.llLogout?.visibility = View.VISIBLE
            mainDataBinding?.llLogin?.visibility = View.GONE
            mainDataBinding?.mineQrCode?.visibility = View.GONE
            mainDataBinding?.mineHead?.let {
                loadImage(
                    it,
                    R.mipmap.login_default_head
                )
            }
        } else {
            mainViewModel.getUserInfo()
        }
        // LiveData passes its latest value to an observer when it becomes active, so data fetched
        // before this call is still shown. Every emission forces the logged-in layout.
        mainViewModel.userInfoModel.observe(this) { user ->
            mainDataBinding?.let {
                it.llLogin.visibility = View.VISIBLE
                it.llLogout.visibility = View.GONE
                loadImage(it.mineHead, user.userDetail.headImg, -1, -1, -1)
                it.mineName.text = user.userDetail.nickname
                it.mineQrCode.visibility = View.VISIBLE
                // An empty address shows placeholder text instead of a blank field.
                it.mineLocation.text = user.userDetail.address.ifEmpty { "还未设置" }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Repeats the check from initData for each login event, so a logout resets the header and
        // a login fetches fresh data.
        registerLoginEvent(this) {
            if (!UserInfoHelper.isLogin()) {
                mainDataBinding?.llLogout?.visibility = View.VISIBLE
                mainDataBinding?.llLogin?.visibility = View.GONE
                mainDataBinding?.mineQrCode?.visibility = View.GONE
                mainDataBinding?.mineHead?.let {
                    loadImage(
                        it,
                        R.mipmap.login_default_head
                    )
                }
            } else {
                mainViewModel.getUserInfo()
            }
        }
        registerEvent(Events.updateUserInfoEvent) {
            // Only an event whose code is "0" starts a refetch; any other code is ignored.
            if (it.code == "0") {
                mainViewModel.getUserInfo()
            }
        }
    }

    // Request code for the QR scanner activity
    private val GO_RQ_CODE = 101

    override fun initView(view: View) {
        // Gives the layout's data binding access to the same view model.
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.let {
            initItem(it.mineOrder, R.mipmap.mine_ic_order, "我的订单")
            initItem(it.mineContract, R.mipmap.mine_ic_contract, "我的合同")
            initItem(it.mineCoupons, R.mipmap.mine_ic_coupons, "卡券")
            initItem(it.mineAftersales, R.mipmap.mine_ic_aftersales, "我的售后")
            initItem(it.mineAdmissionNotice, R.mipmap.mine_ic_admission_notice, "入学通知")
            initItem(it.mineAskForLeave, R.mipmap.mine_ic_ask_for_leave, "请假休学")
            initItem(it.mineSetUp, R.mipmap.mine_ic_set_up, "设置")
            it.mineHead.setOnClickListener(this)
            it.mineQrCode.setOnClickListener(this)
            it.llLogout.setOnClickListener(this)
        }
    }

    /**
     * Each row is a layout with iv_icon and tv_title children; if either id is missing from the
     * row, the call fails at runtime. Clicks are handled centrally by id in onClick.
     */
    private fun initItem(view: View, resId: Int, title: String) {
        view.findViewById<AppCompatImageView>(R.id.iv_icon).setImageResource(resId)
        view.findViewById<AppCompatTextView>(R.id.tv_title).text = title
        view.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // A null view matches no branch, so the tap is ignored.
        when (v?.id) {
            R.id.mine_head -> {
                if (!UserInfoHelper.isLogin()) {
                    toActivity("/login/")
                } else {
                    toActivity("/mine/userInfo")
                }
            }
            R.id.mine_order -> {
                if (UserInfoHelper.isLogin()) {
                    WebViewActivity.start(requireContext(), getWebUrl("pages/myOrder/index"))
                } else {
                    toActivity("/login/")
                }
            }
            R.id.mine_contract -> {
                if (UserInfoHelper.isLogin()) {
                    WebViewActivity.start(requireContext(), getWebUrl("pages/contact/index"))
                } else {
                    toActivity("/login/")
                }
            }
            R.id.mine_coupons -> {
                if (UserInfoHelper.isLogin()) {
                    WebViewActivity.start(requireContext(), getWebUrl("pages/myCard/index"))
                } else {
                    toActivity("/login/")
                }
            }
            R.id.mine_aftersales -> {
                if (UserInfoHelper.isLogin()) {
                    toActivity("/mine/aftersales_service")
                } else {
                    toActivity("/login/")
                }
            }
            R.id.mine_admission_notice -> {
                // When a user is logged in, this row does nothing.
                if (!UserInfoHelper.isLogin()) {
                    toActivity("/login/")
                }
            }
            R.id.mine_ask_for_leave -> {
                if (UserInfoHelper.isLogin()) {
                    WebViewActivity.start(requireContext(), getWebUrl("pages/leaveAndRest/index"))
                } else {
                    toActivity("/login/")
                }
            }
            R.id.mine_qr_code -> {
                // The block starts the scanner with GO_RQ_CODE so that onActivityResult can
                // recognise its result.
                handPermission(
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                    ),
                    "当您开启摄像头时，需要系统授权读取存储权限、相机权限"
                ) {
                    startActivityForResult(
                        Intent(requireContext(), CaptureActivity::class.java),
                        GO_RQ_CODE
                    )
                }
            }
            // Settings and the logged-out panel open without checking login.
            R.id.mine_set_up -> {
                toActivity("/mine/set")
            }
            R.id.ll_logout -> {
                toActivity("/login/")
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result is dropped if there is no data, the request code is different, or the result
        // is not RESULT_OK.
        if (data != null) {
            if (requestCode == GO_RQ_CODE && resultCode == Activity.RESULT_OK) {
                val bundle = data.getBundleExtra("com.selmetia.zxing.info")
                // A missing bundle or key gives an empty string, and nothing opens. For example,
                // if msg holds a scanned URL, it is passed on as QR_URL to the scan-login route.
                val msg = bundle?.getString("msg") ?: ""
                if (msg.isNotEmpty()) {
                    toActivity(
                        "/mine/scanLogin",
                        mutableMapOf(ScanLoginActivity.QR_URL to msg)
                    )
                }
            }
        }
    }

    /**
     * Gives the layout that the base class inflates into FragmentMineBinding.
     */
    override fun bindLayoutId(): Int {
        return R.layout.fragment_mine
    }
}
