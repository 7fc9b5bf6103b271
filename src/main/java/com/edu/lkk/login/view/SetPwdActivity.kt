/*
 * Drives one screen that either sets a first password or changes an existing one, chosen by the
 * IS_MODIFY extra. initData relabels the fields, registers listeners that track each field's
 * validity and the new password's strength, and wires the top-bar button that checks the input and
 * calls perfectPassword or changePassword on the view model. The setPwdResult observer then
 * finishes the screen on success or on code "6101". appbar and rightBtn are assigned only when
 * topBarView is first read, so that must happen before initData runs.
 */
package com.edu.lkk.login.view

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivitySetPwdBinding
import com.edu.lkk.event.Events
import com.edu.lkk.ext.showOrHideSoftKeyBoard
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.viewModel.SetPwdViewModel
import com.edu.lkk.login.widget.ExpandEdittext
import com.edu.onekey_login.showToast
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

class SetPwdActivity : TzDBActivity<SetPwdViewModel, ActivitySetPwdBinding>()   {
    companion object {
        /**
         * Intent extra key: true selects change mode with old, new and repeated fields; false or
         * absent selects first-time setting with password and confirmation.
         */
        const val IS_MODIFY = "IS_MODIFY"
        const val CHANGE_PASSWORD = 1102
        const val PERFECT_PASSWORD = 1103
    }

    /**
     * Read once from the intent in initData; it picks the branch in initData, setConfirm and the
     * click handler.
     */
    private var isModify: Boolean = false

    /**
     * 默认为 0 安全等级为低
     */
    private var mLevel = "0"
    /**
     * Each flag holds the latest result from its field's conform listener; setConfirm combines
     * them, and in setting mode etPwd3Confirm is never consulted.
     */
    private var etPwd1Confirm = false
    private var etPwd2Confirm = false
    private var etPwd3Confirm = false

    /**
     * The view model comes from the activity's viewModelStore, so it is created on first access
     * and kept across configuration changes.
     */
    private val mainViewModelLazy : Lazy<SetPwdViewModel> = lazy{
        ViewModelProvider(viewModelStore, ViewModelProvider.AndroidViewModelFactory(application)).get(SetPwdViewModel::class.java)
    }

    override val mainViewModel: SetPwdViewModel
        get() = mainViewModelLazy.value

    override fun initData() {
        mainViewModel.initData()
        isModify = intent.getBooleanExtra(IS_MODIFY, false)
        mainDataBinding?.apply {
            line.visibility = if (isModify) View.VISIBLE else View.GONE
            tvTitle1.text = if (isModify) "旧密码" else "设置密码"
            tvTitle2.text = if (isModify) "新密码" else "确认密码"
            etPwd1.setHint(if (isModify) "请输入旧密码" else "请输入密码")
            // Only the old-password field uses ACCOUNT_PASSWORD mode; every new-password field
            // uses PASSWORD.
            etPwd1.setInputModule(if (isModify) ExpandEdittext.EditEnum.ACCOUNT_PASSWORD else ExpandEdittext.EditEnum.PASSWORD)
            etPwd2.setHint(if (isModify) "请输入新密码" else "请确认密码")
            etPwd2.setInputModule(ExpandEdittext.EditEnum.PASSWORD)
            appbar.title(if (isModify) "修改密码" else "完善密码")
            if (isModify) {
                etPwd3.setInputModule(ExpandEdittext.EditEnum.PASSWORD)
                llPwd3.visibility = View.VISIBLE
                etPwd3.setHint("请再确认新密码")
            }
            // Each listener stores its field's validity, then re-evaluates whether the finish
            // button is selected.
            etPwd1.setInputConformListener{ conform ->
                etPwd1Confirm = conform
                setConfirm()
            }
            etPwd2.setInputConformListener { conform ->
                etPwd2Confirm = conform
                setConfirm()
            }
            etPwd3.setInputConformListener { conform ->
                etPwd3Confirm = conform
                setConfirm()
            }
            // The strength meter follows whichever field holds the new password: etPwd2 when
            // changing, etPwd1 when setting.
            if (isModify) {
                etPwd2.setPasswordLevelLister { level ->
                    setLevelView(level)
                    llLevelView.visibility = View.VISIBLE
                }
            } else {
                etPwd1.setPasswordLevelLister { level ->
                    setLevelView(level)
                    llLevelView.visibility = View.VISIBLE
                }
            }
            //右部为完成
            rightBtn.setOnClickListener {
                // The selected state set by setConfirm serves as the enabled flag, so taps on an
                // unselected button are ignored.
                if (!it.isSelected) return@setOnClickListener
                if (isModify) {
                    if (!etPwd2Confirm || !etPwd3Confirm) return@setOnClickListener
                    showOrHideSoftKeyBoard(rightBtn, false)
                    // A wrong old password gets a toast, while an invalid new password shakes the
                    // tip text through startAnimations instead.
                    if (!etPwd1.conform) {
                        showToast(this@SetPwdActivity, "旧密码输入错误")
                        return@setOnClickListener
                    }
                    if (!etPwd2.conform) {
                        //密码输入错误
                        startAnimations()
                        return@setOnClickListener
                    }
                    // Example: new "abc12345" and repeat "abc12346" differ, so a toast is shown
                    // and no request is sent.
                    if (etPwd3.text != etPwd2.text) {
                        showToast(this@SetPwdActivity, "两次输入的新密码不一致，请重新输入")
                        return@setOnClickListener
                    }
                    // Arguments go in the order level, new password, old password; mLevel holds
                    // whatever setLevelView last stored.
                    mainViewModel.changePassword(mLevel,etPwd2.text,etPwd1.text)
                } else {
                    if (!etPwd1Confirm || !etPwd2Confirm) return@setOnClickListener
                    showOrHideSoftKeyBoard(rightBtn, false)
                    if (!etPwd1.conform) {
                        //密码输入错误
                        startAnimations()
                        return@setOnClickListener
                    }
                    if (etPwd1.text != etPwd2.text) {
                        showToast(this@SetPwdActivity, "两次输入的新密码不一致，请重新输入")
                        return@setOnClickListener
                    }
                    mainViewModel.perfectPassword(mLevel,etPwd1.text)
                }
            }
        }

        // Only "0" and "6101" are handled; any other code leaves the screen open with no feedback.
        mainViewModel.setPwdResult.observe(this){
            if(it == "0"){
                showToast(this@SetPwdActivity,"设置密码成功下次请使用新密码登录!")
               setResult(Activity.RESULT_OK)
                this.finish()
            }else if(it == "6101"){
                // On "6101" the cached user and the NIM session are cleared and "1016" is posted
                // on the login event, and the screen finishes without setting a result.
                UserInfoHelper.clear() // 清理缓存
                // 退出云信登陆
                NIMClient.getService(AuthService::class.java).logout()
                (Events.loginEvent.value as MutableLiveData<EventData<String?>>).postValue(EventData("1016", ""))
                this.finish()


            }
        }
    }


    /**
     * Despite its name this holds a TranslateAnimation; startAnimations builds it once and reuses
     * it.
     */
    private var mAlphaAnimation: TranslateAnimation? = null
    /**
     * Maps strength 1, 2 and 3 to mLevel "0", "1" and "10" and fills that many bars. For example,
     * level 2 colours two bars orange and stores "1". Any other level leaves the views and mLevel
     * unchanged.
     */
    private fun setLevelView(level: Int) {
        when (level) {
            1 -> {
                mainDataBinding?.apply {
                    oneView.setBackgroundResource(R.drawable.low_level_shape)
                    twoView.setBackgroundResource(R.drawable.defalut_level_shape)
                    threeView.setBackgroundResource(R.drawable.defalut_level_shape)
                    tvTip.visibility = View.VISIBLE
                    tvTip.setTextColor(Color.parseColor("#EB4B35"))
                    tvLevel.text = "低"
                    tvLevel.setTextColor(Color.parseColor("#EB4B35"))
                    mLevel = "0"
                }

            }
            2 -> {
                mainDataBinding?.apply {
                    oneView.setBackgroundResource(R.drawable.middle_level_shape)
                    twoView.setBackgroundResource(R.drawable.middle_level_shape)
                    threeView.setBackgroundResource(R.drawable.defalut_level_shape)
                    tvTip.visibility = View.VISIBLE
                    tvTip.setTextColor(Color.parseColor("#A1A1A3"))
                    tvLevel.text = "中"
                    tvLevel.setTextColor(Color.parseColor("#fe8f01"))
                    mLevel = "1"
                }
            }
            3 -> {
                mainDataBinding?.apply {
                    oneView.setBackgroundResource(R.drawable.height_level_shape)
                    twoView.setBackgroundResource(R.drawable.height_level_shape)
                    threeView.setBackgroundResource(R.drawable.height_level_shape)
                    tvTip.visibility = View.VISIBLE
                    tvTip.setTextColor(Color.parseColor("#A1A1A3"))
                    tvLevel.text = "高"
                    tvLevel.setTextColor(Color.parseColor("#FF38D7AD"))
                    mLevel = "10"
                }
            }
        }

    }

    /**
     * Shakes the tip sideways from -20 to 20 px. Each pass lasts 100 ms, and repeatCount 2 with
     * REVERSE makes three passes, about 300 ms in total.
     */
    private fun startAnimations() {
        if (mAlphaAnimation == null) {
            mAlphaAnimation = TranslateAnimation(
                -20f, 20f,
                0f, 0f
            )
            mAlphaAnimation!!.duration = 100
            mAlphaAnimation!!.repeatCount = 2
            mAlphaAnimation!!.repeatMode = Animation.REVERSE
        }
        mainDataBinding?.tvTip?.startAnimation(mAlphaAnimation)
    }

    /**
     * In change mode the old field's conform is read directly rather than through etPwd1Confirm.
     * The `!!` throws if the binding is null.
     */
    private fun setConfirm() {
        if(isModify) {
            rightBtn.isSelected = (etPwd2Confirm && etPwd3Confirm &&
                    mainDataBinding!!.etPwd1.conform)
        } else {
            rightBtn.isSelected = (etPwd1Confirm && etPwd2Confirm)
        }
    }

    /**
     * Builds the bar on contentView and, as side effects, assigns appbar and the trailing button
     * inflated from widget_right_btn.
     */
    private val topBarViewLazy : Lazy<View> = lazy {
        appbar = DefaultAppBar(this).createAppBar(contentView as ViewGroup)
        appbar.apply {
            normalBack()

            rightBtn = trailing(R.layout.widget_right_btn)
        }.build()
    }

    /**
     * Both are lateinit and set only inside topBarViewLazy; touching them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var appbar: DefaultAppBar
    private  lateinit var rightBtn: View

    override val topBarView: View
        get() = topBarViewLazy.value

    /**
     * Exposes the view model to the layout's model variable for data binding.
     */
    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
    }

    override fun bindLayoutId(): Int = R.layout.activity_set_pwd
}
