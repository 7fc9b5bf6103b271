/*
 * Robolectric tests that drive the home feed and the screens it opens: interest tabs, interest
 * editing, category actions, article and shop lists, search with sort and filter, the shop page,
 * first-run interests, search history and paging. Each test starts logged out; tests that need a
 * user call login, which adds one to backend.store and puts its token in UserInfoHelper. home
 * hosts HomeFragment in a bare AppCompatActivity. shows waits for texts to appear, and tap climbs
 * from a shown text to the view a finger would hit. The tall screen keeps every section laid out,
 * so its texts can be found.
 */
package com.edu.lkk.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.home.view.HomeFragment
import com.edu.lkk.home.view.InformationActivity
import com.edu.lkk.home.view.InterestSelectActivity
import com.edu.lkk.home.view.ShopRecommendationActivity
import com.edu.lkk.login.view.LoginActivity
import com.edu.lkk.main.view.AllSearchActivity
import com.edu.lkk.main.view.HomeActionActivity
import com.edu.lkk.main.view.SearchResultActivity
import com.edu.lkk.shop.view.ShopPageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** A tall screen, so that every section of a page is laid out at once. */
@Config(qualifiers = "w360dp-h9000dp")
class HomeJobsTest : AppTest() {

    /**
     * Runs before every test, so a token from an earlier test never carries over into this one.
     */
    @Before
    fun loggedOut() = UserInfoHelper.clear()

    /**
     * Phone numbers differ per user: with 3 users already stored, this one is "13900001003". The
     * user is returned, so callers can edit its interests before home() loads them.
     */
    private fun login() = backend.store.addUser("1390000" + (backend.store.users.size + 1000), "home", "学员")
        .also { UserInfoHelper.token = backend.store.login(it) }

    /**
     * setup() takes the activity to resumed, and commitNow() adds the fragment at once, so its
     * views exist when this returns.
     */
    private fun home(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        .also { it.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow() }

    /**
     * Waits until every given text is among the screen's texts; the joined texts name the wait.
     */
    private fun shows(screen: Activity, vararg seen: String) =
        waitFor(seen.joinToString()) { texts(screen).takeIf { it.containsAll(seen.toList()) } }

    /**
     * Yields the view and then its descendants, depth first and parent before child, so the first
     * match is the topmost one in layout order.
     */
    private fun views(view: View): Sequence<View> =
        sequenceOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Taps the view [id] nearest to the shown text (or the text's own clickable row), as a finger would. */
    private fun Activity.tap(text: String, id: Int = View.NO_ID, root: View = window.decorView) {
        // first() throws if no shown TextView has exactly this text.
        var v: View? = views(root).first { it.isShown && it is TextView && it.text.toString() == text }
        // Without an id, climbs to the first ancestor with a click listener. With an id, climbs to
        // the first ancestor whose subtree shows that id, so the tap lands on that row's own
        // button. If no ancestor fits, v ends null and the !! below throws.
        while (v != null && !(if (id == View.NO_ID) v.hasOnClickListeners() else v.findViewById<View>(id)?.isShown == true))
            v = v.parent as? View
        tap((if (id == View.NO_ID) v else v!!.findViewById(id))!!)
    }

    private fun Activity.click(id: Int) {
        tap(findViewById<View>(id)!!)
    }

    /**
     * Types the text and fires the keyboard's search action, then idles so the search it starts
     * can run.
     */
    private fun Activity.search(text: String) = findViewById<EditText>(R.id.search_input)!!.run {
        setText(text); onEditorAction(EditorInfo.IME_ACTION_SEARCH); idle()
    }

    /**
     * takeIf turns a false result into null, so waitFor keeps polling until a toast with exactly
     * this text has been shown.
     */
    private fun toasted(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    @Test
    fun homeFeedShowsItsSections() {
        shows(home(), "首页", "UI设计", "英语", "小编推荐", "设计师的一天", "新课推荐", "视觉设计基础",
            "星火设计学院", "环球英语", "精品推荐", "交互设计入门", "雅思口语7分")
    }

    @Test
    fun interestTabsListTheirCoursesAndFilterByLabel() {
        // The interest is added before home() builds the fragment, so the tab row is built with
        // it.
        login().interests.add(mapOf("categoryId" to 11L, "categoryName" to "UI设计", "categoryLevel" to 2))
        val home = home()
        // The search is limited to tl_cate so the tab is tapped, not the feed item with the same
        // text.
        shows(home, "UI设计").let { home.tap("UI设计", root = home.findViewById(R.id.tl_cate)!!) }
        shows(home, "交互设计", "视觉设计", "推荐课程", "交互原型实战", "配色与排版")
        home.tap("交互设计")
        // After the label is tapped, one course must stay and the other must be gone.
        waitFor("only 交互设计 courses") { texts(home).takeIf { "交互原型实战" in it && "配色与排版" !in it } }
    }

    @Test
    fun editInterestsNeedsLoginThenSavesAndReloadsTheTabs() {
        val home = home()
        shows(home, "小编推荐")
        home.click(R.id.home_cate_select)
        val select = follow() as InterestSelectActivity
        shows(select, "英语").let { select.tap("英语") }
        // Saving while logged out opens login instead of saving.
        select.click(R.id.interest_bottom)
        assertTrue(follow() is LoginActivity)
        val user = login()
        select.click(R.id.interest_bottom)
        toasted("保存成功")
        assertEquals(listOf("英语"), user.interests.map { it["categoryName"] })
        // Robolectric does not hand results back by itself, so the selection screen's result is
        // passed to home as RESULT_OK, which makes home reload its tabs.
        shadowOf(home).receiveResult(shadowOf(home).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            shadowOf(select).resultIntent)
        shows(home, "英语", "UI设计")
    }

    @Test
    fun actionOpensTheCoursesOfItsCategory() {
        val home = home()
        shows(home, "小编推荐").let { home.tap("UI设计") }
        val action = follow() as HomeActionActivity
        shows(action, "UI设计", "交互设计入门", "配色与排版")
        assertFalse(texts(action).contains("雅思口语7分"))
    }

    @Test
    fun recommendedArticlesOpenAsWebPages() {
        val home = home()
        // item_more is the "more" control in the row of this section's title.
        shows(home, "小编推荐").let { home.tap("小编推荐", R.id.item_more) }
        val list = follow() as InformationActivity
        shows(list, "设计师的一天", "配色的十个原则").let { list.tap("配色的十个原则") }
        // The article opens as a web page whose URL extra ends with this article's id.
        assertTrue(follow().intent.getStringExtra("URL")!!.endsWith("pages/Information/index?infoId=4"))
    }

    @Test
    fun recommendedShopsOpenTheShop() {
        val home = home()
        shows(home, "星火设计学院").let { home.tap("星火设计学院", R.id.item_more) }
        val list = follow() as ShopRecommendationActivity
        shows(list, "星火设计学院", "环球英语")
        // This shop appears later as shop 503, which has no courses; it must not be among the
        // recommendations.
        assertFalse(texts(list).contains("旧时光书院"))
        list.tap("环球英语")
        shows(follow(), "环球英语", "雅思口语7分")
    }

    @Test
    fun searchCoursesThenShops() {
        val home = home()
        shows(home, "小编推荐")
        home.click(R.id.home_search_bt)
        (follow() as AllSearchActivity).search("设计")
        val result = follow() as SearchResultActivity
        shows(result, "交互设计入门", "视觉设计基础")
        assertFalse(texts(result).contains("配色与排版"))
        // The sort and filter options live in menu_content, so taps on them are limited to it and
        // do not hit a header with the same text.
        val menu = result.findViewById<View>(R.id.menu_content)!!
        result.tap("价格")
        result.tap("价格从低到高", root = menu)
        // Keeps only the two course titles, in screen order, and waits for the cheaper one to come
        // first.
        waitFor("cheapest first") { texts(result).filter { it.endsWith("设计入门") || it.endsWith("设计基础") }.takeIf { it == listOf("视觉设计基础", "交互设计入门") } }
        result.tap("筛选")
        result.tap("直播", root = menu)
        result.tap("确定", root = menu)
        waitFor("live courses only") { texts(result).takeIf { "交互设计入门" in it && "视觉设计基础" !in it } }
        result.tap("店铺")
        shows(result, "星火设计学院")
    }

    @Test
    fun shopShowsItsCoursesAndOpensItsTeamChat() {
        login()
        val home = home()
        shows(home, "星火设计学院").let { home.tap("星火设计学院", R.id.item_shop_goto) }
        val shop = follow() as ShopPageActivity
        shows(shop, "星火设计学院", "专注UI与交互设计", "交互设计入门", "配色与排版")
        shop.click(R.id.shop_change_im_rl)
        // The team chat opens for the shop's account, "shop501".
        assertEquals("shop501", follow().intent.getStringExtra("account"))
    }

    @Test
    fun firstRunInterestsStayOnTheDeviceAndMakeTheHomeTabs() {
        // IS_FIRST opens the selection screen in first-run mode, with a skip button; saving with
        // nothing picked is refused by a toast.
        val select = open(InterestSelectActivity::class.java, Intent().putExtra("IS_FIRST", true))
        shows(select, "跳过", "UI设计").let { select.click(R.id.interest_bottom) }
        toasted("还未选择标签")
        select.tap("UI设计")
        select.click(R.id.interest_bottom)
        // No user is logged in, so the tab built from the pick shows that the choice was kept on
        // the device.
        val home = home()
        shows(home, "交互设计入门").let { home.tap("UI设计", root = home.findViewById(R.id.tl_cate)!!) }
        shows(home, "交互设计", "视觉设计", "推荐课程")
    }

    @Test
    fun searchHistoryKeepsTheTwentyNewestFirstAndEmptySearchesAreRefused() {
        val result = open(SearchResultActivity::class.java, Intent().putExtra("searchStr", ""))
        (1..21).forEach { result.search("词$it") }
        result.search("词5")
        // An empty search is refused with this page's own toast; the history page at 190 uses a
        // different text.
        result.search("")
        toasted("请输入要搜索的内容")
        val history = open(AllSearchActivity::class.java)
        val chips = texts(history).filter { it.startsWith("词") }
        assertEquals(listOf("词5", "词21", "词20"), chips.take(3))
        assertEquals(20, chips.size)
        assertFalse("词1" in chips)
        history.search("")
        toasted("请填写搜索关键字")
        history.tap("清空")
        waitFor("history cleared") { texts(history).takeIf { t -> t.none { it.startsWith("词") } } }
    }

    @Test
    fun searchPagesToTheEndAndAnExpiredShopShowsItsHeaderOnly() {
        val result = open(SearchResultActivity::class.java, Intent().putExtra("searchStr", ""))
        // An empty search matches every course; the end marker appears once all pages have loaded.
        shows(result, "没有更多了~")
        // Every one of the 12 stored courses must be on screen after paging.
        assertEquals(12, backend.store.courses.count { texts(result).contains(it["goodsName"]) })
        val shop = open(ShopPageActivity::class.java, Intent().putExtra("orgId", 503L))
        shows(shop, "旧时光书院")
        // Gives the course list time to load, then checks that neither the end marker nor the
        // empty marker ever shows for this shop.
        idle(1000)
        assertFalse(texts(shop).any { it == "没有更多了~" || it == "什么都没有~" })
    }
}
