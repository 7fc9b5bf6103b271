/*
 * Robolectric tests drive the course detail, package, coupon sheet, checkout page, in-app browser
 * and study screens against the in-process backend store. Each test works as a freshly added,
 * logged-in user. The view helpers find a shown TextView by its exact text and tap the nearest
 * ancestor that takes clicks. They also wait for text or started screens, and read the URL or
 * JavaScript bridge of the first WebView on a screen. Assertions check both what the screens show
 * and what the store recorded.
 */
package com.edu.lkk.course

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import backend.OrderStore
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.course.view.GoodsCourseDetailActivity
import com.edu.lkk.course.view.PackagesCourseDetailActivity
import com.edu.lkk.h5.WebViewActivity
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.login.view.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowToast

/** A tall screen, so that whole course pages are laid out at once. */
@Config(qualifiers = "h1600dp")
class CourseJobsTest : AppTest() {

    /**
     * Set anew before every test; its uid is what the coupon and order records are checked
     * against.
     */
    private lateinit var user: Store.User

    @Before
    fun loggedIn() {
        user = backend.store.addUser("13900000001", "course01", "学员")
        // The app reads the token from UserInfoHelper, and the checkout and browser URLs are
        // expected to end with it.
        UserInfoHelper.token = backend.store.login(user)
    }

    private fun goods(id: Long) = open(GoodsCourseDetailActivity::class.java, Intent().putExtra("goodsId", id))

    /**
     * Depth-first, in child order, so the earliest shown TextView in the tree whose whole text
     * equals the argument wins; hidden views are skipped so text on unselected tabs does not
     * match.
     */
    private fun View.find(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).find(text) }
        else -> null
    }

    /** Taps what shows the text: the nearest view that takes clicks, as a finger would. */
    private fun View.tap(text: String) {
        var v: View? = waitFor(text) { find(text) }
        // Walks up to the nearest ancestor with a click listener; if none has one, v becomes null
        // and the !! fails the test.
        while (!v!!.hasOnClickListeners()) v = v.parent as? View
        tap(v)
    }

    private fun Activity.tap(text: String) = window.decorView.tap(text)

    private fun Activity.shows(vararg text: String) =
        waitFor(text.joinToString()) { texts(this).takeIf { it.containsAll(text.toList()) } }

    /**
     * nextStartedActivity takes the next intent off the queue, so successive calls match
     * successive screen starts in order.
     */
    private fun started(): Intent = waitFor("a started screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }

    private fun toasted(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    /**
     * Depth-first search for the first WebView under this view, or null if there is none.
     */
    private fun View.web(): WebView? = this as? WebView ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).web() } }

    private fun Activity.url(): String = shadowOf(window.decorView.web()).lastLoadedUrl

    /**
     * The page's script reaches the app through the interface registered as "native_interface";
     * the cast lets the tests call its methods as that script would.
     */
    private fun Activity.bridge() = shadowOf(window.decorView.web()).getJavascriptInterface("native_interface") as WebViewActivity.JsInterface

    /**
     * Drives onResume directly so the screen reloads what changed in the store while it was away,
     * then idles so the posted work runs.
     */
    private fun Activity.resume() = ShadowInstrumentation.getInstrumentation().callActivityOnResume(this).also { idle() }

    @Test
    fun courseDetailShowsIntroServicesSyllabusAndGoesToCheckout() {
        val detail = goods(1011)
        detail.shows("雅思阅读精讲", "雅思阅读精讲，从零开始", "本课包含2项服务，共36次服务", "课程直播", "第1章 入门", "立即购买")
        tap(detail.findViewById(R.id.course_catalogue_tv)!!)
        // The catalogue tab is the third, index 2.
        assertEquals(2, detail.mainViewModel.tabIndex.value)
        detail.tap("第1章 入门")
        detail.shows("第1节 入门第1讲", "第2节 入门第2讲")
        detail.tap("立即购买")
        val checkout = follow()
        // The checkout URL carries the goods id, isReserve=0, native_type=2 and the logged-in
        // user's token.
        assertTrue(checkout.url().contains("pages/order/index?goodsId=1011&isReserve=0&native_type=2&token=${UserInfoHelper.token}"))
        detail.tap("店铺")
        // Goods 1011 belongs to shop 502, so the shop tap starts a screen with that orgId.
        assertEquals("502", started().extras!!.get("orgId").toString())
    }

    @Test
    fun packageListsItsCoursesAndOpensOne() {
        val pack = open(PackagesCourseDetailActivity::class.java, Intent().putExtra("goodsId", 1010L))
        pack.shows("套餐介绍", "包含课程", "包含2门课程", "雅思阅读精讲", "雅思写作批改", "立即购买")
        pack.tap("雅思阅读精讲")
        assertEquals(1011L, (follow() as GoodsCourseDetailActivity).intent.getLongExtra("goodsId", 0))
        pack.tap("立即购买")
        assertTrue(follow().url().contains("pages/order/index?packageGoodsId=1010&isReserve=0"))
    }

    @Test
    fun receiveACouponThenUseIt() {
        val detail = goods(1011)
        detail.tap("雅思阅读立减券")
        val sheet = waitFor("coupon sheet") { dialog() }.window!!.decorView
        assertTrue("20.0" in texts(sheet)) // 2000 fen
        sheet.tap("立即领取")
        toasted("领取成功")
        assertTrue(backend.store.couponReceivers[1L]!!.contains(user.uid))
        sheet.tap("去使用")
        assertEquals(1011L, started().getLongExtra("goodsId", 0))
    }

    @Test
    fun checkoutPagePaysAndTheCourseOpensForStudy() {
        val detail = goods(1011)
        detail.tap("立即购买")
        val checkout = follow()
        // The order is paid in the store before the bridge reports success, so the detail page
        // finds it paid when it is resumed.
        backend.store.pay(backend.store.order(user, 1011))
        checkout.bridge().JsCallPaySucceed("{}")
        idle()
        assertEquals(Activity.RESULT_OK, shadowOf(checkout).resultCode)
        checkout.onBackPressed()
        assertTrue(checkout.isFinishing)
        detail.resume()
        // After payment the main button offers study instead of buying.
        detail.shows("去学习")
    }

    @Test
    fun reportAndComplainOpenTheirPagesForTheShopAndGoods() {
        val detail = goods(1011)
        detail.shows("雅思阅读精讲")
        detail.tap("更多")
        waitFor("menu") { dialog() }.window!!.decorView.tap("举报")
        assertTrue(follow().url().contains("pages/afterSale/report?orgId=502&native_type=2&token="))
        detail.tap("更多")
        waitFor("menu") { dialog() }.window!!.decorView.tap("投诉")
        assertTrue(follow().url().contains("pages/afterSale/complaint?goodsId=1011&native_type=2&token="))
    }

    @Test
    fun browserLoadsTheAddressWithTokenAndTheBridgeOpensAppPages() {
        val web = open(WebViewActivity::class.java, Intent().putExtra(WebViewActivity.URL, "m.example/pages/myOrder/index"))
        assertEquals("https://m.example/pages/myOrder/index?native_type=2&token=${UserInfoHelper.token}", web.url())
        // params is itself a JSON string inside the JSON; its goodsId "1003" arrives as the long
        // extra 1003.
        web.bridge().JsCallAppPage("""{"className":"/course/goods","params":"{\"goodsId\":\"1003\"}"}""")
        assertEquals(1003L, started().getLongExtra("goodsId", 0))
        web.bridge().JsCallToLogin(null)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        web.bridge().JsCallOnceStudy(null)
        idle()
        assertTrue(web.isFinishing)
    }

    @Test
    fun enrolInAFreeCourseThenStudyItAndPickFromTheCatalogue() {
        goods(1012).tap("立即报名")
        val study = follow()
        study.shows("雅思写作批改", "入门第2讲 正在上课", "入门第1讲", "进阶第2讲")
        study.tap("目录")
        val catalogue = follow()
        catalogue.tap("入门第2讲")
        // The picked lesson comes back as a zero-based position: the first lesson would be 0, the
        // second 1.
        assertEquals(1, shadowOf(catalogue).resultIntent.getIntExtra("position", -1))
    }

    @Test
    fun mainButtonFollowsButtonStatus() {
        // The unpaid order is made before the page opens, so the button offers to pay and leads to
        // that order's number.
        val order = backend.store.order(user, 1008)
        val detail = goods(1008)
        detail.tap("立即支付")
        assertTrue(follow().url().contains("pages/order/index?orderNo=${order.orderNo}"))
        // A refund on the order turns the button to the refund-in-progress state, greyed out as
        // the disabled second child of the bottom bar.
        backend.store.orders.refunds.add(OrderStore.Refund().also { it.order = order })
        detail.resume()
        detail.shows("退款中")
        waitFor("greyed button") { detail.findViewById<ViewGroup>(R.id.course_detail_bottom_bar)!!.getChildAt(1).takeIf { !it.isEnabled } }
        goods(1003).tap("立即报名")
        waitFor("course opened") { backend.store.users[user.uid]!!.courses.takeIf { 1003L in it } }
        // Logged out, the pay button leads to the login screen instead.
        UserInfoHelper.clear()
        goods(1011).tap("立即支付")
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun loggedOutCouponReceiveOnlyToasts() {
        UserInfoHelper.clear()
        // Total of all coupon receipts before the tap, compared after to prove nothing was added.
        val received = backend.store.couponReceivers.values.sumOf { it.size }
        val detail = goods(1011)
        detail.tap("环球英语店铺券")
        waitFor("coupon sheet") { dialog() }.window!!.decorView.tap("立即领取")
        toasted("未登录")
        // Gives a late success toast time to appear before asserting there was none.
        idle(500)
        assertFalse(ShadowToast.showedToast("领取成功"))
        assertEquals(received, backend.store.couponReceivers.values.sumOf { it.size })
    }
}
