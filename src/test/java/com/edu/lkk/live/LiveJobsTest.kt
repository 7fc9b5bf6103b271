package com.edu.lkk.live

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.course.view.CourseStudyActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.netease.nim.uikit.R
import com.netease.nim.uikit.chatroom.activity.ChatRoomNewActivity
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@Config(qualifiers = "h1600dp")
class LiveJobsTest : AppTest() {

    private lateinit var user: Store.User

    @Before
    fun loggedIn() {
        user = backend.store.addUser("13900000011", "live01", "学员")
        user.courses.add(1012)
        UserInfoHelper.token = backend.store.login(user)
        UserInfoHelper.imAccount = "u${user.uid}"
        UserInfoHelper.imToken = "im${user.uid}"
        UserInfoHelper.nickName = user.nickname
    }

    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    private fun Activity.shows(vararg text: String) =
        waitFor(text.joinToString()) { texts(this).takeIf { it.containsAll(text.toList()) } }

    private fun toasted(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    /** Opens the study page of the free live course and taps the study button of the lesson on now. */
    private fun enter(): ChatRoomNewActivity {
        val study = open(CourseStudyActivity::class.java, Intent().putExtra("goodsId", 1012L))
        study.shows("入门第2讲 正在上课")
        var row = study.window.decorView.find("入门第2讲")!!
        while (row.findViewById<View>(com.edu.lkk.R.id.study_btn) == null) row = row.parent as View
        row.findViewById<View>(com.edu.lkk.R.id.study_btn)!!.performClick()
        return follow() as ChatRoomNewActivity
    }

    @Test
    fun j1_enterALiveClassFromTheStudyPage() {
        val room = enter()
        room.shows("互动", "公告", "详情")
    }
}
