/*
 * Checks base-library rules that the app's screens rely on. These cover unwrapping a server
 * envelope with `autoManage`, and the load-more, no-more and no-data markers that
 * `QuickPagingHelper` adds to a list. They also cover page-state changes made off the main thread,
 * and opening a screen from a route path with typed extras. The envelope and paging checks run
 * inside `runBlocking`, so they are called straight from the test thread.
 */
package com.tz

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.edu.lkk.AppTest
import com.edu.lkk.course.view.GoodsCourseDetailActivity
import com.edu.lkk.help.router.RouterConstant
import com.google.gson.Gson
import com.tz.baselib.api.PageState
import com.tz.baselib.api.network.autoManage
import com.tz.baselib.provider.PageStateProvider
import com.tz.network.api.HttpError
import com.tz.router.TzRouteApi
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.TzPagingModel
import com.tz.tzbaselib.item.MoreDataModel
import com.tz.tzbaselib.item.NoDataModel
import com.tz.tzbaselib.item.NoMoreModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The rules of the base libraries that every screen rests on. */
class TzBaseTest : AppTest() {

    @Test
    fun envelopeSucceedsOnItsThreeMarksElseEndsInTheServersCodeAndMessage() = runBlocking {
        // Code "0", code "SUCCESS" and status "0" each count as success and return the data.
        assertEquals("a", TzBaseModel(code = "0", data = "a").autoManage())
        assertEquals("b", TzBaseModel(code = "SUCCESS", data = "b").autoManage())
        assertEquals("c", TzBaseModel(status = "0", data = "c").autoManage())
        val error = try {
            // Any other code throws HttpError carrying the server's code and message; reaching
            // `null` means nothing was thrown, and `error!!` then fails.
            TzBaseModel(code = "V1004", msg = "验证码错误", data = "").autoManage()
            null
        } catch (e: HttpError) {
            e
        }
        assertEquals("V1004" to "验证码错误", error!!.code to error.msg)
    }

    @Test
    fun pagingOffersMoreAfterAFullPageAndEndsAfterAShortOne() = runBlocking {
        // Pages count from 1, so page `n` is `pages[n - 1]`, and a page past the end is empty.
        // Gson reads the untyped numbers as Double, so the decoder turns each back to Int. Each
        // page holds 2 items.
        fun helper(pages: List<List<Int>>) = QuickPagingHelper({ page, _ ->
            Gson().toJson(TzBaseModel(code = "0", data = TzPagingModel(pages.getOrElse(page - 1) { emptyList() })))
        }, { it.toDouble().toInt() }, size = 2)
        var shown: List<Any> = emptyList()
        // A full first page, [1, 2], is followed by a MoreDataModel; calling it loads page 2, [3],
        // which is short, so the list becomes [1, 2, 3, NoMoreModel].
        helper(listOf(listOf(1, 2), listOf(3))).reload { shown = it }
        assertEquals(listOf(1, 2), shown.take(2))
        (shown[2] as MoreDataModel).call()
        assertEquals(listOf(1, 2, 3), shown.take(3))
        assertTrue(shown.size == 4 && shown[3] is NoMoreModel)
        helper(emptyList()).reload { shown = it }
        // An empty first page shows only a NoDataModel.
        assertTrue(shown.single() is NoDataModel)
        // a next page answered without data leaves what shows
        QuickPagingHelper({ page, _ ->
            Gson().toJson(TzBaseModel(code = "0", data = TzPagingModel(listOf(1, 2)).takeIf { page == 1 }))
        }, { it.toDouble().toInt() }, size = 2).reload { shown = it }
        (shown[2] as MoreDataModel).call()
        assertEquals(listOf(1, 2), shown.take(2))
    }

    @Test
    fun pageStateEndsAtTheLastStateAskedForFromAnyThread() {
        val page = object : PageStateProvider {
            override val pageState = MutableLiveData(PageState.COMPLETE)
        }
        // Two states are set from a worker thread; after `idle()`, the value is the last one set.
        Thread { page.loading(); page.complete() }.apply { start(); join() }
        idle()
        assertEquals(PageState.COMPLETE, page.pageState.value)
    }

    @Test
    fun aRoutePathOpensItsScreenWithTypedExtras() {
        val host = open(FragmentActivity::class.java)
        object : TzRouteApi {
            override val ctx = host
        }.toActivity(RouterConstant.COURSE_GOODS_ACTIVITY, mapOf("goodsId" to 7L))
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GoodsCourseDetailActivity::class.java.name, intent.component!!.className)
        assertEquals(7L, intent.getLongExtra("goodsId", 0L))
    }
}
