/*
 * The settings screen sends each item tap to an in-app route, a web page, or a confirm dialog. The
 * base class calls initData, initView and topBarView. initData starts the view model, shows the
 * current cache size and watches logoutResult. initView connects the binding and the click
 * listeners. onResume shows the logout row only while a user is logged in. A logout tap only asks
 * the view model to log out; local sign-out happens later, in the observer, when the result
 * arrives.
 */
package com.edu.lkk.mine.view

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.config.AppConfig
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.databinding.ActivitySetBinding
import com.edu.lkk.event.Events
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.dialog.TipDialog
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.mine.viewModel.SetViewModel
import com.edu.onekey_login.showToast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.tz.file_picker.DataCleanManager
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class SetActivity : TzDBActivity<SetViewModel, ActivitySetBinding>(), View.OnClickListener {

    /**
     * Built lazily and scoped to this activity's viewModelStore, so the same instance is returned
     * on every read of mainViewModel and it survives configuration changes.
     */
    private val viewModel: SetViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        )[SetViewModel::class.java]
    }


    override val mainViewModel get(): SetViewModel {
        return viewModel
    }

    override fun initData() {
        mainViewModel.initData()

        //初始化缓存大小显示
        mainDataBinding?.clearCache?.setTip(DataCleanManager.getTotalCacheSize(this))
        // Acts only when the result equals "0". It then clears saved user info, logs out of the
        // NIM session, posts a "1016" login event and closes the screen. Any other value leaves
        // the screen open and the user data unchanged.
        mainViewModel.logoutResult.observe(this,{
            if ("0"==it){
                UserInfoHelper.clear()
                NIMClient.getService(AuthService::class.java).logout()
                Events.loginEvent.value.postValue( EventData("1016",""))
                this.finish()
            }
        })
    }

    /**
     * Built on first read of topBarView. The cast requires contentView to be a ViewGroup, or it
     * throws.
     */
    private val topBar by lazy {
        DefaultAppBar(this)
            .createAppBar(contentView as ViewGroup)
            .apply {
                normalBack()
                title("个人设置")
            }.build()
    }

    override val topBarView get(): View {
        return topBar
    }

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.apply {
            initItem(this)
        }
    }

    /**
     * The logout row is left out here because it depends on login state. onResume sets its
     * listener instead.
     */
    private fun initItem(viewDataBinding: ActivitySetBinding) {
        viewDataBinding.apply {
            accountSafe.setOnClickListener(this@SetActivity)
            userAgreement.setOnClickListener(this@SetActivity)
            privacyPolicy.setOnClickListener(this@SetActivity)
            otherSdk.setOnClickListener(this@SetActivity)
            otherShare.setOnClickListener(this@SetActivity)
            collectUserInfo.setOnClickListener(this@SetActivity)
            aboutMine.setOnClickListener(this@SetActivity)
            clearCache.setOnClickListener(this@SetActivity)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the logout row updates after the user returns from the login
        // or account-safety screens. The non-null assertion assumes the binding already exists by
        // this point.
        if (UserInfoHelper.isLogin()) {
            mainDataBinding!!.apply {
                setLogout.visibility = View.VISIBLE
                setLogout.setOnClickListener(this@SetActivity);
            }
        } else {
            mainDataBinding!!.setLogout.visibility = View.GONE
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Logged-out users are sent to the login route instead of account safety.
            R.id.account_safe -> {
                if (UserInfoHelper.isLogin())
                    toActivity("/mine/accountSafe")
                else
                    toActivity("/login/")
            }

            R.id.user_agreement -> WebViewActivity.startNoTitle(
                this,
                AppConfig.USER_AGREEMENT
            )

            R.id.privacy_policy -> WebViewActivity.startNoTitle(
                this,
                AppConfig.PRIVACY_POLICY
            )

            // The share, SDK and personal-info pages are relative paths that getWebUrl resolves.
            // The agreement and privacy pages use fixed AppConfig URLs.
            R.id.other_share -> {
                WebViewActivity.startNoTitle(
                    this,
                    getWebUrl("pages/share/index")
                )
            }

            R.id.other_sdk -> {
                WebViewActivity.startNoTitle(
                    this,
                    getWebUrl("pages/ListPage/index")
                )
            }

            R.id.collect_user_info -> {
                WebViewActivity.startNoTitle(
                    this,
                    getWebUrl("pages/personal/index")
                )
            }

            R.id.about_mine -> {
                toActivity("/mine/aboutMine")
            }


            R.id.clear_cache -> {
                //清除缓存
                //点击“清除缓存”时，应该弹出对应的弹窗
                val dialog = TipDialog(this);
                dialog.setSureText("确定", Color.parseColor("#00D1FF"))
                dialog.setCancelText("取消", Color.parseColor("#303943"))
                dialog.setContent("确定清除缓存")
                dialog.setOnNegateListener{
                    dialog.dismiss()
                }
                dialog.setOnPositiveListener {
                    DataCleanManager.clearAllCache(this)
                    showToast("清除成功")
                    // The size is measured again after clearing, so the tip shows what is left
                    // rather than the value from initData.
                    mainDataBinding?.clearCache?.setTip(DataCleanManager.getTotalCacheSize(this))
                    dialog.dismiss()
                }
                dialog.show();
            }
            //退出登录
            R.id.set_logout -> {
                val dialog = TipDialog(this)
                // Unlike the cache dialog, this one hides its title and shows only the question.
                dialog.setTitleGone()
                dialog.setSureText("确定", Color.parseColor("#00D1FF"))
                dialog.setCancelText("取消", Color.parseColor("#303943"))
                dialog.setContent("确定退出当前账号吗")
                dialog.setOnNegateListener{
                    dialog.dismiss()
                }
                dialog.setOnPositiveListener {
                    // This only starts the request. Teardown and finishing happen in the
                    // logoutResult observer from initData, so the dialog closes before the result
                    // comes back.
                    mainViewModel.logout()
                    dialog.dismiss()
                }
                dialog.show();

            }

            else -> {}
        }
    }

    /**
     * The base class uses this layout id to inflate ActivitySetBinding.
     */
    override fun bindLayoutId(): Int {
        return R.layout.activity_set
    }

}
