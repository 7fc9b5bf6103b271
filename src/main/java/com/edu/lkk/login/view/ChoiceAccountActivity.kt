/*
 * Lets the user pick one of the accounts tied to a phone number and switch to it. initData reads
 * the phone and account extras and asks the view model for the account list. The userListModel
 * observer refills the shared userList, marks the current account as selected and refreshes the
 * adapter. Row taps change only the local selection. The confirm and cancel buttons ask the view
 * model to change account, and the loginResult observer then either reloads the list ("1012") or
 * closes the screen with RESULT_OK ("1015").
 */
package com.edu.lkk.login.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityChoiceAccountBinding
import com.edu.lkk.event.Events
import com.edu.lkk.login.adapter.AccountChoiceAdapter
import com.edu.lkk.login.model.AccountModel
import com.edu.lkk.login.model.EventData
import com.edu.lkk.login.viewModel.ChoiceAccountViewModel
import com.netease.nim.uikit.common.util.string.StringUtil
import com.tz.tzbaselib.TzDBActivity

class ChoiceAccountActivity :
    TzDBActivity<ChoiceAccountViewModel, ActivityChoiceAccountBinding>() {

    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mAccountAdapter: AccountChoiceAdapter
    override fun bindLayoutId(): Int = R.layout.activity_choice_account


    override val topBarView: View? = null

    override val mainViewModel: ChoiceAccountViewModel by lazy {
        ViewModelProvider(
            this.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(this.application)
        ).get(
            ChoiceAccountViewModel::class.java
        )
    }

    private var mCurentAccount: String = "" // 当前选择的账号
    private var mDefaultAccount: String = "" // 默认账号
    private var mPhone: String = "" // 手机号
    /**
     * Shared by reference with the adapter and only mutated in place followed by a notify call, so
     * reassigning it would leave the adapter showing a stale list.
     */
    private val userList: ArrayList<AccountModel> = ArrayList()

    override fun initView(view: View) {

        mainDataBinding?.model = mainViewModel

        mainDataBinding?.let {
            it.rvAccount.layoutManager = LinearLayoutManager(this@ChoiceAccountActivity)
            mAccountAdapter = AccountChoiceAdapter(this@ChoiceAccountActivity, userList)
            it.rvAccount.adapter = mAccountAdapter

            // 刷新
            it.refreshLayout.setOnRefreshListener {
                // The refresh spinner is turned off only by the userListModel observer or by a
                // "-1" login result.
                mainViewModel.getUserAccountList(mPhone, mCurentAccount)
            }

            // 取消
            it.tvCancel.setOnClickListener {
                // Cancel switches back to the account passed in the ACCOUNT extra; when none was
                // passed there is nothing to restore, so the screen simply closes.
                if (mDefaultAccount.isEmpty()) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    mainViewModel.changeAccount(mDefaultAccount)
                }
            }

            // 确定
            it.tvSure.setOnClickListener {
                // An empty mCurentAccount means no account was passed in and none has been tapped.
                if (mCurentAccount.isEmpty()) {
                    setResult(RESULT_OK)
                    finish()
                } else {
                    mainViewModel.changeAccount(mCurentAccount)
                }
            }
        }

        // 设置常用账号和选中账号回调
        mAccountAdapter.onItemClick = object : AccountChoiceAdapter.OnItemClick {
            override fun itemChoiceAccountClick(item: AccountModel, position: Int) {
                // 判断是否和当前选中一致，如果一致不做操作
                if (mCurentAccount == item.account) {
                    return
                }

                // 必须切换后才记录当前账号
                mCurentAccount = item.account
                // Only the tapped account ends up selected; for example, with accounts a, b and c,
                // tapping b sets b's flag to true and the others to false.
                for (i in userList) {
                    i.isSelected = item.account == i.account
                }
                // Every row is rebound because both the previously selected row and the newly
                // selected row changed.
                mAccountAdapter.notifyItemRangeChanged(0, mAccountAdapter.itemCount)
            }

            override fun itemSetCommonUseClick(item: AccountModel, position: Int) {
                showSetCommonUseDialog(item)
            }

        }
    }

    override fun initData() {
        mainViewModel.initData()

        mPhone = intent.getStringExtra(PHONE) ?: ""
        mDefaultAccount = intent.getStringExtra(ACCOUNT) ?: ""
        // Both fields start equal, so until a row is tapped, confirm and cancel request the same
        // account.
        mCurentAccount = intent.getStringExtra(ACCOUNT) ?: ""
        mainViewModel.getUserAccountList(mPhone, mCurentAccount)

        // 监听帐号列表数据
        mainViewModel.userListModel.observe(this) {
            mainDataBinding?.refreshLayout?.isRefreshing = false

            userList.clear()
            userList.addAll(it.userList)

            // The selection is re-applied after each load because the list holds fresh model
            // objects whose flags do not reflect mCurentAccount.
            for (item in userList) {
                item.isSelected = item.account == mCurentAccount
            }

            mAccountAdapter.notifyDataSetChanged()
        }

        // 帐号登陆状态监听
        mainViewModel.loginResult.observe(this) {
            when (it.code) {
                "1012" -> { // 通知登录状态并重新获取帐号列表

                    (Events.loginEvent.value as MutableLiveData<EventData<*>>).postValue(
                        EventData(
                            "1012",
                            ""
                        )
                    )
                    // The list is reloaded with the same selection, so the observer re-marks
                    // mCurentAccount.
                    mainViewModel.getUserAccountList(mPhone, mCurentAccount)

                }
                "1015" -> { // 通知登录状态并关闭列表页面
                    (Events.loginEvent.value as MutableLiveData<EventData<*>>).postValue(
                        EventData(
                            "1012",
                            ""
                        )
                    )

                    setResult(RESULT_OK)
                    finish()
                }

                "-1" -> {
                    // A "-1" result only stops the refresh spinner and leaves the list unchanged.
                    mainDataBinding?.refreshLayout?.isRefreshing = false
                }
            }
        }
    }

    /**
     * 设置常用账号
     */
    fun showSetCommonUseDialog(item: AccountModel) {
        // No dialog is shown on an activity that is already finishing.
        if (isFinishing) {
            return
        }

        val builder = AlertDialog.Builder(this)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        val window = dialog.window

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The custom layout is set on the window after show(), replacing the content the
        // AlertDialog had set up.
        window?.setContentView(R.layout.change_account_dialog)

        // Each cast throws if change_account_dialog lacks the expected view id or view type.
        val ivAvatar = window?.findViewById<View>(R.id.iv_avatar) as ImageView
        val tvNeckname = window!!.findViewById<View>(R.id.tv_neckname) as TextView
        val tvNo = window.findViewById<View>(R.id.tv_no) as TextView
        val tvYes = window.findViewById<View>(R.id.tv_yes) as TextView
        val tvAccountStr = window.findViewById<View>(R.id.tv_account_str) as TextView
        tvAccountStr.text = "是否将该账号设定为常用账号？"

        loadImage(ivAvatar, item.headIcon)
        tvNeckname.text = if (StringUtil.isEmpty(item.nick)) "" else item.nick

        tvYes.setOnClickListener {
            dialog.cancel()

            // The common account is set by phone and uid, not by account name.
            mainViewModel.setUsuallyAccount(mPhone, item.uid)
        }

        tvNo.setOnClickListener {
            dialog.cancel()
        }
    }


    override fun onBackPressed() {
        // The result is set before super.onBackPressed so the caller receives RESULT_OK.
        setResult(RESULT_OK)
        super.onBackPressed()
        finish()
    }

    /**
     * Intent extra keys that initData reads for the phone number and the starting account.
     */
    companion object {
        const val PHONE = "phone"
        const val ACCOUNT = "account"
    }
}
