/*
 * Robolectric tests of the live class room screen, ChatRoomNewActivity, opened directly with a
 * room description and a course rather than through the study page. They cover gifts and points,
 * sign-in and watch-time claims, buying a points course, product cards, sharing, the notice, the
 * detail tab, room settings, reports and the marquee. The store's liveRoom records points, sent
 * gifts and reports, and teachers' custom messages are injected as chat room messages. @Before
 * resets static state of the IM kit and its helpers for a new user. @After closes dialogs and
 * takes the room through pause, stop and destroy, so no room work runs into the next test.
 */
package com.edu.lkk.live

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.MyApp
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.R
import com.netease.nim.uikit.api.SPUtils
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity
import com.netease.nim.uikit.chatroom.module.CourseBean
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo
import com.netease.nim.uikit.common.util.string.MD5
import com.netease.nim.uikit.chatroom.eventBus.EventConstant
import com.netease.nim.uikit.chatroom.eventBus.MessageEvent
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.robolectric.android.controller.ActivityController
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@Config(qualifiers = "h1600dp")
class LiveRoomJobsTest : AppTest() {

    private lateinit var user: Store.User
    /**
     * A getter, so each use reads the store's current liveRoom.
     */
    private val live get() = backend.store.liveRoom

    private var opened: ActivityController<ChatRoomNewActivity>? = null

    /** Leaves the room, so that nothing of it runs on into the next test. */
    @After
    fun leave() {
        // as the system closes the windows of a screen that goes
        ShadowDialog.getShownDialogs().forEach { it.dismiss() }
        // Same order as the system uses when a screen goes away.
        opened?.pause()?.stop()?.destroy()
    }

    @Before
    fun loggedIn() {
        user = backend.store.addUser("13900000021", "live21", "小李")
        // Goods 1001 is the course whose live class room() sets up.
        user.courses.add(1001)
        UserInfoHelper.token = backend.store.login(user)
        UserInfoHelper.saveImInfo("u${user.uid}", "im${user.uid}", "local")
        // the kit's helpers keep the application statically: point them at this test's one
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication())
        // and no tap seen yet by the kit's double-tap guard, whose clock restarts with each test
        org.robolectric.util.ReflectionHelpers.setStaticField(com.netease.nim.uikit.chatroom.UIUtils::class.java, "lastClickTime", 0L)
        // a fresh start of the app process: no one signed in to IM yet
        NIMClient.getService(AuthService::class.java).logout()
        // the privacy policy was accepted before: IM and the kit's message cards are started
        (RuntimeEnvironment.getApplication() as MyApp).lazyInit()
        // Audio and storage permissions are granted up front so the room's checks for them pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    /** The live class of goods 1001 as its teacher set it up, on air; [setup] changes its settings. */
    private fun room(setup: Store.LiveClass.() -> Unit = {}): ChatRoomNewActivity {
        // Built fresh on each call; setup runs last, so a test's changes override these defaults.
        val live = Store.LiveClass().apply {
            goodsId = 1001; classId = 6001; chatroomId = "106001"; teacher = "t1001"; pushing = true
            notice = "今晚八点上课"
            managers.add(mutableMapOf<String, Any>("accid" to "t1001", "role" to "5701"))
            settings["functionSetting"] = mutableMapOf<String, Any>("allowMic" to true, "enableAccusation" to true, "allowSendPic" to true)
            settings["giftSetting"] = mutableMapOf<String, Any>("globalStatus" to 1, "roomStatus" to 1, "status" to 1)
            settings["marqueeSetting"] = mutableMapOf<String, Any>("content" to "", "enableStatus" to "0")
            settings["miniCourseSetting"] = mutableMapOf<String, Any>("enableIntegral" to true, "mainTitle" to "积分购课", "integralRule" to "看课得积分")
            settings["trashFilterSetting"] = mutableMapOf<String, Any>("addOneLimit" to 3, "flowerLimit" to 3)
            // The wording setting reuses the notice, so the settings and the room info give the
            // same text.
            settings["wordingSetting"] = mutableMapOf<String, Any>("notice" to notice, "url" to "")
            setup()
        }
        // what the entry chain hands over: the seat its auth gave, the room's properties and the course
        backend.store.liveSeats["c${user.uid}"] = Store.LiveSeat().also { it.user = user; it.live = live }
        val info = LiveRoomInfo().apply {
            roomid = "106001"; classId = "6001"; goodsId = "1001"; organId = "501"; courseType = "2"; permission = "1"
            // Both tokens are the key of the seat registered above, so the backend resolves this
            // user to this live class.
            classroomToken = "c${user.uid}"; liveRoomToken = "c${user.uid}"; provider = 2; isPush = true; notice = live.notice
        }
        val course = CourseBean().apply { goodsId = "1001"; classId = "6001"; title = "交互设计入门"; desc = "交互设计入门，从零开始"; courseType = "2" }
        // start() only starts an intent from a throwaway caller; that intent is then used to build
        // the room through a controller, so the test owns its lifecycle.
        ChatRoomNewActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), info, true, course)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(ChatRoomNewActivity::class.java, intent).also { opened = it }.setup().get()
            .also { a -> idle(500); waitFor("the room") { a.takeIf { "互动" in texts(it) } }; show(a) }
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps what shows the text, in the showing dialog or else the screen: the nearest view or list row taking clicks. */
    private fun Activity.tap(text: String) {
        var v: View? = waitFor(text) { dialog()?.window?.decorView?.find(text) ?: window.decorView.find(text) }
        // Stops at a list row, which takes clicks through its AdapterView, or at the root when the
        // parent is not a View.
        while (!v!!.hasOnClickListeners() && v.parent !is AdapterView<*> && v.parent is View) v = v.parent as View?
        tap(v)
    }

    /**
     * A view in the showing dialog is preferred to one with the same id on the screen.
     */
    private fun Activity.tap(id: Int) = tap((dialog()?.findViewById(id) ?: findViewById<View>(id))!!)

    private fun dialogShows(vararg text: String) =
        waitFor(text.joinToString() + " in " + texts(dialog()?.window?.decorView)) { texts(dialog()?.window?.decorView).takeIf { it.containsAll(text.toList()) } }

    private fun Activity.shows(vararg text: String) =
        waitFor(text.joinToString() + " in " + texts(this)) { texts(this).takeIf { it.containsAll(text.toList()) } }

    /** A custom message the teacher (or another member) sends into the room. */
    private fun teacher(json: String, from: String = "t1001", nick: String = "王老师") =
        NIMClient.deliver(SessionTypeEnum.ChatRoom, "106001", from, nick, null, json, null)

    /** A gift another member sends, signed as the server signs it, or unsigned. */
    private fun gift(from: String, nick: String, name: String, number: Int, signed: Boolean = true): Unit {
        // paramSign is the MD5 of a string built around the gift's number, as the server signs it;
        // unsigned gifts send it empty and are expected never to show.
        val sign = if (signed) MD5.getStringMD5("#TZ2106001${number}1TZ#") else ""
        teacher("""{"msgType":613,"msgId":"m$from","msg":{"uid":"$from","nickname":"$nick","id":"2","name":"$name","number":$number,"doubleHitNum":1,"integral":5,"sign":0,"document":"","canShow":1,"paramSign":"$sign"}}""",
            from, nick)
    }

    @Test
    fun sendAGiftForPointsAndSeeGiftsInTheRoom() {
        // 20 points; the flower costs 1, so after sending 19 remain.
        live.points[user.uid] = 20
        val a = room()
        a.tap(R.id.rl_gift)
        dialogShows("20", "鲜花", "1积分", "火箭", "100积分")
        a.tap("鲜花")
        a.tap("赠送")
        waitFor("points spent") { live.pointsOf(user.uid).takeIf { it == 19L } }
        val reward = a.findViewById<ViewGroup>(R.id.ll_gift_content)!!
        waitFor("my gift shown") { texts(reward).takeIf { it.containsAll(listOf("小李", "送出 鲜花")) } }
        gift("u99", "小王", "掌声", 3)
        waitFor("gifts shown") { texts(reward).takeIf { it.containsAll(listOf("小王", "送出 掌声")) } }
        // Waits until the single recorded send is marked as ended before the unsigned gift
        // arrives.
        waitFor("combo ended") { live.sent.single()["ended"] }
        gift("u98", "小张", "掌声", 3, signed = false)
        // Two seconds in which the unsigned gift would have shown had it been accepted.
        idle(2000)
        assertFalse(texts(reward).contains("小张"))
    }

    @Test
    fun signInAndClaimTheWatchTimePoints() {
        val a = room()
        // The five-minute countdown to the watch-time claim.
        a.shows("05:00")
        a.tap(R.id.fl_live_integral)
        dialogShows("可立即领取5积分", "签到", "x10", "x20")
        a.tap(R.id.tv_click_sign)
        dialogShows("已签到", "5")
        // The sign-in gives 5 points.
        assertEquals(5L, live.pointsOf(user.uid))
        // 300_000 ms is exactly the five minutes counted down, so the claim becomes available.
        idle(300_000)
        a.tap("领取")
        // 5 from the sign-in plus 10 from the claim gives 15.
        waitFor("points claimed") { live.pointsOf(user.uid).takeIf { it == 15L } }
        // the room asks for the new total 200 ms after the claim's answer comes back, so the wait lets time pass
        waitFor("15 in the dialog") { idle(50); texts(dialog()?.window?.decorView).takeIf { "15" in it } }
    }

    @Test
    fun buyAPointsCourseAndPay() {
        // Points course 88 of goods 1001, priced 9.9 and worth 20 points, which the success sheet
        // later reports.
        live.integralCourses["1001"] = mutableListOf(mutableMapOf<String, Any>("courseId" to "88", "goodsCode" to "G88",
            "title" to "配色进阶小课", "price" to "9.9", "integral" to "20", "realStudyNum" to "12"))
        live.courseInfo["G88"] = mutableMapOf<String, Any>("goodsCode" to "G88", "goodsName" to "配色进阶小课", "description" to "学会配色", "detail" to "<p>详情</p>")
        live.scores["88"] = 4.5
        val a = room()
        a.shows("05:00")
        a.tap(R.id.fl_live_integral)
        dialogShows("积分购课")
        a.tap(R.id.rl_course_integral)
        dialogShows("配色进阶小课", "¥9.9", "购买")
        a.tap("购买")
        val page = waitFor("order page") { dialog()?.window?.decorView?.web() }
        // The first argument shows the loaded URL when the check fails.
        assertTrue(shadowOf(page).lastLoadedUrl, shadowOf(page).lastLoadedUrl.contains("/h5/order/create/?") && shadowOf(page).lastLoadedUrl.contains("courseId=88"))
        assertTrue(shadowOf(page).lastLoadedUrl.contains("&token=${UserInfoHelper.token}&"))
        // the payment service tells the app the order is paid
        EventBus.getDefault().post(MessageEvent("", EventConstant.WX_PLAY_END))
        // the success sheet tells the points earned; 去兑换 opens the gift panel
        waitFor("paid") { ShadowDialog.getShownDialogs().firstOrNull { it.isShowing && "恭喜获得 20 积分!" in texts(it.window?.decorView) } }
        a.tap("去兑换")
        dialogShows("赠送")
    }

    @Test
    fun productCardFromTheTeacherShowsForItsTime() {
        val a = room()
        teacher("""{"msgType":"622","msg":{"title":"设计师同款手绘板","price":"199","url":"https://shop.example/item/1","showTime":"1"}}""")
        a.shows("好货推荐，快去抢购", "设计师同款手绘板", "去购买")
        // 61 s of idling runs past the card's display time.
        idle(61_000)
        assertFalse(texts(a).contains("设计师同款手绘板"))
    }

    @Test
    fun shareTheLessonToWeChat() {
        // With the package installed, the share finds the com.tencent.mm app present.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        val a = room()
        a.tap(R.id.only_click_layout)
        a.tap(R.id.rl_chat_share)
        a.tap(R.id.ll_wx)
        val sent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("com.tencent.mm", sent.`package`)
        // The shared text ends with the detail link of goods 1001.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("pages/detail/index?goodsId=1001"))
    }

    /** Points rules: a gift beyond the points opens the points panel instead; one sign-in a day. */
    @Test
    fun pointsRules() {
        live.points[user.uid] = 50
        val a = room()
        a.shows("05:00")
        a.tap(R.id.rl_gift)
        // The rocket costs 100 points, more than the 50 held, so sending it opens the points panel
        // with sign-in instead.
        a.tap("火箭")
        a.tap("赠送")
        dialogShows("签到", "x10")
        // Nothing was spent on the refused gift.
        assertEquals(50L, live.pointsOf(user.uid))
        a.tap(R.id.tv_click_sign)
        dialogShows("已签到")
        // A second sign-in the same day adds nothing: 50 plus 5 stays 55.
        a.tap(R.id.tv_click_sign)
        idle(500)
        assertEquals(55L, live.pointsOf(user.uid))
    }

    @Test
    fun noticeShowsAndTheTeacherChangesIt() {
        val a = room()
        a.shows("今晚八点上课")
        teacher("""{"msgType":"107","text":"改到九点上课","url":""}""")
        a.shows("改到九点上课")
        teacher("""{"msgType":"107","text":"改到九点上课","url":""}""") // the same notice again keeps its button
        a.tap(R.id.only_click_layout)
        a.tap(R.id.full_screen_layout)
        a.tap(R.id.notice_bt)
        dialogShows("改到九点上课")
    }

    private fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).web() } }

    @Test
    fun detailTabShowsTheCourse() {
        val a = room()
        a.tap("详情")
        val page = waitFor("course page") { a.window.decorView.web() }
        // The detail tab loads the course HTML through loadDataWithBaseURL, including its
        // description.
        assertTrue(shadowOf(page).lastLoadDataWithBaseURL.data.contains("交互设计入门，从零开始"))
    }

    @Test
    fun settingsSwitchBackgroundPlayAndGiftEffects() {
        val a = room()
        a.tap(R.id.rl_live_set)
        a.tap(R.id.ll_sb_audio_play)
        // The default passed is the opposite of the expected value, so only a stored value can
        // pass.
        assertFalse(SPUtils.getConfigBoolean("voice_play", true))
        a.tap(R.id.ll_sb_look_gift)
        assertTrue(SPUtils.getConfigBoolean("gift_anim", false))
        gift("u99", "小王", "掌声", 3)
        idle(2000)
        // With the gift effects setting switched, a gift's line is expected not to show.
        assertFalse(texts(a).contains("送出 掌声"))
    }

    @Test
    fun reportTheLiveRoom() {
        val a = room()
        a.tap(R.id.rl_live_set)
        a.tap(R.id.ll_live_report)
        dialogShows("卡顿", "没有声音")
        a.tap("没有声音")
        // The phone field is filled as the user's phone before upload.
        dialog()!!.findViewById<EditText>(R.id.et_feedback_text)!!.setText("老师那边没有声音")
        dialog()!!.findViewById<TextView>(R.id.tv_feedback_phone)!!.text = "13900000021"
        a.tap(R.id.tv_feedback_upload)
        val report = waitFor("report sent") { live.reports.singleOrNull() }
        // The picked reason goes out as problemType 2, along with the kind and the phone.
        assertEquals(listOf("problemSubmit", "2", "13900000021"), listOf(report["kind"], report["problemType"], report["phone"]))
    }

    @Test
    fun marqueeShowsForItsDuration() {
        // Replaces the marquee setting with one enabled for 60 seconds; 61 s of idling passes its
        // end.
        val a = room { settings["marqueeSetting"] = mutableMapOf<String, Any>("content" to "版权所有 盗录必究", "enableStatus" to "1",
            "fontColor" to "#FF0000", "fontSize" to "14", "playSpeed" to "", "playDuration" to "60", "userEnableStatus" to "1") }
        a.shows("版权所有 盗录必究")
        idle(61_000)
        assertFalse(texts(a).contains("版权所有 盗录必究"))
    }
}
