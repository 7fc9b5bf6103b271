/*
 * Covers app start: consent on first run, then an ad or the main screen, interest choice and the
 * push prompt, main tabs and the unread badge, the version update dialog and copied command text.
 * freshStart clears the login, the ad, the versions and any pending command event, so each test
 * sets only what it needs. Dialogs are waited for by type through shown(), started activities are
 * followed in order, and store entries such as ad, versions, commands and offShelf decide what the
 * app is served.
 */
package com.edu.lkk.main

import android.app.Activity
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.event.Events
import com.edu.lkk.help.command.CommandDialog
import com.edu.lkk.help.command.CommandErrorDialog
import com.edu.lkk.help.dialog.UserAgreementDialog
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.home.view.HomeFragment
import com.edu.lkk.home.view.InterestSelectActivity
import com.edu.lkk.main.dialog.SelectBlueDialog
import com.edu.lkk.main.dialog.UpdateVersionDialog
import com.edu.lkk.main.view.AdvertisingActivity
import com.edu.lkk.main.view.FirstPushOpenActivity
import com.edu.lkk.main.view.MainActivity
import com.edu.lkk.main.view.SplashActivity
import com.edu.lkk.schedule.view.ScheduleFragment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.tz.storage.MMKVSPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class StartJobsTest : AppTest() {

    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * An anonymous MMKVSPUtil that reads the same stored flags as the app, such as LAZY_INIT and
     * FIRST_SAVE_INTEREST.
     */
    private val sp = object : MMKVSPUtil {}

    @Before
    fun freshStart() {
        UserInfoHelper.clear()
        backend.store.ad = null
        backend.store.versions.clear()
        // A command left by an earlier test would otherwise open its dialog on this test's main
        // screen.
        Events.commandEvent.value.value = null
    }

    /**
     * The phone number grows with the store's user count, so each call gets a new one: with 3
     * users it is 1370000 followed by 1003.
     */
    private fun login() = backend.store.addUser("1370000" + (backend.store.users.size + 1000), "start", "学员").also {
        UserInfoHelper.token = backend.store.login(it)
        UserInfoHelper.userUID = it.uid.toString()
    }

    private fun Activity.click(id: Int) = tap(findViewById<View>(id)!!)

    /** Taps the row that shows [text], once it shows. */
    private fun tap(root: View, text: String) {
        var v: View? = waitFor(text) { find(root, text) }
        // Climbs to the nearest ancestor with a click listener; if none exists, the !! fails the
        // test.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        tap(v!!)
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.isShown && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    private fun dialogTexts() = texts(dialog()?.window?.decorView)

    /**
     * Waits until the top dialog is of the given type, idles so its content can fill in, then
     * returns it cast to that type.
     */
    private fun <D> shown(type: Class<D>): D = waitFor(type.simpleName) { dialog()?.takeIf { type.isInstance(it) } }
        .let { idle(); type.cast(it) }

    private fun copy(text: String) = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("", text))

    @Test
    fun firstRunAsksConsentThenLaterRunsShowTheAdOrGoOn() {
        UserInfoHelper.saveImInfo("u1", "im1", "local")
        // The IM account is saved but signed out, so agreeing must be what signs IM in.
        NIMClient.getService(AuthService::class.java).logout()
        val splash = open(SplashActivity::class.java)
        tap(shown(UserAgreementDialog::class.java).findViewById<View>(R.id.tv_agree)!!)
        val interest = follow() as InterestSelectActivity
        assertTrue(interest.intent.getBooleanExtra("IS_FIRST", false) && splash.isFinishing)
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus())
        // LAZY_INIT is false after consent, which is why the later opens of the splash go straight
        // to the ad or the main screen.
        assertFalse(sp.getSp("LAZY_INIT", true))

        // With this ad, tapping the cover starts a screen carrying goodsId 1001, followed by
        // MainActivity.
        backend.store.ad = mapOf("imageUrl" to "", "duration" to 3, "jumpType" to 1, "jumpLink" to "1001", "title" to "开学季")
        open(SplashActivity::class.java)
        val ad = follow() as AdvertisingActivity
        assertTrue(texts(ad).any { it.endsWith("s跳过") })
        ad.click(R.id.iv_cover)
        assertEquals(1001L, follow().intent.getLongExtra("goodsId", 0))
        assertTrue(follow() is MainActivity)

        backend.store.ad = null
        // Drains the activities already recorded, so the next follow() returns the one started by
        // the third open.
        while (shadowOf(app).nextStartedActivity != null) continue
        open(SplashActivity::class.java)
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun firstRunInterestsThenThePushPrompt() {
        // Notifications are off, so the push screen's button asks through a dialog and then opens
        // the system notification settings; cancelling there leads on to MainActivity.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val select = open(InterestSelectActivity::class.java, Intent().putExtra("IS_FIRST", true))
        tap(select.window.decorView, "英语")
        select.click(R.id.interest_bottom)
        assertTrue(sp.getSp("FIRST_SAVE_INTEREST", "").contains("英语"))
        val push = follow() as FirstPushOpenActivity
        push.click(R.id.tv_open_notice)
        val prompt = shown(SelectBlueDialog::class.java)
        assertTrue("打开推送通知开关,及时了解课程最新动态" in dialogTexts())
        tap(prompt.findViewById<View>(R.id.tv_yes)!!)
        val settings = shadowOf(push).nextStartedActivityForResult
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.intent.action)
        shadowOf(push).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        assertTrue(follow() is MainActivity)
    }

    @Test
    fun mainTabsSwitchAndTheBadgeFollowsUnreadMessages() {
        val user = login()
        NIMClient.getService(AuthService::class.java).logout()
        val main = open(MainActivity::class.java)
        // MainActivity must sign IM in by itself as "u<uid>" after the logout above.
        waitFor("IM login") { UserInfoHelper.imAccount.takeIf { it == "u${user.uid}" && NIMClient.getStatus() == StatusCode.LOGINED } }
        val badge = main.findViewById<View>(R.id.v_msg_red)!!
        assertFalse(badge.isShown)
        main.click(R.id.main_schedule_icon)
        val fragments = (main as FragmentActivity).supportFragmentManager.fragments
        assertTrue(fragments.single { it.isVisible } is ScheduleFragment)
        assertTrue(fragments.single { it is HomeFragment }.isHidden)
        // The tab's label is the second child of the icon's parent; the selected tab is drawn in
        // color_007EF2.
        val label = (main.findViewById<View>(R.id.main_schedule_icon)!!.parent as ViewGroup).getChildAt(1) as TextView
        assertEquals(main.getColor(R.color.color_007EF2), label.currentTextColor)
        // A person-to-person message from another account must make the unread badge appear.
        NIMClient.deliver(SessionTypeEnum.P2P, "t9", "t9", "老师", "明天上课", null, null)
        waitFor("badge") { badge.isShown.takeIf { it } }
    }

    @Test
    fun newerVersionOffersTheUpdate() {
        backend.store.versions["29"] = mapOf("version" to "1.1.0", "size" to "12.5", "content" to "修复问题##新增课程",
            "must" to 0, "url" to "https://example.com/app.apk")
        open(MainActivity::class.java)
        val update = shown(UpdateVersionDialog::class.java)
        // The dialog prefixes the version with V, adds M to the size, and turns the ## separators
        // in the content into line breaks under 更新内容.
        assertTrue(dialogTexts().containsAll(listOf("V1.1.0", "更新大小为: 12.5M", "更新内容\n修复问题\n新增课程")))
        tap(update.findViewById<View>(R.id.iv_cancle)!!)
        assertFalse(update.isShowing)
    }

    @Test
    fun mustUpdateHasNoCloseAndAnOlderVersionIsNotOffered() {
        backend.store.versions["29"] = mapOf("version" to "1.0.1", "size" to "9", "content" to "", "must" to 1, "url" to "")
        open(MainActivity::class.java)
        // Version 1.0.1 brings no dialog within a second, while 2.0 does.
        idle(1000)
        assertNull(dialog())
        backend.store.versions["29"] = mapOf("version" to "2.0", "size" to "9", "content" to "", "must" to 1, "url" to "")
        open(MainActivity::class.java)
        val update = shown(UpdateVersionDialog::class.java)
        assertFalse(update.findViewById<View>(R.id.iv_cancle)!!.isShown)
        // A must-update dialog hides its close button and stays open when back is pressed.
        update.onBackPressed()
        assertTrue(update.isShowing)
    }

    @Test
    fun copiedCommandOpensItsCourse() {
        login()
        backend.store.addCommand("KC1001", 1001, "0", "1")
        // The code KC1001 is wrapped in fullwidth ￥ signs inside other text.
        copy("复制整段话￥KC1001￥打开连课课查看课程")
        val main = open(MainActivity::class.java)
        val command = shown(CommandDialog::class.java)
        assertTrue(dialogTexts().containsAll(listOf("交互设计入门", "查看课程")))
        tap(command.findViewById<View>(R.id.tv_yes)!!)
        val course = follow()
        assertEquals(1001L, course.intent.getLongExtra("goodsId", 0))
        waitFor("course") { texts(course).takeIf { "交互设计入门" in it } }
        // Once the command has been used, the clipboard is emptied, so it does not open again.
        assertTrue((main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text.isNullOrEmpty())
    }

    @Test
    fun commandAsksLoginOrShowsTheErrorDialogOrNothing() {
        backend.store.addCommand("KC1004", 1004, "1", "4")
        // Wrapped in the halfwidth ¥ sign here, unlike the other tests; signed out, the dialog's
        // button reads 登录查看详情 and leads to LoginActivity.
        copy("¥KC1004¥")
        open(MainActivity::class.java)
        shown(CommandDialog::class.java).findViewById<View>(R.id.tv_yes)!!.let {
            assertEquals("登录查看详情", (it as TextView).text.toString())
            tap(it)
        }
        assertTrue(follow().javaClass.simpleName == "LoginActivity")
        backend.store.addCommand("KC1005", 1005, "0", "1")
        // Goods taken off the shelf bring the error dialog instead, and an unknown code brings no
        // dialog at all.
        backend.store.offShelf.add(1005)
        copy("￥KC1005￥")
        open(MainActivity::class.java)
        shown(CommandErrorDialog::class.java).dismiss()
        copy("￥NOPE￥")
        open(MainActivity::class.java)
        idle(1000)
        assertNull(dialog())
    }
}
