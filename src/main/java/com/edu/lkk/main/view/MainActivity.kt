/*
 * Hosts four tab fragments in one container and keeps the tab index in MainViewModel: clicks call
 * changeTabIndex, and the observed tabIndex drives showTab. The unread badge is recounted from NIM
 * recent contacts at start, on each login event and on each recent-contact change. A C1000 command
 * event leads, once logged in, to commandLogin, whose success opens the stored command's course.
 * Update info from uploadAppInfo shows a dialog only for a newer version.
 */
package com.edu.lkk.main.view

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.edu.lkk.BuildConfig
import com.edu.lkk.R
import com.edu.lkk.databinding.ActivityMainBinding
import com.edu.lkk.event.Events
import com.edu.lkk.event.api.TzUserEvent
import com.edu.lkk.help.CommandUtils
import com.edu.lkk.help.command.CommandInfo
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.home.view.HomeFragment
import com.edu.lkk.main.dialog.UpdateVersionDialog
import com.edu.lkk.main.viewModel.MainViewModel
import com.edu.lkk.main.viewModel.UploadModelItem
import com.edu.lkk.message.view.MessageFragment
import com.edu.lkk.mine.view.MineFragment
import com.edu.lkk.schedule.view.ScheduleFragment
import com.netease.nim.uikit.chatroom.LiveCommandInfoHelper
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.RecentContact
import com.tz.tzbaselib.TzDBActivity

/**
 * The main screen: four tabs (home, schedule, message, mine), the message badge, the update check and
 * the course command ("口令") read from the clipboard.
 */
class MainActivity : TzDBActivity<MainViewModel, ActivityMainBinding>(), View.OnClickListener,
    TzUserEvent {

    /**
     * Built with AndroidViewModelFactory so the view model can receive the Application.
     */
    override val mainViewModel: MainViewModel by lazy {
        ViewModelProvider(
            viewModelStore,
            ViewModelProvider.AndroidViewModelFactory(application)
        ).get(MainViewModel::class.java)
    }

    override val topBarView: View? = null

    /**
     * List order matches the tab index: 0 home, 1 schedule, 2 message, 3 mine. Each fragment is
     * created once, on first access.
     */
    private val fragments: List<Fragment> by lazy {
        listOf(HomeFragment(), ScheduleFragment(), MessageFragment(), MineFragment())
    }

    private val commandUtils by lazy { CommandUtils(this) }

    /**
     * Kept in a field so the same observer instance can be unregistered in onDestroy.
     */
    private val recentObserver = Observer<List<RecentContact>> { countUnread() }

    override fun bindLayoutId(): Int = R.layout.activity_main

    override fun initView(view: View) {
        mainDataBinding?.model = mainViewModel
        mainDataBinding?.apply {
            listOf(mainHomeIcon, mainScheduleIcon, mainMessageIcon, mainMineIcon)
                .forEach { it.setOnClickListener(this@MainActivity) }
        }
        mainViewModel.tabIndex.observe(this) { showTab(it) }
        mainViewModel.uploadModel.observe(this) { showUpdate(it.version) }
        // On failure, the message is shown only when it is non-empty.
        mainViewModel.openInfo.observe(this) { if (it.success) openCommandCourse() else if (it.message.isNotEmpty()) toast(it.message) }
        Events.commandEvent.value.observe(this) { event ->
            if (event?.code == "C1000") event.data?.let { onCommand(it) }
        }
        registerLoginEvent(this) { login ->
            if (login) mainViewModel.checkImLogin()
            countUnread()
        }
        // true registers the observer; onDestroy passes false with the same instance.
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, true)
    }

    override fun initData() {
        mainViewModel.initData()
        mainViewModel.checkImLogin()
        if (UserInfoHelper.isLogin()) mainViewModel.requestPolyvConig(this)
        mainViewModel.uploadAppInfo()
        countUnread()
    }

    override fun onResume() {
        super.onResume()
        // The clipboard check runs on every resume, not only at first start.
        commandUtils.pasteString()
    }

    override fun onDestroy() {
        NIMClient.getService(MsgServiceObserve::class.java).observeRecentContact(recentObserver, false)
        super.onDestroy()
    }

    override fun onClick(v: View) {
        val index = when (v.id) {
            R.id.main_schedule_icon -> 1
            R.id.main_message_icon -> 2
            R.id.main_mine_icon -> 3
            else -> 0
        }
        mainViewModel.changeTabIndex(index)
    }

    private fun showTab(index: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        fragments.forEachIndexed { i, fragment ->
            if (i == index) {
                // Fragments are added the first time their tab is shown and afterwards only hidden
                // and shown, so their state persists across tab switches.
                if (!fragment.isAdded) transaction.add(R.id.main_content, fragment)
                transaction.show(fragment)
            } else if (fragment.isAdded) {
                transaction.hide(fragment)
            }
        }
        // Lets tab changes that arrive after state saving go through instead of throwing.
        transaction.commitAllowingStateLoss()
        mainDataBinding?.apply {
            listOf(mainHomeIcon, mainScheduleIcon, mainMessageIcon, mainMineIcon)
                .forEachIndexed { i, icon -> icon.isSelected = i == index }
        }
    }

    private fun countUnread() {
        // When logged out, the badge is zeroed without querying NIM.
        if (!UserInfoHelper.isLogin()) {
            mainViewModel.setUnReadSize(0)
            return
        }
        NIMClient.getService(MsgService::class.java).queryRecentContacts()
            .setCallback(object : RequestCallbackWrapper<List<RecentContact>>() {
                override fun onResult(code: Int, result: List<RecentContact>?, exception: Throwable?) {
                    // The badge is the sum of unreadCount over all recent contacts; a null result
                    // counts as 0.
                    mainViewModel.setUnReadSize(result?.sumOf { it.unreadCount } ?: 0)
                }
            })
    }

    /**
     * Offers a version newer than this one; "must" leaves no way to close the dialog.
     */
    private fun showUpdate(version: UploadModelItem) {
        if (!isNewer(version.version, BuildConfig.VERSION_NAME)) return
        val dialog = UpdateVersionDialog(this, R.style.CustomDialog)
        dialog.setVersionCode("V" + version.version)
        dialog.setSize(version.size)
        dialog.setVersionHitn(version.content)
        // must == 1 hides the cancel button; any other value lets the user close the dialog.
        dialog.showCancle(version.must != 1)
        dialog.setOnNegateListener { dialog.dismiss() }
        dialog.setOnPositiveListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(version.url)))
        }
        dialog.show()
    }

    /**
     * Compares the dot-separated numbers part by part, padding the shorter list with zeros. For
     * example, 1.10.0 against 1.9 gives 10 - 9 > 0, so it is newer; 1.2 against 1.2.0 is equal, so
     * false. Non-numeric parts count as 0.
     */
    private fun isNewer(version: String, current: String): Boolean {
        val a = version.split(".").map { it.toIntOrNull() ?: 0 }
        val b = current.split(".").map { it.toIntOrNull() ?: 0 }
        for (i in 0 until maxOf(a.size, b.size)) {
            val diff = a.getOrElse(i) { 0 } - b.getOrElse(i) { 0 }
            if (diff != 0) return diff > 0
        }
        return false
    }

    /**
     * Held until openCommandCourse consumes it; a new onCommand replaces it.
     */
    private var command: CommandInfo? = null

    /**
     * The command dialog's button: logged in, the course is opened to this user; otherwise login comes first.
     */
    private fun onCommand(info: CommandInfo) {
        command = info
        if (!UserInfoHelper.isLogin()) {
            toActivity("/login/")
            return
        }
        // A UID that does not parse as a number is sent as 0.
        mainViewModel.commandLogin(info.lid, UserInfoHelper.userUID.toLongOrNull() ?: 0L, UserInfoHelper.nickName)
    }

    /**
     * The live room reads these to report the opened invite when the user enters that class.
     */
    private fun openCommandCourse() {
        val info = command ?: return
        // Cleared first so a repeated success event opens the course only once.
        command = null
        LiveCommandInfoHelper.lid = info.lid
        LiveCommandInfoHelper.classId = info.classId
        LiveCommandInfoHelper.goodsId = info.goodsId
        // A non-numeric goodsId opens nothing, though the live helper values above are still set.
        info.goodsId.toLongOrNull()?.let { toActivity("/course/goods", mapOf("goodsId" to it)) }
    }
}
