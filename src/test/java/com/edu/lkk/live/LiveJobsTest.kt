/*
 * Robolectric tests for the live class room: entering from the study page, RTMP playback until an
 * end message, the RTC path, switching resolution, raising a hand and the mic, reporting an invite
 * link, recorded lessons, refusals, attendance heartbeats and the floating window. loggedIn resets
 * the shared static state of the room code and creates a new enrolled user with IM credentials for
 * each test. study opens the study page of course 1012 and taps one lesson, and enter returns the
 * room that this opens. teacherSends injects chat room attachments whose msgType the room acts on.
 */
package com.edu.lkk.live

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Store
import com.blankj.utilcode.util.Utils
import com.edu.lkk.AppTest
import com.edu.lkk.MyApp
import com.edu.lkk.course.view.CourseStudyActivity
import com.edu.lkk.help.command.CommandDialog
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.main.view.MainActivity
import com.netease.nim.uikit.BackService
import com.netease.nim.uikit.R
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity
import com.netease.nim.uikit.chatroom.widget.WaitMaiView
import com.netease.nim.uikit.util.FloatWindowUtils
import com.netease.nim.uikit.video.PolyvPlayerActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import rtc.RtcNetwork
import com.torteren.tzlive.R as Live

@Config(qualifiers = "h1600dp")
class LiveJobsTest : AppTest() {

    private lateinit var user: Store.User
    private val me get() = "u${user.uid}"
    private val live get() = backend.store.liveClass(1012)

    @Before
    fun loggedIn() {
        // the privacy policy was accepted on an earlier start: IM and its message parsers are up
        (RuntimeEnvironment.getApplication() as MyApp).lazyInit()
        // a fresh process: no events left over and the utilities know this application
        EventBus.getDefault().removeAllStickyEvents()
        Utils.init(RuntimeEnvironment.getApplication())
        // Resets the room's tap debounce, so the first tap of this test is not swallowed as a
        // repeat of the last tap of an earlier test.
        org.robolectric.util.ReflectionHelpers.setStaticField(com.netease.nim.uikit.chatroom.UIUtils::class.java, "lastClickTime", 0L)
        FloatWindowUtils.liveInstance = null
        backend.store.liveClasses.clear()
        RtcNetwork.reset()
        // The phone number and the name are built from the user count, so each test's user is new:
        // with 2 users, "13900001002" and "live2".
        user = backend.store.addUser("1390000${1000 + backend.store.users.size}", "live${backend.store.users.size}", "学员")
        user.courses.add(1012)
        UserInfoHelper.token = backend.store.login(user)
        UserInfoHelper.imAccount = "u${user.uid}"
        UserInfoHelper.imToken = "im${user.uid}"
        // The room asks for the microphone; granting it keeps the permission prompt away.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun Activity.shows(vararg text: String) =
        waitFor(text.joinToString()) { texts(this).takeIf { it.containsAll(text.toList()) } }

    /**
     * Collects the texts of leaf TextViews under this view, used to read custom toast views.
     */
    private fun View.all(): List<String> = if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).all() }
        else listOfNotNull((this as? TextView)?.text?.toString())

    /** A toast with the text, whether shown as plain text or in its own view. */
    private fun toasted(text: String) = waitFor("toast $text") {
        (ShadowToast.showedToast(text) || shadowOf(RuntimeEnvironment.getApplication()).shownToasts.any { it.view?.all()?.contains(text) == true }).takeIf { it }
    }

    /** Taps the study button of a lesson on the study page of the free live course. */
    private fun study(lesson: String) {
        val study = open(CourseStudyActivity::class.java, Intent().putExtra("goodsId", 1012L))
        var row = waitFor(lesson) { study.window.decorView.find(lesson) }
        // Climbs from the lesson title to the row that holds its study button.
        while (row.findViewById<View>(com.edu.lkk.R.id.study_btn) == null) row = row.parent as View
        tap(row.findViewById<View>(com.edu.lkk.R.id.study_btn)!!)
    }

    private fun enter(): ChatRoomNewActivity {
        study("入门第2讲")
        return follow() as ChatRoomNewActivity
    }

    /** The teacher's stream as the RTMP player shows it, its first frame in and the loading hint gone. */
    private fun ChatRoomNewActivity.playing() = waitFor("the teacher's video") {
        findViewById<ViewGroup>(Live.id.ijkPlayer_content)!!.takeIf {
            it.isShown && it.getChildAt(0) is SurfaceView && !findViewById<View>(R.id.hint_layout)!!.isShown
        }
    }

    /**
     * The text is null; the room acts on the JSON attachment.
     */
    private fun teacherSends(json: String) =
        NIMClient.deliver(SessionTypeEnum.ChatRoom, live.chatroomId, live.teacher, "王老师", null, json, null)

    @Test
    fun enterALiveClassFromTheStudyPage() {
        study("入门第2讲")
        // The loading dialog shows exactly one text while the room opens.
        assertEquals("正在加载...", texts(dialog()!!.window!!.decorView).single())
        val room = follow()
        room.shows("互动", "公告", "详情", "欢迎来到雅思写作批改直播间")
        // Entering registers the user as present in the class.
        assertTrue(me in live.present)
    }

    @Test
    fun teachersVideoPlaysUntilTheClassEnds() {
        val room = enter()
        room.playing()
        assertFalse(texts(room).contains("直播还未开始"))
        // msgType 211 with outRoom ends the class.
        teacherSends("""{"msgType":"211","msg":{"outRoom":true}}""")
        room.shows("直播已结束")
    }

    @Test
    fun rtcProviderWhenAllowedThenStreamWithoutFirstFrame() {
        live.allowRtc = true
        val room = enter()
        // With RTC allowed, the room requests an RTC sign for this user.
        waitFor("RTC sign") { live.signs.takeIf { me in it } }
        assertTrue(room.findViewById<View>(Live.id.trtc_video_view)!!.isShown)
        // With no teacher stream in the channel, after 10 s the room must fall back to the RTMP
        // player.
        idle(10_000)
        room.playing()
        // with the teacher's stream in the channel the room goes live over RTC and stays on it
        RtcNetwork.publish("${live.classId}", live.teacher)
        val rtc = enter()
        waitFor("the teacher's video over RTC") {
            rtc.findViewById<ViewGroup>(Live.id.trtc_video_view)!!
                .takeIf { it.isShown && it.getChildAt(0) is SurfaceView && !rtc.findViewById<View>(R.id.tv_loading_text)!!.isShown }
        }
        idle(10_000)
        assertTrue(rtc.findViewById<View>(Live.id.trtc_video_view)!!.isShown)
        // The RTMP player must stay empty while RTC plays.
        assertFalse(rtc.findViewById<ViewGroup>(Live.id.ijkPlayer_content)!!.getChildAt(0) is SurfaceView)
    }

    @Test
    fun switchResolution() {
        val room = enter()
        room.playing()
        // Tapping the video shows the controls, among them the resolution label.
        tap(room.findViewById<View>(R.id.only_click_layout)!!)
        room.shows("高清")
        tap(room.findViewById<View>(R.id.setting_layout)!!)
        // The resolution choices are in the newest popup window.
        tap(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.find("流畅")!!)
        toasted("切换流畅成功")
        room.shows("流畅")
    }

    @Test
    fun raiseHandGoOnTheMicLeaveItAndAcceptTheTeachersInvite() {
        RtcNetwork.publish("${live.classId}", live.teacher)
        val room = enter()
        room.playing()
        // frames run on the clock, as on a phone, so the 30 s wait ring does not end at the next idle
        ShadowChoreographer.setPaused(true)
        val hand = room.findViewById<WaitMaiView>(R.id.mai_wait_connect)!!
        val onMic = room.findViewById<View>(R.id.mai_connecting)!!
        tap(hand)
        // The hand is up when the ring runs and the backend lists the user among raised hands.
        waitFor("the wait ring") { idle(50); hand.isProgressIng.takeIf { it && me in live.hands } }
        // a second tap takes the hand down while it waits
        tap(hand)
        waitFor("the hand taken down") { idle(50); hand.takeIf { !it.isProgressIng && it.isShown && live.hands.isEmpty() } }
        tap(hand)
        waitFor("the wait ring again") { idle(50); hand.isProgressIng.takeIf { it && me in live.hands } }
        // msgType 205 naming this student brings them onto the mic, which needs an RTC sign first.
        teacherSends("""{"msgType":"205","msg":{"student":{"accid":"$me"}}}""")
        waitFor("RTC sign for the mic") { idle(50); live.signs.takeIf { me in it } }
        // width > 0 makes sure the mic view has been laid out, not only made visible.
        waitFor("on the mic") { idle(50); onMic.takeIf { it.isShown && it.width > 0 && me in live.onMic } }
        tap(onMic)
        // Leaving the mic shows the hand again, without a running ring.
        waitFor("off the mic") { idle(50); hand.takeIf { it.isShown && !onMic.isShown && live.onMic.isEmpty() } }
        assertFalse(hand.isProgressIng)
        // msgType 207 is the teacher's invite; the dialog shows the teacher's nickname.
        teacherSends("""{"msgType":"207","nickname":"王老师","msg":{"student":{"accid":"$me"}}}""")
        val invite = waitFor("invite") { idle(50); dialog()?.takeIf { it.findViewById<View>(R.id.tv_yes)!!.width > 0 } }
        assertTrue(texts(invite.window!!.decorView).contains("王老师"))
        tap(invite.findViewById<View>(R.id.tv_yes)!!)
        waitFor("invite accepted, on the mic") { idle(50); onMic.takeIf { it.isShown && me in live.onMic } }
    }

    @Test
    fun theRoomReportsTheInviteItWasOpenedFrom() {
        UserInfoHelper.userUID = user.uid.toString()
        // The clipboard holds the command between ￥ marks; MainActivity reads it on start and
        // offers the invite in a CommandDialog.
        val link = backend.store.addCommand("KC1012", 1012, "0", "1")
        (RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
            .setPrimaryClip(ClipData.newPlainText("", "￥KC1012￥"))
        open(MainActivity::class.java)
        tap(waitFor("the invite") { (dialog() as? CommandDialog)?.findViewById<View>(com.edu.lkk.R.id.tv_yes) })
        assertEquals(1012L, follow().intent.getLongExtra("goodsId", 0))
        enter().shows("互动")
        // The backend marks the link as opened by this user's uid.
        waitFor("the invite reported") { link["opened"]?.takeIf { it == user.uid.toString() } }
    }

    @Test
    fun playARecordedLessonFromTheStudyPage() {
        study("入门第1讲")
        val player = follow() as PolyvPlayerActivity
        player.shows("暂停")
        // This lesson has no video, so it is refused with a toast.
        study("进阶第1讲")
        toasted("视频为空，请确认后再试")
    }

    @Test
    fun refusals() {
        // Without the course, tapping study is refused and nothing starts.
        user.courses.remove(1012)
        study("入门第2讲")
        toasted("您还未报名该课程")
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        user.courses.add(1012)
        // pushing false makes the room show that the class has not started; null restores the
        // default.
        live.pushing = false
        Thread.sleep(800)
        enter().shows("直播还未开始")
        live.pushing = null
        // With mic turned off in the settings, raising a hand is refused by a toast.
        live.settings["functionSetting"]!!["allowMic"] = false
        Thread.sleep(800)
        val room = enter()
        room.playing()
        tap(room.findViewById<View>(R.id.mai_wait_connect)!!)
        toasted("老师已关闭连麦")
    }

    @Test
    fun attendanceIsReportedWhileInTheRoom() {
        enter().playing()
        // Robolectric only records started services, so BackService is built and created here from
        // the recorded intent.
        val service = waitFor("attendance service") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedService }
        Robolectric.buildService(BackService::class.java, service).create()
        waitFor("attendance") { live.attendance.takeIf { it.size == 1 } }
        // Idling a second at a time lets the heartbeat send the second report.
        waitFor("heartbeat") { idle(1_000); live.attendance.takeIf { it.size == 2 } }
        // The heartbeat report carries the user's IM account and the chat room id.
        assertEquals(listOf(me, live.chatroomId), listOf(live.attendance[1]["uid"], live.attendance[1]["roomId"]))
    }

    @Test
    fun leavingWhilePlayingKeepsTheVideoInAFloatingWindow() {
        val room = enter()
        room.playing()
        val video = room.findViewById<View>(R.id.fl_live_content)!!
        tap(room.findViewById<View>(R.id.only_click_layout)!!)
        tap(room.findViewById<View>(R.id.back_layout)!!)
        idle(300)
        // Leaving asks for overlay permission; confirming still closes the room.
        val ask = waitFor("overlay permission") { dialog() }.window!!.decorView
        tap(ask.find("我知道了")!!)
        assertTrue(room.isFinishing)
        idle()
        // The video view stays attached after the room closes, because it was moved into the
        // floating window.
        assertTrue(video.isAttachedToWindow)
        Thread.sleep(800)
        // The floating window's play button reopens the room.
        tap(video.rootView.findViewById<View>(R.id.iv_go_play)!!)
        assertTrue(follow() is ChatRoomNewActivity)
    }
}
