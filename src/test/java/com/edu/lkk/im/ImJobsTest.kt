package com.edu.lkk.im

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.edu.lkk.AppTest
import com.edu.lkk.MyApp
import com.edu.lkk.R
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
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

@Config(qualifiers = "h1600dp", instrumentedPackages = ["com.tencent.mm.opensdk"])
class ImJobsTest : AppTest() {

    private val course = """{"msgType":"603","accid":"t1","nickname":"王老师","msg":{"courseTitle":"雅思口语冲刺","price":199,"cover":""}}"""

    /** The privacy policy was accepted (the app then starts IM and its cards); a user logs in and opens the app. */
    @Before
    fun start() {
        MyApp.application.lazyInit()
        UserInfoHelper.token = backend.store.login(backend.store.addUser("13900000077", "im0001", "学员"))
    }

    /** The IM service outlives a test: the user logs out of it. */
    @After
    fun logout() = NIMClient.getService(AuthService::class.java).logout()

    private fun main(): MainActivity = open(MainActivity::class.java)
        .apply { waitFor<StatusCode>("IM login") { NIMClient.getStatus().takeIf { it == StatusCode.LOGINED } } }

    private fun Activity.shows(vararg text: String) = try {
        waitFor(text.joinToString()) { idle(50); texts(this).takeIf { it.containsAll(text.toList()) } }
    } catch (e: IllegalStateException) { show(this); throw e }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun Activity.tap(text: String) {
        var v: View? = waitFor(text) { window.decorView.find(text) }
        while (!v!!.hasOnClickListeners()) v = v.parent as? View
        v.performClick()
        idle()
    }

    private fun history(team: String) = NIMClient.getService(MsgService::class.java).queryMessageListEx(
        MessageBuilder.createEmptyMessage(team, SessionTypeEnum.Team, 0), QueryDirectionEnum.QUERY_OLD, 20, true)

    @Test
    fun j21_shopChatShowsHistorySendsAndReceivesACourseCard() {
        main()
        NIMClient.deliver(SessionTypeEnum.Team, "shop501", "t1", "王老师", "欢迎咨询", null, null)
        val shop = open(ShopPageActivity::class.java, Intent().putExtra("orgId", 501L))
        shop.shows("星火设计学院")
        shop.findViewById<View>(R.id.shop_change_im_rl)!!.performClick()
        val chat = follow() as MessageActivity
        chat.shows("shop501", "欢迎咨询")
        chat.findViewById<EditText>(R.id.nim_message_input)!!.setText("有优惠吗")
        chat.findViewById<View>(R.id.nim_message_send)!!.performClick()
        chat.shows("有优惠吗")
        NIMClient.deliver(SessionTypeEnum.Team, "shop501", "t1", "王老师", "请看这门课", course, null)
        chat.shows("欢迎咨询", "有优惠吗", "雅思口语冲刺", "¥199")
        var sent: List<String>? = null
        history("shop501").setCallback(object : RequestCallbackWrapper<List<IMMessage>>() {
            override fun onResult(code: Int, result: List<IMMessage>?, exception: Throwable?) {
                sent = result?.map { it.content ?: "" }
            }
        })
        assertEquals(listOf("欢迎咨询", "有优惠吗", "请看这门课"), waitFor("history") { sent })
    }

    @Test
    fun j26_messageTabListsConversationsWithUnreadCounts() {
        NIMClient.deliver(SessionTypeEnum.P2P, "t2", "t2", "李老师", "第一条", null, null)
        NIMClient.deliver(SessionTypeEnum.P2P, "t2", "t2", "李老师", "上课啦", null, null)
        val main = main()
        main.findViewById<View>(R.id.main_message_icon)!!.performClick()
        main.shows("消息", "李老师", "上课啦", "2")
        main.tap("上课啦")
        follow().shows("李老师", "第一条", "上课啦")
    }
}
