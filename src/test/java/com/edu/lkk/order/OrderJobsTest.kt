package com.edu.lkk.order

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.edu.lkk.AppTest
import com.edu.lkk.R
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.order.view.AftersalesServiceActivity
import com.edu.lkk.order.view.ApplyRefundActivity
import com.edu.lkk.order.view.ComplaintArbitrationActivity
import com.edu.lkk.order.view.MyAftersalesActivity
import com.edu.lkk.order.viewModel.ApplyRefundViewModel
import backend.OrderStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import androidx.recyclerview.widget.RecyclerView
import org.junit.Before
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

class OrderJobsTest : AppTest() {

    private lateinit var order: OrderStore.Order
    private val orders get() = backend.store.orders

    @Before
    fun signedInWithAnOrder() {
        val user = backend.store.addUser("13800000002", "buyer", "买家")
        UserInfoHelper.token = backend.store.login(user)
        order = orders.addOrder(user, "UI设计入门", "蓝鲸教育", 199.0, false)
    }

    private fun toasted(text: String) = waitFor("toast $text") { ShadowToast.showedToast(text).takeIf { it } }

    private fun shows(activity: android.app.Activity, text: String) =
        waitFor("'$text' on ${activity.javaClass.simpleName}") { texts(activity).takeIf { t -> t.any { text in it } } }

    private fun refundPage(o: OrderStore.Order = order) = open(ApplyRefundActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), ApplyRefundActivity::class.java)
            .putExtra("goodsOrderId", o.goodsOrderId).putExtra("orderId", o.id))

    private fun <V : View> android.app.Activity.v(id: Int): V = findViewById<V>(id)!!

    private fun ApplyRefundActivity.vm() = mainViewModel as ApplyRefundViewModel

    private fun refund(o: OrderStore.Order = order): OrderStore.Refund {
        val page = refundPage(o)
        page.vm().selectRefundCause("课程质量问题")
        page.vm().mobile = "13800000002"
        page.vm().applyRefund()
        toasted("申请成功")
        return orders.refundOf(o.id, o.goodsOrderId, o.uid)!!
    }

    @Test
    fun j40_myAftersalesListsRefundsByStatus() {
        orders.review(refund(), null)
        val page = open(MyAftersalesActivity::class.java)
        shows(page, "UI设计入门")
        shows(page, "退款中")
    }

    @Test
    fun j41_aftersalesEntryShowsTheOrder() {
        val page = open(AftersalesServiceActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AftersalesServiceActivity::class.java).putExtra("orderNo", order.orderNo))
        shows(page, "蓝鲸教育")
        shows(page, "UI设计入门")
    }

    @Test
    fun j42_applyForARefund() {
        val page = refundPage()
        shows(page, "UI设计入门")
        page.vm().applyRefund()
        toasted("请选择退款原因")
        val r = refund()
        assertEquals(1, r.status)
        assertEquals("课程质量问题", r.reason)
    }

    @Test
    fun j43_followARefundCancelAndConfirm() {
        orders.review(refund(), "课程已过半")
        val rejected = refundPage()
        shows(rejected, "课程已过半")
        rejected.vm().cancelRefund()
        toasted("取消成功")
        val r = refund()
        orders.review(r, null)
        orders.refunded(r)
        val toConfirm = refundPage()
        shows(toConfirm, "退款完成，待确认")
        toConfirm.vm().confirmCollection()
        toasted("确认成功")
        assertEquals(0, r.status)
    }

    @Test
    fun j44_arbitrationRulesThenApply() {
        val r = refund()
        orders.review(r, "课程已过半")
        val page = open(ComplaintArbitrationActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ComplaintArbitrationActivity::class.java)
                .putExtra("refundId", r.id).putExtra("orderId", order.id).putExtra("goodsOrderId", order.goodsOrderId))
        val confirm = page.v<View>(R.id.btn_confirm)
        confirm.performClick()
        toasted("请同意将仲裁信息提供给商家！")
        page.v<View>(R.id.complaint_check).performClick()
        confirm.performClick()
        toasted("请选择仲裁理由！")
        page.v<View>(R.id.tv_reason).performClick()
        val reasons = waitFor("reasons") { dialog()?.findViewById<RecyclerView>(R.id.refund_cause_rcy)?.takeIf { it.childCount == 3 } }
        reasons.getChildAt(1).performClick()
        page.v<EditText>(R.id.et_escribe).setText("太短")
        confirm.performClick()
        toasted("描述信息不少于10个字！")
        page.v<EditText>(R.id.et_escribe).setText("商家拒绝退款，但课程只上了两节")
        confirm.performClick()
        assertTrue(follow() is ApplyRefundActivity)
        assertEquals(2, r.arbitration!!.reason)
    }

    @Test
    fun offlineRefundChecksHolderAndCardNumber() {
        val offline = orders.addOrder(backend.store.users.values.last(), "雅思冲刺", "蓝鲸教育", 99.0, true)
        val page = refundPage(offline)
        shows(page, "雅思冲刺")
        val vm = page.vm()
        vm.selectRefundCause("课程质量问题")
        vm.mobile = "13800000002"
        vm.paymentInfo.apply { subBranchName = "西湖支行"; bankBrand = "中国工商银行"; bankProvince = "浙江省"; bankCity = "杭州市" }
        for ((holder, card, toast) in listOf(
            Triple("张三1", "622202000012", "【户名错误】只允许中文、字母、·符号，请重新输入"),
            Triple("A".repeat(33), "622202000012", "【户名错误】只允许中文、字母、·符号，请重新输入"),
            Triple("阿依·Ali", "62220200001", "【账号错误】只允许输入12-32位数字，请重新输入"),
            Triple("阿依·Ali", "6".repeat(33), "【账号错误】只允许输入12-32位数字，请重新输入"))) {
            vm.paymentInfo.bankCardHolder = holder
            vm.paymentInfo.bankCardNo = card
            vm.applyRefund()
            toasted(toast)
        }
        vm.paymentInfo.bankCardNo = "6222020000123456"
        vm.queryBankByCardNo("6222 0200 0012 3456")
        waitFor("bank") { vm.paymentInfo.bankBrand.takeIf { it == "中国工商银行" } }
    }
}
