/*
 * Drives the order after-sales screens against backend.store: the refund page in its online and
 * offline forms, the list of refunds, the after-sales entry of one order, bank search, SMS
 * verification and arbitration. A @Before step signs a buyer in, gives them one online order and
 * grants storage permissions. Tests then move a refund along in the store with orders.apply,
 * review, refunded and reply, reopening the refund page between steps, and check both the page's
 * texts and the store's records. Lookups skip views that are not shown, and seen also drops views
 * that are off screen. Results of activities started for a result are passed back to the opening
 * page with receiveResult.
 */
package com.edu.lkk.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.OrderStore
import backend.Store
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.order.view.AftersalesServiceActivity
import com.edu.lkk.order.view.ApplyRefundActivity
import com.edu.lkk.order.view.ComplaintArbitrationActivity
import com.edu.lkk.order.view.MyAftersalesActivity
import com.edu.lkk.order.view.RefundSafeVerifyActivity
import com.aigestudio.wheelpicker.WheelPicker
import com.edu.lkk.order.widget.ComplaintImageView
import com.edu.lkk.order.widget.ComplaintRecycleView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** A tall screen, so that every row of the refund page is laid out. */
@Config(qualifiers = "h2400dp")
class OrderJobsTest : AppTest() {

    /**
     * user and order are replaced before every test; orders and app are getters that read the
     * current store and application on each use.
     */
    private lateinit var user: Store.User
    private lateinit var order: OrderStore.Order
    private val orders get() = backend.store.orders
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedInWithAnOrder() {
        // This phone number is the one typed into refund forms and the one the verification page
        // shows masked as 138****0002.
        user = backend.store.addUser("13800000002", "buyer", "买家")
        UserInfoHelper.token = backend.store.login(user)
        // The last argument false makes an online order, whose refund form asks only for a cause
        // and a phone; true makes an offline order whose form also asks for bank details.
        order = orders.addOrder(user, "UI设计入门", "蓝鲸教育", 199.0, false)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * showedToast looks at every toast shown since the last reset, not only the latest one, so a
     * toast quickly replaced by another still counts.
     */
    private fun toasted(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    /**
     * Idles before each look and matches substrings, so a label that merely contains the text,
     * such as a prefix plus a value, also counts.
     */
    private fun shows(activity: Activity, text: String) =
        waitFor("'$text' on ${activity.javaClass.simpleName}") { idle(100); texts(activity).takeIf { t -> t.any { text in it } } }

    /**
     * A hidden view ends the search of its whole subtree, and a group that passes the test is
     * returned before its children are searched.
     */
    private fun find(v: View, test: (View) -> Boolean): View? = when {
        !v.isShown -> null
        test(v) -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), test) }
        else -> null
    }

    /** The texts on the screen itself (not on pages scrolled aside). */
    private fun seen(v: View): List<String> = when {
        // getGlobalVisibleRect is false for a view clipped away entirely, such as a page of a
        // pager scrolled aside, so its texts are left out.
        !v.isShown || !v.getGlobalVisibleRect(Rect()) -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { seen(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Taps the row or button showing [text] (the nearest part that takes clicks). */
    private fun tap(root: View, text: String) {
        // Waits until the text is on screen, then climbs from the label to the nearest view with a
        // click listener.
        var v = waitFor("'$text' to tap") { idle(100); find(root) { it is TextView && it.text.toString() == text } }
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    private fun Activity.tap(text: String) = tap(window.decorView, text)

    /**
     * The view type comes from the caller, and !! fails the test at once when the id is missing.
     */
    private fun <V : View> Activity.v(id: Int): V = findViewById(id)!!

    /** The recycler row holding [view]. */
    private fun row(view: View): View = if (view.parent is RecyclerView) view else row(view.parent as View)

    /** Picks a photo in the album the app opens from [add]; the photo's bytes. */
    private fun pick(add: View, picked: () -> Boolean): ByteArray {
        // Cleared first, so the wait below succeeds only when this tap opens the album and sets a
        // fresh listener.
        PictureSelectionConfig.listener = null
        tap(add)
        val album = waitFor("the album") { PictureSelectionConfig.listener }
        // nanoTime gives each pick its own file, so two picks in one test never share a path.
        val photo = File(app.cacheDir, "p${System.nanoTime()}.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32, 7)) }
        // The mime type is set so the picked file is handled as an image.
        album.onResult(mutableListOf(LocalMedia().apply { realPath = photo.path; mimeType = "image/jpeg" }))
        waitFor("the photo picked") { idle(100); picked().takeIf { it } }
        // Drops the album screen the tap queued, so a later follow or nextStartedActivity sees
        // only what comes after the pick.
        shadowOf(app).clearNextStartedActivities()
        // The bytes are returned so the test can compare them with what the backend stored.
        return photo.readBytes()
    }

    /** The bytes the backend keeps for an uploaded file's URL. */
    private fun kept(url: String) = backend.store.icons[url.substringAfter("/oss/")]

    /**
     * The refund page is keyed by both the order's goodsOrderId and its id; by default it opens
     * the test's online order.
     */
    private fun refundPage(o: OrderStore.Order = order) = open(ApplyRefundActivity::class.java,
        Intent(app, ApplyRefundActivity::class.java).putExtra("goodsOrderId", o.goodsOrderId).putExtra("orderId", o.id))

    private fun chooseCause(page: Activity, cause: String = "课程质量问题") {
        tap(page.v(R.id.material_button))
        tap(dialog()!!.window!!.decorView, cause)
    }

    /** Chooses the first province and city the address sheet offers. */
    private fun chooseCity(page: Activity) {
        tap(page.v(R.id.refund_select_address))
        // The second wheel holds cities; once it has entries, confirming takes the province and
        // city the wheels show first.
        waitFor("the cities") { idle(100); dialog()!!.findViewById<WheelPicker>(R.id.wheel_picker2)!!.takeIf { it.count > 0 } }
        tap(dialog()!!.window!!.decorView, "确定")
        // The page writes the chosen place into refund_select_address, so non-empty text means the
        // choice arrived.
        waitFor("the bank's city") { idle(100); page.v<TextView>(R.id.refund_select_address).text.toString().ifEmpty { null } }
    }

    /** Applies for a refund of the order from its refund page; the refund made. */
    private fun refund(): OrderStore.Refund {
        // For an online order a cause and a phone are enough to submit.
        val page = refundPage()
        shows(page, order.goodsName)
        chooseCause(page)
        page.v<EditText>(R.id.refund_phone).setText("13800000002")
        page.tap("提交退款申请")
        // The cancel-refund button appears only once the application has gone through, so the
        // store can be read right after.
        shows(page, "取消退款")
        return orders.refundOf(order.id, order.goodsOrderId, user.uid)!!
    }

    @Test
    fun myAftersalesListsByStatusPagesAndOpensARefund() {
        // Eleven orders named 课程A to 课程K, each with a refund applied; setting the first refund's
        // status to 0 files it under the completed tab, while the other ten stay under processing.
        for (i in 0 until 11) {
            val o = orders.addOrder(user, "课程${'A' + i}", "蓝鲸教育", 10.0, false)
            orders.apply(o, 0, "其它", "", user.phone).also { if (i == 0) it.status = 0 }
        }
        val page = open(MyAftersalesActivity::class.java)
        // The newest refund shows first; the oldest, 课程A, is only reached after paging.
        shows(page, "课程K")
        // The RecyclerView is reached through the row that shows 课程B.
        val list = row(find(page.window.decorView) { it is TextView && it.text.toString() == "课程B" }!!).parent as RecyclerView
        // Scrolling to the last item loads the next page.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shows(page, "课程A") // the oldest, on the second page
        page.tap("已完成")
        // The completed tab must show 课程A with its success status and no longer show 课程B.
        waitFor("the completed tab") { idle(100); seen(page.window.decorView).takeIf { "课程A" in it && "退款成功" in it && "课程B" !in it } }
        page.tap("处理中")
        waitFor("the processing tab") { idle(100); seen(page.window.decorView).takeIf { "课程B" in it && "审核中" in it && "课程A" !in it } }
        page.tap("课程B")
        val refund = follow()
        assertTrue(refund is ApplyRefundActivity)
        shows(refund, "课程B")
    }

    @Test
    fun aftersalesEntryOfOneOrder() {
        // The entry page is opened by the order's orderNo alone.
        val page = open(AftersalesServiceActivity::class.java,
            Intent(app, AftersalesServiceActivity::class.java).putExtra("orderNo", order.orderNo))
        shows(page, "蓝鲸教育")
        page.tap("投诉")
        // The complaint choice opens a web screen, recognised by the path in its URL extra.
        val complaint = waitFor("complaint page") { shadowOf(app).nextStartedActivity }
        assertTrue(complaint.getStringExtra("URL")!!.contains("pages/afterSale/complaint"))
        page.tap("申请退款")
        val refund = follow()
        assertTrue(refund is ApplyRefundActivity)
        shows(refund, "课程预付款")
    }

    @Test
    fun applyForAnOfflineRefund() {
        // An offline order whose contractName matches the payee name typed next.
        val offline = orders.addOrder(user, "雅思冲刺", "蓝鲸教育", 99.0, true).apply { contractName = "阿依·Ali" }
        val page = refundPage(offline)
        shows(page, "雅思冲刺")
        page.v<EditText>(R.id.refund_input_name).setText("阿依·Ali")
        page.v<EditText>(R.id.refund_card_no).setText("6222020000123456")
        page.v<EditText>(R.id.refund_subbranch).setText("西湖支行")
        // Typing the card number makes the page fill in the bank by itself, so the wait lasts
        // until that bank's name shows.
        waitFor("the bank of the card") { idle(100); page.v<TextView>(R.id.refund_select_bank).text.toString().takeIf { it == "中国工商银行" } }
        tap(page.v(R.id.refund_select_bank))
        val banks = follow()
        shows(banks, "中国建设银行")
        // Typing a keyword and tapping textView27 filters the bank list down to matching banks.
        banks.v<EditText>(R.id.input_bank_name).setText("建设")
        idle()
        tap(banks.v(R.id.textView27))
        waitFor("the banks found") { idle(100); texts(banks).takeIf { "中国建设银行" in it && "中国工商银行" !in it } }
        banks.tap("中国建设银行")
        // The chosen bank goes back to the refund page as an activity result, delivered here by
        // hand.
        shadowOf(page).receiveResult(banks.intent, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
        chooseCity(page)
        chooseCause(page)
        // The phone field and the statement picker sit in the same recycler row, so lookups are
        // scoped to that row.
        val editor = row(page.v(R.id.refund_phone))
        editor.findViewById<EditText>(R.id.refund_phone)!!.setText("13800000002")
        // The pick has landed once the row's counter reads 1/6.
        val photo = pick(editor.findViewById(R.id.select_image)!!) { "1/6" in texts(editor) }
        page.tap("提交退款申请")
        // Submitting an offline refund first opens SMS verification, which shows the phone masked.
        val verify = follow()
        assertTrue(verify is RefundSafeVerifyActivity)
        shows(verify, "138****0002")
        tap(verify.v(R.id.verify_send_code))
        // The code is read from the store's SMS record whose key ends with "#refund".
        val code = waitFor("the SMS") { backend.store.sms.entries.firstOrNull { it.key.endsWith("#refund") }?.value?.code }
        verify.v<EditText>(R.id.verify_code).setText(code)
        idle()
        tap(verify.v(R.id.verify_submit))
        waitFor("verified") { verify.isFinishing.takeIf { it } }
        // Passing the verification result back lets the page finish the application.
        shadowOf(page).receiveResult(verify.intent, shadowOf(verify).resultCode, shadowOf(verify).resultIntent)
        toasted("申请成功")
        shows(page, "审核中")
        val r = orders.refundOf(offline.id, offline.goodsOrderId, user.uid)!!
        // The bank chosen by hand, not the one filled in from the card, is what the refund
        // records, together with the card number and the uploaded statement's bytes.
        assertEquals("中国建设银行", r.paymentInfo!!["bankBrand"])
        assertEquals("6222020000123456", r.paymentInfo!!["bankCardNo"])
        assertTrue(kept(r.medias.single())!!.contentEquals(photo))
    }

    @Test
    fun followARefundCancelAndConfirm() {
        // The first refund is cancelled, which removes it from the store; the second is walked
        // through review without a reason, payout and the buyer's confirmation.
        refund()
        // A fresh refund page is opened after each change in the store, so each one reads the
        // current state.
        val page = refundPage()
        shows(page, "审核中")
        page.tap("取消退款")
        toasted("取消成功")
        assertEquals(null, orders.refundOf(order.id, order.goodsOrderId, user.uid))
        val r = refund()
        // A null reason accepts the refund, and the page then shows it as in progress.
        orders.review(r, null)
        shows(refundPage(), "退款中")
        orders.refunded(r)
        val toConfirm = refundPage()
        shows(toConfirm, "退款完成，待确认")
        toConfirm.tap("确认退款到账")
        toasted("确认成功")
        waitFor("the refund done") { idle(100); texts(toConfirm).takeIf { "退款完成" in it } }
        assertEquals(0, r.status)
        // Once confirmed, the refund's status is 0 and the page shows its orgRefundTime formatted
        // as year, month and day.
        shows(toConfirm, "退款完成时间：" + java.text.SimpleDateFormat("yyyy年MM月dd日").format(r.orgRefundTime))
    }

    @Test
    fun applyForArbitrationFollowItAndCancelIt() {
        val r = refund()
        // A review with a reason rejects the refund; the page then shows that reason and offers
        // arbitration.
        orders.review(r, "课程已过半")
        val rejected = refundPage()
        shows(rejected, "课程已过半")
        rejected.tap("申请仲裁")
        val page = follow()
        assertTrue(page is ComplaintArbitrationActivity)
        shows(page, "提交")
        tap(page.v(R.id.tv_reason))
        tap(dialog()!!.window!!.decorView, "课程与描述不符")
        // complaint_check is the consent box; without it the form refuses to submit.
        tap(page.v(R.id.complaint_check))
        page.v<EditText>(R.id.et_escribe).setText("商家拒绝退款，但课程只上了两节")
        val images = page.v<ComplaintRecycleView>(R.id.complaint_rv)
        // The first ComplaintImageView in the grid acts as the add button, and the pick has landed
        // once selectList is non-empty.
        val photo = pick(find(images) { it is ComplaintImageView }!!) { images.selectList.isNotEmpty() }
        tap(page.v(R.id.btn_confirm))
        val back = follow()
        assertTrue(back is ApplyRefundActivity)
        shows(back, "商家拒绝退款，但课程只上了两节")
        shows(back, "课程与描述不符")
        // The reason chosen in the dialog is stored as reason 2.
        assertEquals(2, r.arbitration!!.reason)
        // The single attachment of the newest arbitration message must hold the photo's bytes.
        assertTrue(kept(r.arbitration!!.messages.last()["attachmentList"].let { (it as List<*>).single() as Map<*, *> }["url"] as String)!!.contentEquals(photo))
        // Two replies from other parties are added directly in the store.
        orders.reply(r, 2, "蓝鲸教育", "课程已按约定提供", false)
        orders.reply(r, 3, "仲裁中心", "请补充上课记录", true)
        val followed = refundPage()
        shows(followed, "请补充上课记录")
        shows(followed, "课程已按约定提供")
        followed.tap("复制")
        toasted("复制成功")
        // Tapping the arbitration number header folds the message list, hiding the latest reply.
        followed.tap("仲裁编号：" + r.arbitration!!.no)
        waitFor("the messages folded") { idle(100); texts(followed).takeIf { "请补充上课记录" !in it } }
        followed.tap("撤销仲裁")
        toasted("取消成功")
        // Withdrawing arbitration sets isContinue to 0.
        assertEquals(0, r.arbitration!!.isContinue)
    }

    @Test
    fun refundFormMessages() {
        val page = refundPage()
        shows(page, "UI设计入门")
        page.tap("提交退款申请")
        toasted("请选择退款原因")
        chooseCause(page)
        page.tap("提交退款申请")
        toasted("请输入手机号")
        val offline = refundPage(orders.addOrder(user, "雅思冲刺", "蓝鲸教育", 99.0, true))
        shows(offline, "雅思冲刺")
        val fields = listOf(R.id.refund_input_name, R.id.refund_card_no, R.id.refund_subbranch)
        // Names allow only Chinese characters, letters and the dot, so a digit fails and 33
        // letters fail on length. Card numbers must be 12 to 32 digits, so 11 and 33 digits fail
        // while 12 digits pass.
        for ((values, message) in listOf(
            listOf("", "", "") to "请输入收款人的开户姓名",
            listOf("张三1", "", "") to "【户名错误】只允许中文、字母、·符号，请重新输入",
            listOf("A".repeat(33), "", "") to "【户名错误】只允许中文、字母、·符号，请重新输入",
            listOf("阿依·Ali", "", "") to "请输入收款人的银行账号",
            listOf("阿依·Ali", "62220200001", "") to "【账号错误】只允许输入12-32位数字，请重新输入",
            listOf("阿依·Ali", "6".repeat(33), "") to "【账号错误】只允许输入12-32位数字，请重新输入",
            listOf("阿依·Ali", "999999000012", "") to "请输入开户行支行名称",
            listOf("阿依·Ali", "999999000012", "西湖支行") to "请选择开户银行")) {
            // Resetting the toasts makes each round match only its own message.
            ShadowToast.reset()
            fields.zip(values).forEach { (id, value) -> offline.v<EditText>(id).setText(value) }
            offline.tap("提交退款申请")
            toasted(message)
        }
        // With this card number the page fills in the bank itself, which the 12-digit number did
        // not, so the bank check is passed.
        offline.v<EditText>(R.id.refund_card_no).setText("6222020000123456")
        waitFor("the bank of the card") { idle(100); offline.v<TextView>(R.id.refund_select_bank).text.toString().takeIf { it == "中国工商银行" } }
        offline.tap("提交退款申请")
        toasted("请选择开户所在地")
        chooseCity(offline)
        offline.tap("提交退款申请")
        toasted("请上传收款声明")
        // A user without a phone gets a bind-phone dialog when the page opens; its button starts
        // phone binding with busType 1003.
        user.phone = null
        refundPage()
        tap(waitFor("the bind-phone dialog") { idle(100); dialog()?.findViewById<View>(R.id.tv_understood) })
        assertEquals(1003, waitFor("phone binding") { shadowOf(app).nextStartedActivity }.getIntExtra("busType", 0))
    }

    @Test
    fun arbitrationMessages() {
        val r = refund()
        orders.review(r, "课程已过半")
        val page = open(ComplaintArbitrationActivity::class.java, Intent(app, ComplaintArbitrationActivity::class.java)
            .putExtra("refundId", r.id).putExtra("orderId", order.id).putExtra("goodsOrderId", order.goodsOrderId))
        shows(page, "提交")
        val confirm = page.v<View>(R.id.btn_confirm)
        tap(confirm)
        toasted("请同意将仲裁信息提供给商家！")
        tap(page.v(R.id.complaint_check))
        tap(confirm)
        toasted("请选择仲裁理由！")
        tap(page.v(R.id.tv_reason))
        tap(dialog()!!.window!!.decorView, "商家拒绝退款理由不合理")
        page.v<EditText>(R.id.et_escribe).setText("太短")
        tap(confirm)
        toasted("描述信息不少于10个字！")
        assertEquals(null, r.arbitration)
    }
}
