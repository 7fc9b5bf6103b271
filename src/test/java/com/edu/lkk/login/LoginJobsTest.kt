/*
 * Drives the login and account-safety screens under Robolectric against the in-memory
 * `backend.store`, so no real network or SMS is involved. Each test seeds users in the store,
 * opens a screen, and types or taps by view id or visible text. It then follows the next started
 * screen and checks a toast, the session kept in `UserInfoHelper`, or the user record in the
 * store. SMS codes and captchas are read back from the store rather than guessed, and `loginAs`
 * sets a session directly when a test starts past login.
 */
package com.edu.lkk.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.ext.halfMd5AndBase64
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.view.ChoiceAccountActivity
import com.edu.lkk.login.view.LoginActivity
import com.edu.lkk.login.view.LoginCodeActivity
import com.edu.lkk.login.view.LoginPhoneActivity
import com.edu.lkk.login.view.LoginPwdActivity
import com.edu.lkk.login.view.SetNewPwdActivity
import com.edu.lkk.login.widget.CodeInputView
import com.edu.lkk.login.widget.ExpandEdittext
import com.edu.lkk.mine.view.AccountSafeActivity
import com.edu.lkk.mine.view.LogoffActivity
import com.edu.lkk.wxapi.WXEntryActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class LoginJobsTest : AppTest() {

    /**
     * Runs before each test, so every screen opens with no session; tests that need one call
     * `loginAs`.
     */
    @Before
    fun loggedOut() = UserInfoHelper.clear()

    /**
     * The `!!` makes a wrong id fail at the lookup rather than later at a use of the view.
     */
    private fun <V : View> Activity.view(id: Int): V = findViewById<V>(id)!!

    private fun Activity.tap(id: Int) = tap(view<View>(id))

    /**
     * `ExpandEdittext` is written through the EditText from `getEditContainer()`; any other id is
     * cast to EditText. `idle()` follows because some screens act on the text alone: typing a full
     * phone number moves on to the code screen with no tap.
     */
    private fun Activity.type(id: Int, text: String) = view<View>(id).let {
        (if (it is ExpandEdittext) it.getEditContainer() else it as EditText).setText(text)
    }.also { idle() }

    /** Taps what shows [text] (or the row holding it) on the screen or in its dialog. */
    private fun tapText(root: View, text: String) {
        // `find` yields null until the text is on screen, so `waitFor` keeps retrying until the
        // label is drawn.
        var v: View? = waitFor(text) { find(root, text) }
        // Climbs to the nearest clickable ancestor, since a label often sits inside a clickable
        // row; if none is clickable, `v` ends null and `v!!` throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        tap(v!!)
    }

    /**
     * Depth-first and in child order, so the first exact whole-text match wins; a label such as
     * "+86" does not match longer text that contains it.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text -> v
        v is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Types a code into the code boxes as a paste: the one the phone received or the captcha shown. */
    private fun typeCode(root: View, code: String) =
        root.findViewById<CodeInputView>(R.id.code_input_view)!!.getFirstEdit().setText(code).also { idle() }

    /**
     * Codes are keyed by country prefix, phone and type. For example, `smsOf("13800000001", 1)`
     * reads `"86-13800000001#1"`. These tests use type 1 for code login, 2 for password reset, 3
     * for phone binding and 8 for cancelling an account.
     */
    private fun smsOf(phone: String, type: Int) = waitFor("sms") { backend.store.sms["86-$phone#$type"] }.code

    /**
     * `showedToast` returns a Boolean; `takeIf` turns false into null so `waitFor` keeps waiting.
     */
    private fun toasted(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    /**
     * Sets the session without any screen, using a token issued by the store and the uid as the
     * string the tests compare against.
     */
    private fun loginAs(user: Store.User) {
        UserInfoHelper.token = backend.store.login(user)
        UserInfoHelper.userUID = user.uid.toString()
    }

    @Test
    fun loginHomeOffersOneKeyWeChatQqAndFallsBackToPhoneLogin() {
        val login = open(LoginActivity::class.java)
        login.tap(R.id.btn_login_phone)
        // Nothing proceeds until the agreement box is checked; `iv_check` is tapped next.
        toasted("请先阅读并同意《用户协议》《隐私政策》")
        login.tap(R.id.iv_check)
        login.tap(R.id.bt_weixin)
        toasted("授权失败,请先安装微信")
        open(WXEntryActivity::class.java) // WeChat's answer may start it in a new process, before any login began
        login.tap(R.id.qq_login)
        toasted("授权失败，请先安装qq")
        // The QQ path ends in a second toast, for the user info it could not fetch.
        toasted("获取用户信息失败!")
        login.tap(R.id.btn_login_phone)
        assertTrue(follow() is LoginPhoneActivity)
    }

    @Test
    fun phoneAndSmsCodeLogin() {
        val phone = open(LoginPhoneActivity::class.java)
        // No button is tapped; entering the number is enough to open the code screen.
        phone.type(R.id.edit_phone, "13800000001")
        val code = follow() as LoginCodeActivity
        assertTrue(texts(code).contains("短信已经发送至+86 138****0001"))
        typeCode(code.window.decorView, smsOf("13800000001", 1))
        waitFor("login") { UserInfoHelper.isLogin().takeIf { it } }
        // A user created by phone login gets a nickname ending in the phone's last four digits,
        // here 0001.
        assertEquals("用户0001", UserInfoHelper.nickName)
    }

    @Test
    fun accountAndPasswordLogin() {
        // Passwords are stored as `halfMd5AndBase64()` of the plain text, so typed passwords are
        // checked in that form.
        backend.store.addUser("86-13800000002", "teacher01", "老师").password = "abc123456".halfMd5AndBase64()
        val login = open(LoginActivity::class.java)
        login.tap(R.id.account_login)
        val pwd = follow()
        // The account is typed with a capital T while stored as "teacher01", and login still
        // succeeds.
        pwd.type(R.id.edit_account, "Teacher01")
        pwd.type(R.id.edit_password, "abc123456")
        pwd.tap(R.id.btn_login)
        waitFor("login") { UserInfoHelper.isLogin().takeIf { it } }
        assertEquals("老师", UserInfoHelper.nickName)
        assertTrue(pwd.isFinishing)
    }

    @Test
    fun resetForgottenPasswordBySmsCode() {
        val user = backend.store.addUser("86-13800000003", "student03", "学生")
        val pwd = open(LoginPwdActivity::class.java)
        pwd.tap(R.id.tv_forget_password)
        val setPhone = follow()
        assertTrue(texts(setPhone).contains("忘记密码"))
        setPhone.type(R.id.edit_phone, "13800000003")
        val code = follow()
        typeCode(code.window.decorView, smsOf("13800000003", 2))
        // Type 2 is the reset code; a correct one opens the new-password screen.
        val newPwd = follow() as SetNewPwdActivity
        newPwd.type(R.id.edit_psd, "new123456")
        newPwd.tap(R.id.btn_ok)
        toasted("密码修改成功，请用新密码登录")
        // The store now holds the encoded new password, not the old one.
        assertEquals("new123456".halfMd5AndBase64(), user.password)
    }

    @Test
    fun bindPhoneThenChooseAmongItsAccounts() {
        val other = backend.store.addUser("86-13800000004", "alpha04", "甲")
        // This account has no phone, so a successful password login goes to the bind-phone screen
        // instead of completing.
        backend.store.addUser(null, "beta04", "乙").password = "abc123456".halfMd5AndBase64()
        val pwd = open(LoginPwdActivity::class.java)
        pwd.type(R.id.edit_account, "beta04")
        pwd.type(R.id.edit_password, "abc123456")
        pwd.tap(R.id.btn_login)
        val bind = follow()
        assertTrue(texts(bind).contains("绑定手机号"))
        bind.type(R.id.edit_phone, "13800000004")
        val code = follow()
        typeCode(code.window.decorView, smsOf("13800000004", 3))
        // After binding, the phone has two accounts, so a chooser opens.
        val choice = follow() as ChoiceAccountActivity
        // neither account is the phone's common one yet, so each row offers to make it so
        waitFor("the set-common label") { texts(choice).takeIf { "设为常用账号" in it } }
        tapText(choice.window.decorView, "甲")
        choice.tap(R.id.tv_sure)
        toasted("切换成功")
        // The session switches to the chosen account, not the one that logged in.
        assertEquals(other.uid.toString(), UserInfoHelper.userUID)
    }

    @Test
    fun pickCountryCodeForThePhone() {
        val phone = open(LoginPhoneActivity::class.java)
        tapText(phone.window.decorView, "+86")
        val area = follow()
        val list = area.view<ListView>(R.id.lv_area)
        // Waits until the adapter holds every zone in the store, so the wanted row is surely
        // bound.
        waitFor("zones") { list.adapter?.takeIf { it.count == backend.store.zones.size } }
        assertTrue(texts(area).contains("中国香港(+852)"))
        var row: View = find(list, "中国香港(+852)")!!
        // Climbs from the matched text to the list's direct child, the row itself.
        while (row.parent != list) row = row.parent as View
        tap(row)
        // The picked area is not returned on its own here, so the area screen's result intent is
        // handed back to the phone screen with request code 10.
        shadowOf(phone).receiveResult(area.intent, 10, shadowOf(area).resultIntent)
        assertTrue(texts(phone).contains("+852"))
    }

    @Test
    fun switchToAnotherAccountOfMyPhone() {
        val me = backend.store.addUser("86-13800000006", "gamma06", "丙")
        val other = backend.store.addUser("86-13800000006", "delta06", "丁")
        loginAs(me)
        val safe = open(AccountSafeActivity::class.java)
        // Checks that both the account name and the prefixed phone are shown before tapping.
        waitFor("account") { texts(safe).takeIf { "gamma06" in it && "86-13800000006" in it } }
        safe.tap(R.id.change_account)
        val change = follow()
        tapText(change.window.decorView, "丁")
        // Switching asks for confirmation in a dialog first.
        tapText(dialog()!!.window!!.decorView, "确定")
        toasted("切换成功")
        assertEquals(other.uid.toString(), UserInfoHelper.userUID)
    }

    @Test
    fun setAFirstPassword() {
        val me = backend.store.addUser("86-13800000007", "eps07", "戊")
        loginAs(me)
        val safe = open(AccountSafeActivity::class.java)
        // This label appears while the account has no password yet; `pwd` opens the screen that
        // sets one.
        waitFor("perfect") { texts(safe).takeIf { "完善密码" in it } }
        safe.tap(R.id.pwd)
        val set = follow()
        assertTrue(texts(set).contains("完善密码"))
        set.type(R.id.etPwd1, "abc123456")
        set.type(R.id.etPwd2, "abc123456")
        tapText(set.window.decorView, "完成")
        toasted("设置密码成功下次请使用新密码登录!")
        assertEquals("abc123456".halfMd5AndBase64(), me.password)
    }

    @Test
    fun cancelMyAccountWithAnSmsCode() {
        val me = backend.store.addUser("86-13800000008", "zeta08", "己")
        loginAs(me)
        val safe = open(AccountSafeActivity::class.java)
        waitFor("account") { texts(safe).takeIf { "zeta08" in it } }
        safe.tap(R.id.logoff)
        // Cancelling the account is confirmed in a dialog before the cancel screen opens.
        tapText(dialog()!!.window!!.decorView, "确定")
        val logoff = follow() as LogoffActivity
        logoff.type(R.id.edit_account, "13800000008")
        // The code must be requested first, since `smsOf` waits for the type 8 code the store
        // records.
        logoff.tap(R.id.btn_code)
        logoff.type(R.id.edit_code, smsOf("13800000008", 8))
        logoff.tap(R.id.btn_next)
        waitFor("cancelled") { logoff.isFinishing.takeIf { it } }
        assertFalse(UserInfoHelper.isLogin())
        // Cancelling both ends the session and removes the user from the store.
        assertFalse(backend.store.users.containsKey(me.uid))
    }

    @Test
    fun phoneAndCodeChecks() {
        val phone = open(LoginPhoneActivity::class.java)
        phone.tap(R.id.btn_code)
        toasted("手机号码不能为空")
        // A 10-digit number starting with 2 fails the phone-number format check.
        phone.type(R.id.edit_phone, "2380000000")
        phone.tap(R.id.btn_code)
        toasted("请输入正确的手机号码")
        phone.type(R.id.edit_phone, "13800000010")
        val code = follow()
        // Picks a code sure to differ from the real one: "4321" if the real code is "1234", else
        // "1234".
        typeCode(code.window.decorView, if (smsOf("13800000010", 1) == "1234") "4321" else "1234")
        waitFor("wrong code") { texts(code).takeIf { "验证码错误,请重新输入" in it } }
        loginAs(backend.store.addUser("86-13800000011", "eta11", "庚"))
        val logoff = open(LogoffActivity::class.java)
        // A 3-digit code fails the format check; with a 4-digit code, the 10-digit account then
        // fails the phone check.
        logoff.type(R.id.edit_code, "123")
        logoff.tap(R.id.btn_next)
        toasted("验证码格式错误")
        logoff.type(R.id.edit_code, "1234")
        logoff.type(R.id.edit_account, "1380000001")
        logoff.tap(R.id.btn_next)
        toasted("请输入正确的手机号")
    }

    @Test
    fun passwordRules() {
        backend.store.addUser(null, "theta12", "辛").password = "abc123456".halfMd5AndBase64()
        val pwd = open(LoginPwdActivity::class.java)
        // "th12" is four characters, below six; "abc" is outside 6 to 15; "abc1234567" has a valid
        // length but the wrong password.
        pwd.type(R.id.edit_account, "th12")
        pwd.tap(R.id.btn_login)
        toasted("账号长度为大于等于6位")
        pwd.type(R.id.edit_account, "theta12")
        pwd.type(R.id.edit_password, "abc")
        pwd.tap(R.id.btn_login)
        toasted("密码长度为6到15位")
        pwd.type(R.id.edit_password, "abc1234567")
        pwd.tap(R.id.btn_login)
        toasted("账号或密码错误")
        val newPwd = open(SetNewPwdActivity::class.java)
        // Ten letters with no digit break the new-password rule in the toast.
        newPwd.type(R.id.edit_psd, "abcdefghij")
        newPwd.tap(R.id.btn_ok)
        toasted("密码不少于9位字符，必须包含1个英文、1个数字")
    }

    @Test
    fun imageCaptchaWhenTheServerAsksForIt() {
        // Listing the phone in `captchaFor` makes the store demand an image captcha before it
        // sends an SMS.
        backend.store.captchaFor.add("86-13800000013")
        val phone = open(LoginPhoneActivity::class.java)
        phone.type(R.id.edit_phone, "13800000013")
        val captcha = waitFor("captcha dialog") { dialog()?.takeIf { it.findViewById<View>(R.id.code_input_view) != null } }
        // The newest captcha is the one shown; a wrong one is entered first, and the dialog stays
        // open with a fresh captcha.
        val shown = backend.store.captchas.values.last()
        typeCode(captcha.window!!.decorView, if (shown == "1234") "4321" else "1234")
        toasted("图形验证码错误")
        waitFor("new captcha") { captcha.isShowing.takeIf { it } }
        typeCode(captcha.window!!.decorView, backend.store.captchas.values.last())
        assertTrue(follow() is LoginCodeActivity)
    }
}
