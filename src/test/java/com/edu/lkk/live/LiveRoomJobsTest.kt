package com.edu.lkk.live

import android.Manifest
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.MyApp
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.R
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity
import com.netease.nim.uikit.chatroom.module.CourseBean
import com.netease.nim.uikit.chatroom.module.LiveRoomInfo
import org.junit.Assert.assertEquals
import org.junit.Before
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class LiveRoomJobsTest : AppTest() {

    private lateinit var user: Store.User
    private val live get() = backend.store.liveRoom

    @Before
    fun loggedIn() {
        user = backend.store.addUser("13900000011", "live01", "小李")
        UserInfoHelper.token = backend.store.login(user)
        UserInfoHelper.saveImInfo("u${user.uid}", "im${user.uid}", "local")
        // the privacy policy was accepted before: IM and the kit's message cards are started
        (RuntimeEnvironment.getApplication() as MyApp).lazyInit()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // TEMP
        backend.on("GET", "api/livegateway/app/getMsgFilterConfig") { mapOf(
            "functionSetting" to mapOf("allowMic" to true, "enableAccusation" to true),
            "giftSetting" to mapOf("globalStatus" to 1, "roomStatus" to 1, "status" to 1),
            "miniCourseSetting" to mapOf("enableIntegral" to true, "integralRule" to "看课得积分", "mainTitle" to "积分购课"),
            "marqueeSetting" to mapOf("content" to "跑马灯", "enableStatus" to "1", "fontColor" to "#FF0000", "fontSize" to "14", "playSpeed" to "1"),
            "trashFilterSetting" to mapOf("addOneLimit" to 3, "flowerLimit" to 3),
            "wordingSetting" to mapOf("notice" to "今晚八点上课", "url" to "")) }
    }

    /** Enters the room with what the entry chain hands over. */
    private fun room(vip: Boolean = false): ChatRoomNewActivity {
        val info = LiveRoomInfo().apply {
            roomid = "7001"; classId = "301"; goodsId = "1011"; organId = "1"; chapterId = "11"
            liveRoomToken = "lrt"; classroomToken = "crt"; courseType = "1"; permission = "1"; isPush = true
        }
        val course = CourseBean().apply { goodsId = "1011"; classId = "301"; title = "雅思阅读精讲"; desc = "从零开始的阅读课" }
        ChatRoomNewActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get(), info, vip, course)
        return (follow() as ChatRoomNewActivity).also { idle(500) }
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps what shows the text, in the showing dialog or else the screen: the nearest view taking clicks. */
    private fun Activity.tap(text: String) {
        var v: View? = waitFor(text) { dialog()?.window?.decorView?.find(text) ?: window.decorView.find(text) }
        while (!v!!.hasOnClickListeners() && v.parent !is AdapterView<*> && v.parent is View) v = v.parent as View?
        (v.parent as? AdapterView<*>)?.let { it.performItemClick(v, it.getPositionForView(v), 0) } ?: v.performClick()
        idle()
    }

    private fun Activity.tap(id: Int) = (dialog()?.findViewById(id) ?: findViewById<View>(id))!!.performClick().also { idle() }

    private fun dialogShows(vararg text: String) =
        waitFor(text.joinToString()) { texts(dialog()?.window?.decorView).takeIf { it.containsAll(text.toList()) } }

    private fun Activity.shows(vararg text: String) =
        waitFor(text.joinToString()) { texts(this).takeIf { it.containsAll(text.toList()) } }

    @Test
    fun j9_sendAGiftForPointsAndSeeItInTheRoom() {
        live.points[user.uid] = 20
        val a = room()
        a.tap(R.id.rl_gift)
        dialogShows("20", "鲜花", "掌声", "火箭")
        a.tap("鲜花")
        a.tap(R.id.tv_gift_send)
        waitFor("points spent") { live.pointsOf(user.uid).takeIf { it == 19L } }
        val reward = a.findViewById<ViewGroup>(R.id.ll_gift_content)!!
        println("DBG loaders " + backend.javaClass.classLoader + " " + NIMClient::class.java.classLoader)
        NIMClient.deliver(SessionTypeEnum.ChatRoom, "7001", "u99", "小王", null,
            "{\"msgType\":613,\"msgId\":\"m1\",\"msg\":{\"uid\":\"u99\",\"nickname\":\"小王\",\"id\":\"2\",\"name\":\"掌声\",\"number\":3,\"doubleHitNum\":1,\"integral\":5,\"sign\":0,\"document\":\"\",\"canShow\":1}}", null)
        println("DBG " + waitFor("my gift shown") { texts(reward).takeIf { it.isNotEmpty() } })
        show(a)
    }
}
