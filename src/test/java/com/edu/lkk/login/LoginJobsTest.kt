package com.edu.lkk.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.view.LoginActivity
import com.edu.lkk.login.view.LoginCodeActivity
import com.edu.lkk.login.view.LoginPhoneActivity
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.login.widget.ExpandEdittext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class LoginJobsTest : AppTest() {

    @Before
    fun loggedOut() = UserInfoHelper.clear()

    private fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    private fun Activity.tap(id: Int) = view<View>(id).performClick().also { idle() }

    private fun Activity.type(id: Int, text: String) =
        view<ExpandEdittext>(id).getEditContainer().setText(text).also { idle() }

    /** Types the code the phone received into the code boxes, as a paste. */
    private fun Activity.typeCode(code: String) =
        view<CodeInputView>(R.id.code_input_view).getFirstEdit().setText(code).also { idle() }

    private fun smsOf(phone: String, type: Int) = backend.store.sms["$phone#$type"]!!.code

    private fun toasted(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    @Test
    fun j26_loginHomeOffersOneKeyWeChatQqAndFallsBackToPhoneLogin() {
        val login = open(LoginActivity::class.java)
        login.tap(R.id.btn_login_phone)
        toasted("请先阅读并同意《用户协议》《隐私政策》")
        login.tap(R.id.iv_check)
        login.tap(R.id.bt_weixin)
        toasted("授权失败,请先安装微信")
        login.tap(R.id.qq_login)
        toasted("授权失败，请先安装qq")
        toasted("获取用户信息失败!")
        login.tap(R.id.btn_login_phone)
        assertTrue(follow() is LoginPhoneActivity)
    }

    @Test
    fun j27_phoneAndSmsCodeLogin() {
        val phone = open(LoginPhoneActivity::class.java)
        phone.type(R.id.edit_phone, "13800000001")
        val code = follow() as LoginCodeActivity
        assertTrue(texts(code).contains("短信已经发送至+86 138****0001"))
        code.typeCode(smsOf("86-13800000001", 1))
        waitFor("login") { UserInfoHelper.isLogin().takeIf { it } }
        assertEquals("用户0001", UserInfoHelper.nickName)
    }
}
