package com.edu.lkk.mine.view

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityChangeAccountBinding
import com.edu.lkk.event.Events
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.adapter.AccountAdapter
import com.edu.lkk.login.model.AccountModel
import com.edu.lkk.login.model.EventData
import com.edu.lkk.mine.viewModel.ChangeAccountViewModel
import com.edu.onekey_login.showToast
import com.netease.nim.uikit.common.util.string.StringUtil
import com.tz.tzbaselib.TzDBActivity
import com.tz.tzbaselib.impl.DefaultAppBar

/**
 * Lists the accounts tied to one phone number, marks the one now logged in, and switches to
 * another account after the user confirms in a dialog.
 */
class ChangeAccountActivity : TzDBActivity<ChangeAccountViewModel, ActivityChangeAccountBinding>() {

    /**
     * Both fields are read from the starting intent in initData. They stay empty when an extra is
     * missing, and an empty phone blocks every list request.
     */
    private var mPhone = ""
    private var mCurrentAccount = ""

    private val userList: MutableList<AccountModel> = ArrayList()

    /**
     * This holds the uid of the logged-in account, read again each time the list arrives. It
     * decides both which row is marked and which taps open the dialog.
     */
    var currentUid = ""

    companion object {
        const val PHONE = "phone"
        const val ACCOUNT = "account"

    }

    override val mainViewModel: ChangeAccountViewModel by viewModels()

    override fun bindLayoutId() = R.layout.activity_change_account

    /**
     * The app bar is built once, on first access through topBarView, with a back action and the
     * title.
     */
    private val topBar: View by lazy {
        DefaultAppBar(this).createAppBar(contentView).run {
            normalBack()
            title("切换账号")
            build()
        }
    }

    override fun initData() {
        mainViewModel.initData()

        mPhone = intent.getStringExtra(PHONE) ?: ""
        mCurrentAccount = intent.getStringExtra(ACCOUNT) ?: ""

        // With no phone there is nothing to query, so only a toast is shown. The observers below
        // are still registered.
        if (mPhone.isNullOrEmpty()) {
            showToast(this, "暂无切换账号")
        } else {

            mainViewModel.getUserAccountList(mPhone,mCurrentAccount)
        }

        // Each result replaces the whole list and builds a new adapter. Stale rows never remain,
        // but scroll position is not kept.
        mainViewModel.userListModel.observe(this) {
            userList.clear()
            userList.addAll(it!!.userList)

            currentUid = UserInfoHelper.getUserUID()
            mainDataBinding?.refreshLayout?.isRefreshing = false

            // Only the row whose uid equals the current uid is selected. If none match, no row is
            // marked.
            for (model in userList) {
                model.isSelected = model.uid == currentUid
            }

            val adapter = AccountAdapter(this@ChangeAccountActivity, userList)
            mainDataBinding?.rvAccount?.adapter = adapter
            adapter.notifyDataSetChanged()
            adapter.setOnItemClick(object : AccountAdapter.OnItemClick {
                override fun itemClick(item: AccountModel, position: Int) {
                    // Tapping the account already in use does nothing. Any other account opens the
                    // confirmation dialog.
                    if (currentUid != item.uid) {
                        showChangeToLoginDialog(item)
                    }
                }
            })
        }

        // After a switch, code "1012" broadcasts a login event and reloads the list so the
        // selection mark moves to the new account. Code "-1" only stops the refresh spinner. Other
        // codes are ignored.
        mainViewModel.loginResult.observe(this){
            if("1012" == it!!.code){
                Events.loginEvent.value.postValue(EventData("1012",  ""))
                mainViewModel.getUserAccountList(mPhone,mCurrentAccount)
            } else if ("-1" == it!!.code) {
                mainDataBinding?.refreshLayout?.isRefreshing = false
            }
        }
    }

    /**
     * This placeholder view shows a no-accounts message, centered.
     */
    override fun errorView(): View {
        return TextView(ctx).apply {
            text = "暂无可切换账号"
            gravity = Gravity.CENTER
        }
    }

    fun showChangeToLoginDialog(item: AccountModel) {
        // A dialog cannot be shown on an activity that is finishing, so the method returns early.
        if (isFinishing) {
            return
        }

        val dialog: AlertDialog
        dialog = AlertDialog.Builder(this@ChangeAccountActivity).create()
        dialog.setCanceledOnTouchOutside(false)
        // show() is called before setContentView. This makes the custom layout replace the content
        // AlertDialog installs when it is first shown.
        dialog.show()
        val window = dialog.window
        // The transparent background lets the layout's own shape show through instead of the
        // default dialog frame.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        window?.setContentView(R.layout.change_account_dialog)
        // These casts throw if the window is null or an id is missing from the layout.
        val ivAvatar = window?.findViewById<View>(R.id.iv_avatar) as ImageView
        val tvNeckName = window?.findViewById<View>(R.id.tv_neckname) as TextView
        val tvNo = window?.findViewById<View>(R.id.tv_no) as TextView
        val tvYes = window?.findViewById<View>(R.id.tv_yes) as TextView
        val tv = window?.findViewById<View>(R.id.tv_account_str) as TextView
        tv.text = "是否切换该账号进行登录？"
        loadImage(ivAvatar, item.headIcon)
        tvNeckName.text = if (StringUtil.isEmpty(item.nick)) "" else item.nick
        // Confirming only starts the switch. The outcome comes back later through loginResult.
        tvYes.setOnClickListener {
            dialog.cancel()

            mainViewModel.changeAccount(item.account)
        }

        tvNo.setOnClickListener { dialog.cancel() }
    }


    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel

        mainDataBinding?.run {

            rvAccount.layoutManager = LinearLayoutManager(this@ChangeAccountActivity)

            // Pull-to-refresh reloads the list. With no phone it shows a toast instead, and the
            // spinner is not reset here.
            refreshLayout.setOnRefreshListener {
                if (mPhone.isNullOrEmpty()) {
                    showToast(this@ChangeAccountActivity, "暂无可切换账号")
                } else {
                    mainViewModel.getUserAccountList(mPhone,mCurrentAccount)
                }
            }
        }
    }

    override val topBarView: View
        get() = topBar
}
