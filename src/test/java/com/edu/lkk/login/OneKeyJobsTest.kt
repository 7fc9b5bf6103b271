/*
 * Covers login routes outside the password screens: one-key login with the SIM's number, and
 * approving a PC login by scanning its QR code. QR codes are registered in the store under their
 * URL, and each Store.Qrcode's status, expiry and tokens are read after the screens act on them.
 * ScanLoginActivity is reached either through the real scan path, from the Mine tab through
 * CaptureActivity and back, or opened directly with QR_URL. Its dialog hint tells the refusals
 * apart.
 */
package com.edu.lkk.login

import android.Manifest
import android.app.Activity
import android.content.ContextWrapper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.auth.theme.OneKeyLoginActivity
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.MyApp
import com.edu.lkk.R
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.view.LoginActivity
import com.edu.lkk.login.view.ScanLoginActivity
import com.edu.lkk.mine.view.MineFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.out.proxy.yjyz.YJYZ
import com.selmetia.zxing.CaptureActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class OneKeyJobsTest : AppTest() {

    /**
     * Depth-first search for the first shown view that the predicate accepts.
     */
    private fun find(v: View, match: (View) -> Boolean): View? = when {
        match(v) && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), match) }
        else -> null
    }

    private fun Activity.tap(id: Int) = tap(findViewById<View>(id)!!)

    /**
     * Creates and signs in a user named "scan" plus the phone's last four digits, and returns it
     * so tests can compare uids.
     */
    private fun loginAs(phone: String): Store.User = backend.store.addUser(phone, "scan" + phone.takeLast(4), "扫码者").also {
        UserInfoHelper.token = backend.store.login(it)
        UserInfoHelper.userUID = it.uid.toString()
    }

    /** A login QR code as a PC shows it. */
    private fun pcQrcode(name: String, expired: Boolean = false): Pair<String, Store.Qrcode> =
        ("https://pc.example/qrlogin?code=$name" to Store.Qrcode().apply { if (expired) expires = 0 })
            .also { backend.store.qrcodes[it.first] = it.second }

    private fun scanLogin(uri: String) =
        open(ScanLoginActivity::class.java, android.content.Intent().putExtra(ScanLoginActivity.QR_URL, uri))

    /** The hint that [page] shows in its dialog. */
    private fun hint(page: Activity): String? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && (it.context as ContextWrapper).baseContext == page }?.findViewById<TextView>(R.id.tv_scan_hint)?.text?.toString()

    @Test
    fun oneKeyLoginWithTheSimsNumber() {
        UserInfoHelper.clear()
        val sim = shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager::class.java))
        // The SIM operator and number are set before lazyInit starts the one-key service, and the
        // test waits until YJYZ reports that login is supported.
        sim.setSimOperator("46001")
        sim.setLine1Number("18612345678")
        MyApp.application.lazyInit()
        waitFor("the one-key service") { YJYZ.isSupportLogin().takeIf { it } }
        val login = open(LoginActivity::class.java)
        login.tap(R.id.iv_check)
        login.tap(R.id.btn_login_phone)
        val page = follow() as OneKeyLoginActivity
        waitFor("the masked number") { texts(page).takeIf { "186****5678" in it } }
        // The page's agreement box must be ticked before 本机号码登录 signs the user in.
        tap(find(page.window.decorView) { it is CheckBox }!!)
        tap(find(page.window.decorView) { it is TextView && it.text.toString() == "本机号码登录" }!!)
        waitFor("login") { UserInfoHelper.isLogin().takeIf { it } }
        // The new account is named 用户 plus the last four digits, 5678, and its phone is stored
        // with the 86- prefix.
        assertEquals("用户5678", UserInfoHelper.nickName)
        assertEquals("86-18612345678", backend.store.users[UserInfoHelper.userUID.toLong()]!!.phone)
        waitFor("the login screen closes") { login.isFinishing.takeIf { it } }
        // The login screen closes with RESULT_OK once one-key login succeeds.
        assertEquals(Activity.RESULT_OK, shadowOf(login).resultCode)
    }

    @Test
    fun logInOnThePcByScanningItsQrCode() {
        val me = loginAs("86-13800000032")
        val (uri, qr) = pcQrcode("shown")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, MineFragment()).commitNow()
        show(host)
        // The QR button starts the scanner for a result. The scanner is opened by hand with that
        // intent and given the decoded PC URL, and its result is handed back to the host, which
        // then starts the confirm page.
        host.tap(R.id.mine_qr_code)
        val scan = shadowOf(host).nextStartedActivityForResult
        val camera = open(CaptureActivity::class.java, scan.intent)
        camera.handleDecode(Result(uri, null, null, BarcodeFormat.QR_CODE), null, 1f)
        shadowOf(host).receiveResult(scan.intent, Activity.RESULT_OK, shadowOf(camera).resultIntent)
        val confirm = follow() as ScanLoginActivity
        // A non-empty temp token means the scan reached the store, which has then set the code's
        // status to 2; confirming moves it to 5 and gives the PC a token of this user.
        waitFor("scanned") { confirm.mainViewModel.mTempToken.ifEmpty { null } }
        assertEquals(2, qr.status)
        confirm.tap(R.id.btn_login)
        waitFor("the PC logged in") { confirm.isFinishing.takeIf { it } }
        assertEquals(5, qr.status)
        assertEquals(me.uid, backend.store.userOf(qr.pcToken)!!.uid)
    }

    @Test
    fun expiredQrCodesAreRefused() {
        loginAs("86-13800000033")
        val old = scanLogin(pcQrcode("old", expired = true).first)
        waitFor("expired") { hint(old)?.takeIf { it == "二维码已过期，请重新扫码登录" } }
        val (uri, qr) = pcQrcode("late")
        val confirm = scanLogin(uri)
        waitFor("scanned") { confirm.mainViewModel.mTempToken.ifEmpty { null } }
        // Expiring the code after the scan checks that confirming looks at the expiry again.
        qr.expires = 0
        confirm.tap(R.id.btn_login)
        waitFor("expired at login") { hint(confirm)?.takeIf { it == "二维码已过期，请重新扫码登录" } }
        // A code already at status 2 with an expiry that never passes must be refused with a
        // different hint from an expired one.
        val taken = pcQrcode("taken").also { it.second.status = 2; it.second.expires = Long.MAX_VALUE }
        val other = scanLogin(taken.first)
        waitFor("scanned on another phone") { hint(other)?.takeIf { it == "二维码已失效，请重新扫码登录" } }
        // Neither refused code may have received a PC token or a temp token.
        assertTrue(qr.pcToken == null && taken.second.tempToken == null)
    }
}
