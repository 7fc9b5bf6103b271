/*
 * Checks the schedule, mine and message tabs, and the profile, settings and avatar screens,
 * against the in-memory `backend.store`. A tab fragment is placed in a bare FragmentActivity by
 * `host`, so it runs without the main screen around it. `login()` seeds one user and sets its
 * token, and each test adds schedule rows or notices to that user before opening a screen. `click`
 * finds visible text and taps the nearest ancestor that has a click listener. Results are read
 * back from the store record, `UserInfoHelper`, toasts and started intents.
 */
package com.edu.lkk.mine

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.course.view.GoodsCourseDetailActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.message.view.MessageFragment
import com.edu.lkk.mine.view.ChangeNameActivity
import com.edu.lkk.mine.view.MineFragment
import com.edu.lkk.mine.view.UserInfoActivity
import com.edu.lkk.schedule.view.ScheduleFragment
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

class MineJobsTest : AppTest() {

    /**
     * Only the token is set here, not the uid.
     */
    private fun login(): Store.User = backend.store.addUser("86-13800000001", "xiaoming01", "小明").also {
        UserInfoHelper.token = backend.store.login(it)
    }

    /** A tab of the main screen, in a plain activity. */
    private fun host(tab: Fragment): FragmentActivity =
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get().also {
            // `commitNow` makes the fragment's views exist before `show` and before the test looks
            // for them.
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
            show(it)
        }

    /** Taps the row showing [text], as a finger would (the nearest clickable view around it). */
    private fun click(root: View, text: String) {
        // The error message lists every text on screen, to show what was there instead.
        var view: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest view with a click listener; if none has one, the cast of the
        // root's parent to View throws.
        while (!view!!.hasOnClickListeners()) view = view.parent as View
        tap(view)
    }

    private fun find(view: View, text: String): View? = when {
        // Only shown views match, so text in a hidden page or tab is skipped.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    private fun Activity.tap(id: Int) {
        tap(findViewById<View>(id)!!)
    }

    private fun seen(activity: Activity, text: String) = waitFor(text) { texts(activity).takeIf { text in it } }

    /**
     * One schedule row as the store returns it; `goodsId` and `classId` both take `id`. In the
     * schedule test, method 1 rows show under the live list and the method 2 row under the video
     * tab.
     */
    private fun course(id: Long, name: String, paid: Boolean, method: Int, status: Int) = mutableMapOf<String, Any>(
        "goodsId" to id, "classId" to id, "goodsName" to name, "paid" to paid, "teachingMethod" to method, "status" to status)

    @Test
    fun myScheduleByFreeOrPaidAndLiveOrRecorded() {
        val user = login()
        // Three rows: a free live course, a paid live course and a paid recorded course.
        user.schedule += listOf(course(1, "公开直播课", false, 1, 2), course(2, "直播班", true, 1, 1), course(3, "录播班", true, 2, 0))
        val tab = host(ScheduleFragment())
        seen(tab, "公开直播课")
        // The free live course offers to enter the classroom.
        assertTrue("进入教室" in texts(tab))
        Thread.sleep(500) // the tab loads its list twice on opening: both answers land before the user taps
        idle()
        click(tab.window.decorView, "付费")
        seen(tab, "直播班")
        click(tab.window.decorView, "待分班")
        // Tapping the label of the paid live course starts the goods detail screen for goodsId 2.
        val goods = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GoodsCourseDetailActivity::class.java.name, goods.component!!.className)
        assertEquals(2L, goods.getLongExtra("goodsId", 0))
        tab.tap(R.id.schedule_video_tv)
        seen(tab, "录播班")
        // The video tab lists only the recorded course.
        assertFalse("直播班" in texts(tab))
    }

    @Test
    fun schedulePagesEndWithNoMoreCourses() {
        val user = login()
        // Fifty free courses with ids 100 to 149, which take more than one page.
        repeat(50) { user.schedule += course(100L + it, "课程$it", false, 1, 0) }
        val tab = host(ScheduleFragment())
        seen(tab, "课程0")
        val list = tab.findViewById<RecyclerView>(R.id.schedule_rlv)!!
        idle(100) // the list checks that its page is full a moment after it is filled
        waitFor("the end of the courses") {
            // Scrolls far on each retry so every next page loads, until the toast says there are
            // no more courses.
            list.scrollBy(0, 100_000)
            ShadowToast.getTextOfLatestToast()?.takeIf { it == "没有更多课程" }
        }
    }

    @Test
    fun mineTabShowsMeAndOpensMyProfile() {
        login()
        val tab = host(MineFragment())
        seen(tab, "小明")
        tab.tap(R.id.mine_head)
        val profile = follow()
        assertTrue(profile is UserInfoActivity)
        seen(profile, "小明")
    }

    @Test
    fun changeMyAvatar() {
        val user = login()
        // Granting both permissions up front lets the picker go on without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val profile = open(UserInfoActivity::class.java)
        profile.tap(R.id.user_head)
        val picture = follow()
        picture.tap(R.id.iv_show_menu)
        // Clears the static listener, so `waitFor` below returns only the one that choosing the
        // album sets.
        PictureSelectionConfig.listener = null
        click(dialog()!!.window!!.decorView, "从相册选择")
        val album = waitFor("the album") { PictureSelectionConfig.listener }
        // A small file in the cache directory is passed to the album listener as the picked photo.
        val photo = File(picture.cacheDir, "me.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        album.onResult(mutableListOf(LocalMedia().apply { realPath = photo.path }))
        // The upload sets `headImg` on the store's user; `ifEmpty` turns the empty string into
        // null so `waitFor` keeps waiting.
        val icon = waitFor("the new avatar") { user.headImg.ifEmpty { null } }
        assertEquals(icon, UserInfoHelper.userIcon)
        assertEquals(Activity.RESULT_OK, shadowOf(picture).resultCode)
    }

    @Test
    fun aboutAndLogOutFromSettings() {
        // The token is kept before logging out, to check later that the store dropped it.
        val token = login().let { UserInfoHelper.token }
        val tab = host(MineFragment())
        seen(tab, "小明")
        tab.tap(R.id.mine_set_up)
        val settings = follow()
        settings.tap(R.id.about_mine)
        seen(follow(), "V 1.0.2")
        settings.tap(R.id.set_logout)
        // Logging out asks for confirmation in a dialog.
        assertTrue("确定退出当前账号吗" in texts(dialog()!!.window!!.decorView))
        click(dialog()!!.window!!.decorView, "确定")
        waitFor("the settings to close") { settings.isFinishing.takeIf { it } }
        assertFalse(UserInfoHelper.isLogin())
        assertFalse(token in backend.store.tokens)
        // After logout, the mine tab shows its guest header in place of the user's name.
        waitFor("the guest header") { tab.findViewById<View>(R.id.ll_logout)!!.takeIf { it.isShown } }
        assertFalse("小明" in texts(tab))
    }

    @Test
    fun readANotice() {
        val user = login()
        user.notices += mutableMapOf<String, Any>("id" to 7, "title" to "开课提醒", "content" to "明天开课", "isRead" to 0, "jumpLink" to "https://m.example/notice/7")
        val tab = host(MessageFragment())
        click(tab.window.decorView, "通知")
        seen(tab, "开课提醒")
        tab.tap(R.id.item_layout)
        // Opening the notice sets `isRead` to 1 in the store, and the next screen gets the
        // notice's link as its "URL" extra.
        waitFor("the notice read") { user.notices[0]["isRead"].takeIf { it == 1 } }
        assertEquals("https://m.example/notice/7", follow().intent.getStringExtra("URL"))
    }

    @Test
    fun loggedOutTabsLeadToLogin() {
        // This class has no `@Before`, so this test clears the session itself.
        UserInfoHelper.clear()
        val mine = host(MineFragment())
        mine.tap(R.id.ll_logout)
        assertEquals("LoginActivity", follow().javaClass.simpleName)
        // Logged out, even a menu row leads to the login screen.
        click(mine.window.decorView, "入学通知")
        assertEquals("LoginActivity", follow().javaClass.simpleName)
        click(host(MessageFragment()).window.decorView, "去登录")
        assertEquals("LoginActivity", follow().javaClass.simpleName)
    }

    @Test
    fun nicknameLosesItsSpacesAndMayNotBeEmptyAndBirthdayEndsToday() {
        val user = login()
        val rename = open(ChangeNameActivity::class.java)
        val field = rename.findViewById<TextView>(R.id.et_put_nick)!!
        field.text = "   "
        rename.tap(R.id.confirm_button)
        // The empty-name check is synchronous, so the latest toast is read without waiting.
        assertEquals("请设置你的昵称", ShadowToast.getTextOfLatestToast())
        // Inner spaces are dropped as well, so " 小 红 " is saved as "小红".
        field.text = " 小 红 "
        rename.tap(R.id.confirm_button)
        waitFor("the name saved") { rename.isFinishing.takeIf { it } }
        assertEquals("小红", user.nickname)
        assertEquals(Activity.RESULT_OK, shadowOf(rename).resultCode)

        val profile = open(UserInfoActivity::class.java)
        profile.tap(R.id.user_birthday)
        val picker = picker(dialog()!!.window!!.decorView)!!
        assertTrue(picker.maxDate <= System.currentTimeMillis())
        // Months count from 0, so (2000, 0, 2) is shown as 2000.01.02.
        picker.updateDate(2000, 0, 2)
        click(dialog()!!.window!!.decorView, "确定")
        seen(profile, "2000.01.02")
    }

    /**
     * Depth-first search for the first DatePicker inside the dialog.
     */
    private fun picker(view: View): DatePicker? = when (view) {
        is DatePicker -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { picker(view.getChildAt(it)) }
        else -> null
    }
}
