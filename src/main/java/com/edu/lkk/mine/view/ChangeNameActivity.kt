package com.edu.lkk.mine.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityChangeNameBinding
import com.edu.lkk.event.Events
import com.edu.lkk.ext.closeKeyBord
import com.edu.lkk.ext.openKeyBord
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.model.EventData
import com.edu.lkk.mine.viewModel.ChangeNameViewModel
import com.edu.onekey_login.showToast
import com.tz.tzbaselib.TzDBActivity

/**
 * Edits the user's nickname, starting from a value passed in the intent. It sends the new name
 * and, on success, stores it locally, broadcasts an update and returns it to the caller.
 */
class ChangeNameActivity : TzDBActivity<ChangeNameViewModel, ActivityChangeNameBinding>() {

    override val mainViewModel: ChangeNameViewModel by viewModels()

    override fun bindLayoutId() = R.layout.activity_change_name

    /**
     * This comes from the "nickName" extra and may be null, which leaves the field empty.
     */
    private val userName: String? by lazy {
        intent.getStringExtra("nickName")
    }

    /**
     * An empty toolbar is inflated without attaching, so the base class can place it. The back
     * button is handled through the binding.
     */
    private val topBar: View by lazy {
        LayoutInflater.from(this).inflate(
            R.layout.empty_toolbar,
            contentView as ViewGroup,
            false
        )
    }

    override fun initData() {
        mainViewModel.initData()

        mainDataBinding?.run {
            etPutNick.setText(userName)
            // The cursor is placed after the prefilled text, and then the keyboard is opened.
            etPutNick.setSelection(etPutNick.text.length)
            etPutNick.openKeyBord()
        }

        mainViewModel.resultNotify.observe(this@ChangeNameActivity) {
            // On code "0", the field's current text is saved as the nickname, sent back as
            // "result_nick", and the screen closes.
            if (it!!.code == "0") {
                UserInfoHelper.setNickName((mainDataBinding?.etPutNick?.text ?: "").toString())
                Events.updateUserInfoEvent.value.postValue(EventData("0", ""))
                setResult(Activity.RESULT_OK, Intent().apply { putExtra("result_nick", (mainDataBinding?.etPutNick?.text ?: "").toString()) })
                finish()
            } else {
                // Any other code shows the server's message in data, or a default failure toast
                // when it is empty.
                if (!it.data.isNullOrEmpty()){
                    showToast(this@ChangeNameActivity, it.data)
                }else{
                    showToast(this@ChangeNameActivity, "设置昵称失败！")
                }

            }
        }
    }

    override val topBarView: View
        get() = topBar

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel

        mainDataBinding?.run {
            ivBack.setOnClickListener {
                finish()
            }

            confirmButton.setOnClickListener {
                // All spaces are removed, not only the outer ones, so "a b" is sent as "ab". Input
                // made only of spaces is rejected.
                val nickName = etPutNick.text.toString().replace(" ", "")

                if (TextUtils.isEmpty(nickName)) {
                    showToast(this@ChangeNameActivity, "请设置你的昵称")
                    return@setOnClickListener
                }

                mainViewModel.updateUserNickName(nickName)
                etPutNick.closeKeyBord()
            }

            // Clearing the field leaves the cursor at position 0.
            ivClearNick.setOnClickListener {
                etPutNick.setText("")
                etPutNick.setSelection(etPutNick.text.length)
            }
        }
    }
}
