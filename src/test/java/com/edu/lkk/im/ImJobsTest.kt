/*
 * Robolectric tests of the app's IM features: a shop's group chat and its history, the message
 * tab's conversation list, a coupon card in a chat, and the free live class room entered from the
 * study page. Incoming messages are injected with NIMClient.deliver as session type, session id,
 * sender id, nickname, text and optional custom JSON. Each test accepts the privacy policy, logs a
 * new user in and, where it needs the app, waits for the IM login. The IM login and the open live
 * room outlive a test, so @After finishes the room and logs out.
 */
package com.edu.lkk.im

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.edu.lkk.AppTest
import com.edu.lkk.MyApp
import com.edu.lkk.R
import com.edu.lkk.course.view.CourseStudyActivity
import com.blankj.utilcode.util.Utils
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity
import com.netease.nim.uikit.chatroom.activity.ShowImageActivity
import org.greenrobot.eventbus.EventBus
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.netease.nim.uikit.R as Live
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.main.view.MainActivity
import com.edu.lkk.shop.view.ShopPageActivity
import com.netease.nim.uikit.business.session.activity.MessageActivity
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallbackWrapper
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

/**
 * Robolectric instruments the classes under com.tencent.mm.opensdk that the app loads.
 */
@Config(qualifiers = "h1600dp", instrumentedPackages = ["com.tencent.mm.opensdk"])
class ImJobsTest : AppTest() {

    /**
     * A custom course card, delivered as a message's JSON; the chat is expected to show its title
     * and its price 199 as "¥199".
     */
    private val course = """{"msgType":"603","accid":"t1","nickname":"王老师","msg":{"courseTitle":"雅思口语冲刺","price":199,"cover":""}}"""

    /** The privacy policy was accepted (the app then starts IM and its cards); a user logs in and opens the app. */
    @Before
    fun start() {
        // Started before login, as after the privacy policy was accepted.
        MyApp.application.lazyInit()
        UserInfoHelper.token = backend.store.login(backend.store.addUser("13900000077", "im0001", "学员"))
    }

    private var inRoom: Activity? = null

    /** The IM service outlives a test: the user leaves the live room and logs out of it. */
    @After
    fun logout() {
        inRoom?.finish()
        NIMClient.getService(AuthService::class.java).logout()
    }

    /**
     * Messages delivered before this call are still expected on screen once IM has logged in, as
     * the coupon and message tab tests rely on.
     */
    private fun main(): MainActivity = open(MainActivity::class.java)
        .apply { waitFor<StatusCode>("IM login") { NIMClient.getStatus().takeIf { it == StatusCode.LOGINED } } }

    private fun Activity.shows(vararg text: String) = try {
        // idle(50) on each poll advances the clock so posted UI work runs between checks; on a
        // timeout the screen is passed to show before the same exception is rethrown.
        waitFor(text.joinToString()) { idle(50); texts(this).takeIf { it.containsAll(text.toList()) } }
    } catch (e: IllegalStateException) { show(this); throw e }

    /** Waits until each text is part of something the screen shows. */
    private fun Activity.says(vararg text: String) = try {
        // Matches parts of texts, so a chat line shown with a sender prefix, such as "：老师好", still
        // counts.
        waitFor(text.joinToString()) { idle(50); texts(this).takeIf { t -> text.all { w -> t.any { it.contains(w) } } } }
    } catch (e: IllegalStateException) { show(this); throw e }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun Activity.tap(text: String) {
        var v: View? = waitFor(text) { window.decorView.find(text) }
        // Walks up to the nearest ancestor with a click listener.
        while (!v!!.hasOnClickListeners()) v = v.parent as? View
        tap(v)
    }

    /**
     * Asks for up to 20 messages of the team session in the QUERY_OLD direction from an empty
     * anchor; the test expects them in the order they were sent.
     */
    private fun history(team: String) = NIMClient.getService(MsgService::class.java).queryMessageListEx(
        MessageBuilder.createEmptyMessage(team, SessionTypeEnum.Team, 0), QueryDirectionEnum.QUERY_OLD, 20, true)

    @Test
    fun shopChatShowsHistorySendsAndReceivesACourseCard() {
        main()
        NIMClient.deliver(SessionTypeEnum.Team, "shop501", "t1", "王老师", "欢迎咨询", null, null)
        val shop = open(ShopPageActivity::class.java, Intent().putExtra("orgId", 501L))
        shop.shows("星火设计学院")
        tap(shop.findViewById<View>(R.id.shop_change_im_rl)!!)
        val chat = follow() as MessageActivity
        chat.shows("shop501", "欢迎咨询")
        chat.findViewById<EditText>(R.id.nim_message_input)!!.setText("有优惠吗")
        tap(chat.findViewById<View>(R.id.nim_message_send)!!)
        chat.shows("有优惠吗")
        NIMClient.deliver(SessionTypeEnum.Team, "shop501", "t1", "王老师", "请看这门课", course, null)
        chat.shows("欢迎咨询", "有优惠吗", "雅思口语冲刺", "¥199")
        var sent: List<String>? = null
        // The callback arrives later; sent stays null until then, and waitFor polls it.
        history("shop501").setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                sent = result?.map { it.content ?: "" }
            }
        })
        // The user's own message sits between the two received ones, in send order.
        assertEquals(listOf("欢迎咨询", "有优惠吗", "请看这门课"), waitFor("history") { sent })
        NIMClient.deliver(SessionTypeEnum.Team, "shop501", "t1", "王老师", "资料", """{"msgType":"501","html":"资料在群文件里"}""", null)
        chat.shows("资料在群文件里") // a link message without an address still shows its text
    }

    @Test
    fun couponCardInAChatIsReceived() {
        NIMClient.deliver(SessionTypeEnum.P2P, "t3", "t3", "赵老师", "送你一张券",
            """{"msgType":"601","accid":"t3","nickname":"赵老师","msg":{"couponId":2,"courseTitle":"环球英语店铺券","deductionPercentage":"20","useLimitAmount":0}}""", null)
        val main = main()
        tap(main.findViewById(R.id.main_message_icon)!!)
        var row = waitFor("the chat") { idle(50); main.window.decorView.find("赵老师") }
        // The name text itself takes no clicks, so the walk climbs to the clickable conversation
        // row.
        while (!row.hasOnClickListeners()) row = row.parent as View
        tap(row)
        val chat = follow()
        chat.shows("环球英语店铺券", "领取")
        tap(chat.findViewById(R.id.tv_btn)!!)
        // users.values.last() is the user added in start(); the card's couponId 2 keys the
        // receipt.
        waitFor("coupon received") { backend.store.couponReceivers[2L]?.takeIf { backend.store.users.values.last().uid in it } }
    }

    @Test
    fun messageTabListsConversationsWithUnreadCounts() {
        NIMClient.deliver(SessionTypeEnum.P2P, "t2", "t2", "李老师", "第一条", null, null)
        NIMClient.deliver(SessionTypeEnum.P2P, "t2", "t2", "李老师", "上课啦", null, null)
        val main = main()
        tap(main.findViewById<View>(R.id.main_message_icon)!!)
        // "2" is the unread count of the two messages delivered before the app opened.
        main.shows("消息", "李老师", "上课啦", "2")
        main.tap("上课啦")
        follow().shows("李老师", "第一条", "上课啦")
    }

    /** Enters the free live class as its study page does. */
    private fun room(filter: Map<String, Any> = emptyMap()): ChatRoomNewActivity {
        // Sticky events left by an earlier room would otherwise be replayed into this one.
        EventBus.getDefault().removeAllStickyEvents()
        // Cleared so liveClass(1012) is built fresh and the filter is merged into unchanged
        // settings.
        backend.store.liveClasses.clear()
        backend.store.liveClass(1012).settings["trashFilterSetting"]!!.putAll(filter)
        // The kit's helpers keep the application statically, so they are pointed at this test's
        // one.
        Utils.init(RuntimeEnvironment.getApplication())
        val user = backend.store.users.values.last()
        // The user must own course 1012 for its study page to list the lesson.
        user.courses.add(1012)
        UserInfoHelper.imAccount = "u${user.uid}"
        UserInfoHelper.imToken = "im${user.uid}"
        // Granted up front so the room's check for it passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val study = open(CourseStudyActivity::class.java, Intent().putExtra("goodsId", 1012L))
        var row = waitFor("lesson") { study.window.decorView.find("入门第2讲") }
        // Climbs from the lesson title to the row that holds its study button.
        while (row.findViewById<View>(R.id.study_btn) == null) row = row.parent as View
        Thread.sleep(1100) // taps closer than a second apart count as one
        tap(row.findViewById<View>(R.id.study_btn)!!)
        // The interaction tab showing marks the room as loaded.
        return (follow() as ChatRoomNewActivity).apply { inRoom = this; shows("互动") }
    }

    private fun ChatRoomNewActivity.say(text: String) {
        findViewById<EditText>(Live.id.editTextMessage)!!.setText(text)
        tap(findViewById<View>(Live.id.buttonSendMessage)!!)
    }

    @Test
    fun chatInTheLiveRoom() {
        val room = room()
        room.say("老师好")
        val live = backend.store.liveClass(1012)
        NIMClient.deliver(SessionTypeEnum.ChatRoom, live.chatroomId, live.teacher, "王老师", "同学们好", null, null)
        // The user's own line shows with a prefix ending in the full-width colon; the teacher's
        // with the teacher's name.
        room.says("：老师好", "王老师：同学们好")
    }

    @Test
    fun flowersAndPlusOne() {
        val room = room()
        // room() has just tapped the study button, so without this wait the flower tap would fall
        // inside the one-second guard and be lost.
        Thread.sleep(1100)
        tap(room.findViewById<View>(Live.id.iv_send_flower)!!)
        room.says("你送了老师一朵鲜花")
        tap(room.findViewById<View>(Live.id.iv_send_one)!!)
        // The plus-one sends "1", shown after the sender prefix as "：1".
        room.says("你送了老师一朵鲜花", "：1")
    }

    @Test
    fun privateChatWithTheTeacherFromTheLiveRoom() {
        val room = room()
        val teacher = backend.store.liveClass(1012).teacher
        NIMClient.deliver(SessionTypeEnum.P2P, teacher, teacher, "王老师", "有问题可以私聊我", null, null)
        room.says("有问题可以私聊我")
        tap(room.findViewById<View>(Live.id.teacher_msg_layout)!!)
        val im = follow()
        im.shows("王老师", "有问题可以私聊我")
        im.findViewById<EditText>(R.id.nim_message_input)!!.setText("老师，第二题怎么做")
        tap(im.findViewById<View>(R.id.nim_message_send)!!)
        NIMClient.deliver(SessionTypeEnum.P2P, teacher, teacher, "王老师", "先看例题", null, null)
        im.shows("有问题可以私聊我", "老师，第二题怎么做", "先看例题")
    }

    @Test
    fun tappingAnImageInTheLiveChatShowsItUntilClosed() {
        val room = room()
        val live = backend.store.liveClass(1012)
        // The image is served from the test backend.
        val url = backend.url() + "img/board.png"
        NIMClient.deliver(SessionTypeEnum.ChatRoom, live.chatroomId, live.teacher, "王老师", "",
            """{"msgType":"401","accid":"${live.teacher}","url":"$url"}""", null)
        var v: View = waitFor("image") { room.findViewById(Live.id.message_item_thumb_thumbnail) }
        room.says("王老师")
        // The thumbnail itself takes no clicks, so the walk climbs to the clickable row.
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
        val viewer = follow() as ShowImageActivity
        assertEquals(url, viewer.intent.getStringExtra("url"))
        assertTrue(viewer.findViewById<View>(Live.id.photo_view)!!.isShown)
        tap(viewer.findViewById<View>(Live.id.iv_back)!!)
        assertTrue(viewer.isFinishing)
    }

    @Test
    fun liveRoomThrottlesTexts() {
        // Turns on the global filter with msgFrequency 5 for this room.
        val room = room(mapOf("openGlobalFilter" to true, "msgFrequency" to 5))
        room.say("第一句")
        room.say("第二句")
        // the second text is refused within the 5 s and stays in the box
        assertEquals("第二句", room.findViewById<EditText>(Live.id.editTextMessage)!!.text.toString())
        // The refused text never reaches the chat as a line.
        assertFalse(texts(room).any { it.contains("：第二句") })
    }
}
