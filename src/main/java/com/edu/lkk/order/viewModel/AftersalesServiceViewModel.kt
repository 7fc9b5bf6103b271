/*
 * Loads one order's details into observable fields for an after-sales screen, and sends the user
 * on to refund or complaint pages. initData must run first, because it fills the LiveData values
 * and the ids that the two navigation methods later send; until it completes, those ids stay 0.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.order.repository.AftersalesServiceRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class AftersalesServiceViewModel : TzViewModel() {
    private val aftersalesServiceRepository by lazy {
        AftersalesServiceRepository()
    }
    val orgName by lazy {
        MutableLiveData("")
    }
    val name by lazy {
        MutableLiveData("")
    }
    val cover by lazy {
        MutableLiveData("")
    }
    var orgId: Long = 0
    private var orderId: Long = 0
    private var childOrderId: Long = 0
    var goodsId: Long = 0

    /**
     * Null parts of the response post null to the LiveData, while each id falls back to 0.
     */
    fun initData(orderNo: String) {
        network {
            val orderDetails = aftersalesServiceRepository.getOrderDetails(orderNo)
            orgName.postValue(orderDetails?.order?.orgName)
            name.postValue(orderDetails?.orderGood?.goodsName)
            cover.postValue(orderDetails?.orderGood?.courseCover)
            orgId = orderDetails?.order?.orgId ?: 0
            orderId = orderDetails?.order?.id ?: 0
            childOrderId = orderDetails?.orderGood?.id ?: 0
            goodsId = orderDetails?.orderGood?.goodsId ?: 0
            complete()
        }
    }

    /**
     * The child order id goes out as goodsOrderId next to the parent order id.
     */
    fun toApplyRefund() {
        toActivity(
            "/mine/order/applyRefund",
            mutableMapOf("goodsOrderId" to childOrderId, "orderId" to orderId)
        )
    }

    /**
     * Guests are sent to login instead, and no request is made.
     */
    fun toComplaint() {
        if (!UserInfoHelper.isLogin()) {
            toActivity("/login/")
            return
        }
        network {
            showLoading()
            // The web page opens only after this check returns.
            aftersalesServiceRepository.verifyGoodsId(goodsId)
            hideLoading()
            toActivity(
                "/h5/web",
                mutableMapOf(
                    "GOODS_ID" to goodsId,
                    "URL" to getWebUrl("pages/afterSale/complaint")
                )
            )
        }
    }
}
