/*
 * Builds and drives a refund page whose screen is one mixed list of item models held in
 * contentList. initData loads the contract-signing status and the phone-binding flag first. It
 * then tries the existing refund record, falls back to the order's refundable info, and otherwise
 * shows a single error item. For an existing refund, the refund status picks which show* builder
 * appends the items; arbitration messages are fetched beforehand and reused by those builders and
 * by the expand/collapse toggles. User actions call the repository and then either re-run initData
 * to rebuild the page or close it.
 */
package com.edu.lkk.order.viewModel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.edu.lkk.ext.paddingZero
import com.edu.lkk.ext.to2Decimal
import com.edu.lkk.mine.model.UserModel
import com.edu.lkk.mine.repository.AccountSafeRepository
import com.edu.lkk.order.item.ArbitrationProgressTitleModel
import com.edu.lkk.order.item.BaseArbitrationMessageModel
import com.edu.lkk.order.item.MerchantArbitrationMessageModel
import com.edu.lkk.order.item.MineArbitrationMessageModel
import com.edu.lkk.order.item.PlatformArbitrationMessageModel
import com.edu.lkk.order.item.RefundCollectionInfoModel
import com.edu.lkk.order.item.RefundDetailsTitleModel
import com.edu.lkk.order.item.RefundEditorModel
import com.edu.lkk.order.item.RefundErrorModel
import com.edu.lkk.order.item.RefundExplainModel
import com.edu.lkk.order.item.RefundGoodsTitleModel
import com.edu.lkk.order.item.RefundMoneyToModel
import com.edu.lkk.order.item.RefundOrderInfoModel
import com.edu.lkk.order.item.RefundOrderTypeModel
import com.edu.lkk.order.item.RefundPrepayModel
import com.edu.lkk.order.item.RefundRejectActionModel
import com.edu.lkk.order.item.RefundRejectCauseModel
import com.edu.lkk.order.item.RefundRejectHintModel
import com.edu.lkk.order.item.RefundServiceModel
import com.edu.lkk.order.item.RefundStateModel
import com.edu.lkk.order.item.RefundSubmitModel
import com.edu.lkk.order.item.RefundSucessHintModel
import com.edu.lkk.order.item.RefundTimeModel
import com.edu.lkk.order.item.RefundTotalPriceModel
import com.edu.lkk.order.item.SystemArbitrationMessageModel
import com.edu.lkk.order.model.GoodsRefundModel
import com.edu.lkk.order.model.Media
import com.edu.lkk.order.model.PaymentInfo
import com.edu.lkk.order.model.RefundInfoModel
import com.edu.lkk.order.model.RequstApplyRefundModel
import com.edu.lkk.order.repository.ApplyRefundRepository
import com.netease.nim.uikit.api.NimUIKit
import com.tz.baselib.base.BaseApp
import com.tz.image_picker.ImageInfo
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.checkCnDot
import com.tz.tzbaselib.impl.checkNum
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkAsync
import com.tz.tzbaselib.impl.OSSUpload
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.singleOrNull
import kotlinx.coroutines.launch

/**
 * Holds page state between calls: the ids set by initData are reused by every later action, and
 * contentList is the one list that every builder and toggle mutates or replaces before posting it.
 */
class ApplyRefundViewModel : TzViewModel() {
    internal val applyRefundRepository by lazy { ApplyRefundRepository() }
    private val userInfoRepository by lazy { AccountSafeRepository() }
    /**
     * Reflects whether the refund-detail items are currently inserted; clickRefundTitle reads it
     * to choose between showing and hiding them.
     */
    val isRefundExpand by lazy { MutableLiveData(false) }
    /**
     * Starts true because showRefundReject and showRefundTimeOut insert the arbitration messages
     * into the list when they build it.
     */
    val isArbitrateExpand by lazy { MutableLiveData(true) }
    val showBindPhone by lazy { MutableLiveData(false) }
    /**
     * Evidence images picked by the user; verifyAfterApplyRefund uploads all of them to OSS and
     * sends the resulting URLs with the application.
     */
    val imagePickerList: MutableList<ImageInfo> by lazy { ArrayList<ImageInfo>() }
    /**
     * Payment-statement images for offline refunds; only the first uploaded URL is used, as
     * proofPic.
     */
    val uploadStatement: MutableList<ImageInfo> by lazy { ArrayList<ImageInfo>() }
    /**
     * Filled by checkBindPhone; applyRefund reads its phone, or certMobile when phone is empty, to
     * fill the verification page's arguments.
     */
    private var requestUserInfo: UserModel? = null
    private var goodsOrderId = 0L
    private var orderId = 0L
    private var userId = 0L
    /**
     * Null until loadRefundInfo finds a refund record; confirmCollection and cancelRefund skip
     * their repository call while it is null.
     */
    private var refundId: Long? = null
    private var refundInfo: RefundInfoModel? = null
    private var orderInfo: GoodsRefundModel? = null
    /**
     * Arbitration messages already mapped to item models by role; the same list is appended by the
     * status builders and re-inserted by showArbDetails.
     */
    private var baseArbitrateList = ArrayList<Any>()
    private var arbNo = ""
    /**
     * Seconds left in the arbitration window, computed in loadRefundInfo and split into days,
     * hours and minutes by showRefundReject.
     */
    private var arbDiffTime = 0L
    var selectRefundCause = ""
    var refundCauseContent = ""
    /**
     * Bank details for an offline refund; checkContractName prefills the holder, the form fills
     * the rest, and verifyAfterApplyRefund sends it as offlinePaymentInfo with proofPic set.
     */
    val paymentInfo by lazy { PaymentInfo() }
    var mobile = ""
    /**
     * A single list instance that is mostly mutated in place and re-posted, so observers receive
     * the same object again after each change.
     */
    val contentList by lazy { MutableLiveData<MutableList<Any>>(ArrayList()) }
    internal val oss by lazy { OSSUpload() }
    val contractName by lazy { MutableLiveData<String>() }
    /**
     * Arbitration UI mode: reset to 0 on each load, then set to isContinueArb, or to 3 when a
     * continuing arbitration's time has run out.
     */
    val showArbitra by lazy { MutableLiveData(0) }
    private val refundState by lazy { MutableLiveData<Int?>() }

    /**
     * 入口
     */
    fun initData(goodsOrderId: Long, orderId: Long) {
        // These ids are kept so that the actions below can call initData again with the same order
        // after they change server state.
        this.goodsOrderId = goodsOrderId
        this.orderId = orderId
        userId = 0L
        refundId = 0L
        // checkContractName starts its own network block and is not awaited, while checkBindPhone
        // is awaited, so requestUserInfo is set before the refund data loads.
        network {
            //检查是否签署协议
            checkContractName()
            //检查是否绑定手机号
            checkBindPhone()
            // An existing refund record takes priority; loadRefundInfo returns true whenever the
            // record has a refundId, whatever its status.
            if (loadRefundInfo(goodsOrderId, orderId, userId, 0L)) {
                complete()
                return@network
            }
            // Reached only when there is no refund yet; a non-null order info shows the
            // application form.
            if (loadGoodsRefundInfo(goodsOrderId, orderId, userId)) {
                complete()
                return@network
            }
            // Neither a refund nor a refundable order was returned, so the page shows only the
            // error item.
            showRefundError()
            complete()
        }
    }

    private suspend fun checkBindPhone() {
        // networkAsync is awaited, so the user info is in place before applyRefund can need its
        // phone numbers.
        networkAsync {
            requestUserInfo = userInfoRepository.requestUserInfo(
                mapOf(
                    "token" to getSp("token", "")
                )
            )
            // A missing user or userDetail is treated as not needing phone binding.
            showBindPhone.postValue(requestUserInfo?.userDetail?.needBindPhone ?: false)
        }.await()
    }

    private fun checkContractName() {
        // Runs in its own network block, so the contract name may arrive after the list has been
        // built.
        network {
            val contractName = applyRefundRepository.checkContractSigningStatus(orderId)
            this@ApplyRefundViewModel.contractName.postValue(contractName)
            // Prefills the offline-refund account holder with the signed contract name; the user
            // can still edit it in the form.
            paymentInfo.bankCardHolder = contractName
        }
    }

    /**
     * 有订单但未申请退款
     */
    private suspend fun loadGoodsRefundInfo(
        goodsOrderId: Long,
        orderId: Long,
        userId: Long
    ): Boolean {
        // The form layout depends on the response: no paymentRecords means a service refund;
        // otherwise it is a prepayment refund.
        orderInfo = applyRefundRepository.queryGoodsRefundInfo(goodsOrderId, orderId, userId)
        // A null response returns false so initData can fall back to the error item.
        orderInfo ?: return false
        if (orderInfo?.paymentRecords == null) {
            showApplyServiceRefund()
        } else {
            showApplyPrepayRefund()
        }
        return true
    }

    /**
     * 查询订单存在退款信息
     */
    private suspend fun loadRefundInfo(
        goodsOrderId: Long,
        orderId: Long,
        userId: Long,
        refundId: Long
    ): Boolean {
        // initData passes 0 as refundId here; the refund record is then identified by the order
        // ids.
        this.refundInfo =
            applyRefundRepository.queryRefundInfo(goodsOrderId, orderId, userId, refundId)
        // With no refundId the record counts as missing; the method returns before touching
        // contentList or showArbitra.
        refundInfo?.refundId ?: return false
        this.refundId = refundInfo?.refundId
        // Arbitration messages are loaded only when isContinueArb is positive, before the builders
        // run, because showRefundReject and showRefundTimeOut append baseArbitrateList.
        if ((refundInfo?.isContinueArb ?: 0) > 0) {
            val arbiterMsg = applyRefundRepository.getArbiterMsg(refundInfo?.refundId ?: 0L)
            arbiterMsg?.let { data ->
                baseArbitrateList = ArrayList(data.detailList?.map { message ->
                    when (message.roleId) {
                        0 -> {
                            SystemArbitrationMessageModel(message)
                        }
                        1 -> {
                            MineArbitrationMessageModel(message)
                        }
                        2 -> {
                            MerchantArbitrationMessageModel(message)
                        }
                        3 -> {
                            PlatformArbitrationMessageModel(message)
                        }
                        else -> {
                            message
                        }
                    }
                }.orEmpty())
                arbNo = "仲裁编号：${data.businessCode}"
                // Server times are in milliseconds, so the difference is divided by 1000:
                // expireTime 90061000 minus curTime 0 gives 90061 seconds; missing times count as
                // 0.
                arbDiffTime = ((data.expireTime ?: 0L).minus(data.curTime ?: 0L)) / 1000
            }
        }
        // Resets the arbitration mode; only the reject and timeout builders set it again.
        showArbitra.postValue(0)
        //检查当前状态
        refundInfo?.let {
            // Clears the previous page so that repeated initData calls after an action rebuild the
            // list instead of adding to it.
            contentList.value?.clear()
            if (it.refundStatus == null) {
                fail()
            }
            // A negative status shows the error item alone; the builders' state numbers differ
            // from the status, e.g. status 4 builds state 5.
            if (it.refundStatus!! < 0) {
                showRefundError()
            } else {
                // Status 1 means merchant review, 2 rejected, 3 in progress, 4 merchant confirmed
                // and 0 completed; any other non-negative status adds no items.
                when (it.refundStatus!!) {
                    1 -> {
                        showRefundVerify()
                    }
                    2 -> {
                        showRefundReject()
                    }
                    3 -> {
                        // A timed-out refund is one whose currentTime is past expireTime; if both
                        // are missing they compare 0 with 0 and the refund shows as in progress.
                        if ((it.currentTime ?: 0L) > (it.expireTime ?: 0L)) {
                            showRefundTimeOut()
                        } else {
                            showRefunding()
                        }
                    }
                    4 -> {
                        showRefundConfirm()
                    }
                    0 -> {
                        showRefundComplete()
                    }
                }
            }
            refundState.postValue(it.refundStatus)
        }
        return true
    }

    /**
     * 申请退款- 订单预付款
     */
    private fun showApplyPrepayRefund(state: Int = 0) {
        // Appends to whatever contentList already holds and does not clear it first.
        contentList.value?.let {
            it.add(RefundStateModel(state, orderInfo?.orgName ?: ""))
            it.add(RefundGoodsTitleModel(orderInfo?.good?.goodsName ?: "", true))
            // Adds one prepayment row per payment record, in the server's order.
            orderInfo?.paymentRecords?.forEach { record ->
                it.add(RefundPrepayModel(record.payMoney.toString(), record.payTimeStr, record.payNameStr))
            }
            it.add(
                RefundTotalPriceModel(
                    orderInfo?.sumRefundMoney?.to2Decimal() ?: "",
                    orderInfo?.sumRealPayMoney?.to2Decimal() ?: ""
                )
            )
            // The collection form appears only for offline refunds; applyRefund validates the same
            // PaymentInfo fields under the same condition.
            if (orderInfo?.hasOffLineRefund == true) {
                it.add(RefundCollectionInfoModel())
            }
            it.add(RefundEditorModel())
            it.add(RefundExplainModel())
            it.add(RefundSubmitModel(state))
        }
        // Re-posts the same list object so observers redraw after the in-place additions.
        contentList.postValue(contentList.value)
    }

    /**
     * 申请订单- 服务预付款
     */
    private fun showApplyServiceRefund(state: Int = 0) {
        contentList.value?.let {
            it.add(RefundStateModel(state, orderInfo?.orgName ?: ""))
            it.add(RefundGoodsTitleModel(orderInfo?.good?.goodsName ?: "", false))
            orderInfo?.serviceRefundInfos?.forEach { record ->
                val beSingle = record.productType == 2
                it.add(
                    RefundServiceModel(
                        "${record.productName}${if (beSingle) "x${record.serviceTimes}" else ""}",
                        record.realPayMoney?.to2Decimal() ?: "0.00",
                        record.confirmTimes?.toString() ?: "0",
                        record.refundMoney?.to2Decimal() ?: "0.00",
                        record.returnConfirmTimes?.toString() ?: "0",
                        beSingle
                    )
                )
            }
            it.add(
                RefundTotalPriceModel(
                    orderInfo?.sumRefundMoney?.to2Decimal() ?: "",
                    orderInfo?.sumRealPayMoney?.to2Decimal() ?: ""
                )
            )
            if (orderInfo?.hasOffLineRefund == true) {
                it.add(RefundCollectionInfoModel())
            }
            it.add(RefundEditorModel())
            it.add(RefundExplainModel())
            it.add(RefundSubmitModel(state))
        }
        contentList.postValue(contentList.value)
    }

    /**
     * 等待商家审核
     */
    private fun showRefundVerify(state: Int = 1) {
        Date(refundInfo?.expireTime ?: 0L)
        contentList.value?.let {
            it.add(RefundStateModel(state, refundInfo?.orgName ?: ""))
            // The countdown shows the server's diffTime split into day, hours and minutes.
            it.add(
                RefundTimeModel(
                    state,
                    "${refundInfo?.diffTime?.day}",
                    "${refundInfo?.diffTime?.hours}",
                    "${refundInfo?.diffTime?.minutes}"
                )
            )
            it.add(
                RefundOrderInfoModel(
                    refundInfo?.refundNo ?: "",
                    refundInfo?.goodsName ?: "",
                    refundInfo?.goodRealPayMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.goodConsumeMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.refundMoney?.to2Decimal() ?: "0.00"
                )
            )
            // The labels come from codes: refundType 1 is the in-course refund, otherwise the
            // prepayment refund; channel 1 and permissionReMode 1 add labels, and any other value
            // leaves them empty.
            it.add(
                RefundOrderTypeModel(
                    refundInfo?.applyTimeStr ?: "",
                    if (refundInfo?.refundType == 1) "课中核销退款" else "课前预付款退款",
                    if (refundInfo?.refundChannel == 1) "线下退款" else "",
                    if (refundInfo?.permissionReMode == 1) "仅关闭服务权限" else ""
                )
            )
            it.add(RefundSubmitModel(state))
        }
        contentList.postValue(contentList.value)
    }

    /**
     * 退款被拒绝
     */
    private fun showRefundReject(state: Int = 2) {
        contentList.value?.let {
            it.add(RefundStateModel(state, refundInfo?.orgName ?: ""))
            // A rejected refund under arbitration shows the arbitration timeline; without
            // arbitration it shows the reject reason, order details and action buttons.
            if ((refundInfo?.isContinueArb ?: 0) > 0) {
                // The arbitration layout leaves the order details collapsed behind
                // RefundDetailsTitleModel, and showRefundDetails inserts them after it.
                it.add(RefundTimeModel(state, hasBackground = true))
                it.add(RefundDetailsTitleModel())
                it.add(ArbitrationProgressTitleModel(arbNo))
                it.addAll(baseArbitrateList)
                if ((refundInfo?.isContinueArb ?: 0) == 1) {
                    // Splits the remaining seconds into parts, e.g. 90061 s gives 1 day
                    // (90061/86400), 1 hour (3661/3600) and 1 minute (61/60).
                    val diffDay = arbDiffTime / 86400L
                    val diffHour = arbDiffTime % 86400L / 3600L
                    val diffMinute = arbDiffTime % 86400L % 3600L / 60L
                    it.add(RefundRejectHintModel("如果您在 ${diffDay.paddingZero()}天${diffHour.paddingZero()}时${diffMinute.paddingZero()}分 后未做处理，系统将默认您同意该审核结果，并关闭本次退款服务。后续可重新发起申请"))
                    // Once the arbitration window has run out, mode 3 replaces the isContinueArb
                    // value.
                    if (arbDiffTime <= 0L) {
                        showArbitra.postValue(3)
                    } else {
                        showArbitra.postValue(refundInfo?.isContinueArb ?: 0)
                    }
                } else {
                    showArbitra.postValue(refundInfo?.isContinueArb ?: 0)
                }
            } else {
                it.add(RefundTimeModel(state))
                it.add(RefundRejectCauseModel(refundInfo?.rejectedCause ?: ""))
                it.add(
                    RefundOrderInfoModel(
                        refundInfo?.refundNo ?: "",
                        refundInfo?.goodsName ?: "",
                        refundInfo?.goodRealPayMoney?.to2Decimal() ?: "0.00",
                        refundInfo?.goodConsumeMoney?.to2Decimal() ?: "0.00",
                        refundInfo?.refundMoney?.to2Decimal() ?: "0.00"
                    )
                )
                it.add(
                    RefundOrderTypeModel(
                        refundInfo?.applyTimeStr ?: "",
                        if (refundInfo?.refundType == 1) "课中核销退款" else "课前预付款退款",
                        if (refundInfo?.refundChannel == 1) "线下退款" else "",
                        if (refundInfo?.permissionReMode == 1) "仅关闭服务权限" else ""
                    )
                )
                it.add(RefundRejectActionModel(state))
                val reTime = refundInfo?.diffTime
                // Without arbitration, the deadline hint uses the refund's own diffTime instead of
                // arbDiffTime.
                it.add(RefundRejectHintModel("如果您在 ${reTime?.day}天${reTime?.hours}时${reTime?.minutes}分 后未做处理，系统将默认您同意该审核结果，并关闭本次退款服务。后续可重新发起申请"))
            }
        }
        contentList.postValue(contentList.value)
    }

    /**
     * 退款中
     */
    private fun showRefunding(state: Int = 3) {
        contentList.value?.let {
            it.add(RefundStateModel(state, refundInfo?.orgName ?: ""))
            it.add(
                RefundTimeModel(
                    state,
                    "${refundInfo?.diffTime?.day}",
                    "${refundInfo?.diffTime?.hours}",
                    "${refundInfo?.diffTime?.minutes}"
                )
            )
            it.add(
                RefundOrderInfoModel(
                    refundInfo?.refundNo ?: "",
                    refundInfo?.goodsName ?: "",
                    refundInfo?.goodRealPayMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.goodConsumeMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.refundMoney?.to2Decimal() ?: "0.00"
                )
            )
            it.add(
                RefundOrderTypeModel(
                    refundInfo?.applyTimeStr ?: "",
                    if (refundInfo?.refundType == 1) "课中核销退款" else "课前预付款退款",
                    if (refundInfo?.refundChannel == 1) "线下退款" else "",
                    if (refundInfo?.permissionReMode == 1) "仅关闭服务权限" else ""
                )
            )
        }
        contentList.postValue(contentList.value)
    }

    /**
     * 退款超时
     */
    private fun showRefundTimeOut(state: Int = 4) {
        contentList.value?.let {
            it.add(RefundStateModel(state, refundInfo?.orgName ?: ""))
            // For a timed-out refund, arbitration gets a background time item plus the collapsible
            // details title; otherwise the order details are shown directly.
            if ((refundInfo?.isContinueArb ?: 0) > 0) {
                it.add(RefundTimeModel(state, hasBackground = true))
                it.add(RefundDetailsTitleModel())
            } else {
                it.add(RefundTimeModel(state))
                it.add(
                    RefundOrderInfoModel(
                        refundInfo?.refundNo ?: "",
                        refundInfo?.goodsName ?: "",
                        refundInfo?.goodRealPayMoney?.to2Decimal() ?: "0.00",
                        refundInfo?.goodConsumeMoney?.to2Decimal() ?: "0.00",
                        refundInfo?.refundMoney?.to2Decimal() ?: "0.00"
                    )
                )
                it.add(
                    RefundOrderTypeModel(
                        refundInfo?.applyTimeStr ?: "",
                        if (refundInfo?.refundType == 1) "课中核销退款" else "课前预付款退款",
                        if (refundInfo?.refundChannel == 1) "线下退款" else "",
                        if (refundInfo?.permissionReMode == 1) "仅关闭服务权限" else ""
                    )
                )
            }
            // Arbitration appends its progress title and messages and sets the mode; without
            // arbitration the user gets the action buttons.
            if ((refundInfo?.isContinueArb ?: 0) > 0) {
                it.add(ArbitrationProgressTitleModel(arbNo))
                it.addAll(baseArbitrateList)
                showArbitra.postValue(refundInfo?.isContinueArb ?: 0)
            } else {
                it.add(RefundRejectActionModel(state))
            }
        }
        contentList.postValue(contentList.value)
    }

    /**
     * 商家确认
     */
    private fun showRefundConfirm(state: Int = 5) {
        contentList.value?.let {
            it.add(RefundStateModel(state, refundInfo?.orgName ?: ""))
            it.add(
                RefundTimeModel(
                    state,
                    "${refundInfo?.diffTime?.day}",
                    "${refundInfo?.diffTime?.hours}",
                    "${refundInfo?.diffTime?.minutes}"
                )
            )
            it.add(
                RefundOrderInfoModel(
                    refundInfo?.refundNo ?: "",
                    refundInfo?.goodsName ?: "",
                    refundInfo?.goodRealPayMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.goodConsumeMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.refundMoney?.to2Decimal() ?: "0.00"
                )
            )
            // Unlike the earlier states, this passes orgRefundTimeStr as a fifth field for the
            // merchant's refund time.
            it.add(
                RefundOrderTypeModel(
                    refundInfo?.applyTimeStr ?: "",
                    if (refundInfo?.refundType == 1) "课中核销退款" else "课前预付款退款",
                    if (refundInfo?.refundChannel == 1) "线下退款" else "",
                    if (refundInfo?.permissionReMode == 1) "仅关闭服务权限" else "",
                    refundInfo?.orgRefundTimeStr ?: ""
                )
            )
            val refundChannels = refundInfo?.refundChannels
            // The destination item is added only when there is at least one refund channel, so the
            // non-null assertion cannot be reached with null.
            if (refundChannels.isNullOrEmpty().not()) {
                it.add(RefundMoneyToModel(refundChannels!!))
            }
            it.add(RefundSubmitModel(state))
        }
        contentList.postValue(contentList.value)
    }

    /**
     * 退款完成
     */
    private fun showRefundComplete(state: Int = 6) {
        contentList.value?.let {
            it.add(RefundStateModel(state, refundInfo?.orgName ?: ""))
            it.add(RefundTimeModel(state))
            it.add(
                RefundOrderInfoModel(
                    refundInfo?.refundNo ?: "",
                    refundInfo?.goodsName ?: "",
                    refundInfo?.goodRealPayMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.goodConsumeMoney?.to2Decimal() ?: "0.00",
                    refundInfo?.refundMoney?.to2Decimal() ?: "0.00"
                )
            )
            it.add(
                RefundOrderTypeModel(
                    refundInfo?.applyTimeStr ?: "",
                    if (refundInfo?.refundType == 1) "课中核销退款" else "课前预付款退款",
                    if (refundInfo?.refundChannel == 1) "线下退款" else "",
                    if (refundInfo?.permissionReMode == 1) "仅关闭服务权限" else "",
                    refundInfo?.orgRefundTimeStr ?: ""
                )
            )
            val refundChannels = refundInfo?.refundChannels
            if (refundChannels.isNullOrEmpty().not()) {
                it.add(RefundMoneyToModel(refundChannels!!))
            }
            // Completed refunds end with a hint that shows the confirmed refund time.
            it.add(RefundSucessHintModel("已于 ${refundInfo?.confirmRefundTimeStr} 确认退款到账"))
        }
        contentList.postValue(contentList.value)
    }

    /**
     * 错误
     */
    private fun showRefundError() {
        contentList.value?.let {
            // Clears the list so the error item is the only thing on the page, even after a
            // partial build.
            it.clear()
            it.add(RefundErrorModel())
        }
        contentList.postValue(contentList.value)
    }

    fun selectStatementImage(list: MutableList<ImageInfo>) {
        // Null entries are dropped; re-posting the list redraws the item that shows the statement
        // pictures.
        uploadStatement.addAll(list.filterNotNull())
        contentList.postValue(contentList.value)
    }

    fun removeStatementImage(index: Int) {
        // The index must be a valid position in uploadStatement, or removeAt throws.
        uploadStatement.removeAt(index)
        contentList.postValue(contentList.value)
    }

    /**
     * 图片列表
     */
    fun selectImage(list: MutableList<ImageInfo>) {
        // Picked evidence images are added after the existing ones; re-posting refreshes the
        // picker item.
        imagePickerList.addAll(list.filterNotNull())
        contentList.postValue(contentList.value)
    }

    fun removeImage(index: Int) {
        // The index must be a valid position in imagePickerList, or removeAt throws.
        imagePickerList.removeAt(index)
        contentList.postValue(contentList.value)
    }

    /**
     * 线下退款 确认退款
     */
    fun confirmCollection() {
        network {
            // Confirms receipt of an offline refund; without a refundId the call is skipped, but
            // the toast and reload still run.
            refundId?.let {
                applyRefundRepository.confirmRefund(it)
            }
            toastMsg("确认成功")
            initData(goodsOrderId, orderId)
        }
    }

    /**
     * 上传到OSS
     */
    private suspend fun uploadOss(list: MutableList<ImageInfo>): MutableList<Media> {
        val uploadList = ArrayList<Media>()
        // Uploads the images one by one and waits for all of them, so the URLs keep the picking
        // order; an empty list returns an empty result.
        networkAsync {
            list.forEach { image ->
                uploadList.add(Media(mediaUrl = oss.upload(image.path)))
            }
        }.await()
        return uploadList
    }

    /**
     * 申请退款
     */
    fun applyRefund() {
        network {
            // The bank-detail checks run only for offline refunds; the first failing check shows
            // its message and stops the submission.
            if (orderInfo?.hasOffLineRefund == true) {
                //线下退款
                if (paymentInfo.bankCardHolder.isEmpty()) {
                    toastMsg("请输入收款人的开户姓名")
                    return@network
                }
                // The accepted format follows the message: 1 to 32 characters of Chinese, letters
                // or the · sign.
                if (!checkCnDot(paymentInfo.bankCardHolder, 1, 32)) {
                    toastMsg("【户名错误】只允许中文、字母、·符号，请重新输入")
                    return@network
                }
                if (paymentInfo.bankCardNo.isEmpty()) {
                    toastMsg("请输入收款人的银行账号")
                    return@network
                }
                // The account number must be 12 to 32 digits, the same check queryBankByCardNo
                // uses before its lookup.
                if (!checkNum(paymentInfo.bankCardNo, 12, 32)) {
                    toastMsg("【账号错误】只允许输入12-32位数字，请重新输入")
                    return@network
                }
                if (paymentInfo.subBranchName.isEmpty()) {
                    toastMsg("请输入开户行支行名称")
                    return@network
                }
                if (paymentInfo.bankBrand.isEmpty()) {
                    toastMsg("请选择开户银行")
                    return@network
                }
                if (paymentInfo.bankProvince.isEmpty() || paymentInfo.bankCity.isEmpty()) {
                    toastMsg("请选择开户所在地")
                    return@network
                }
                // A payment statement is required only when the contract-name LiveData holds an
                // empty string; a contract name that has not yet arrived (null) does not require
                // it.
                if (contractName.value?.isEmpty() == true && uploadStatement.isEmpty()) {
                    toastMsg("请上传收款声明")
                    return@network
                }
            }
            if (selectRefundCause.isEmpty()) {
                toastMsg("请选择退款原因")
                return@network
            }
            if (mobile.isEmpty()) {
                toastMsg("请输入手机号")
                return@network
            }
            // Offline refunds open the safe-verification page for a result with request code 10003
            // instead of submitting; other refunds submit immediately.
            if (orderInfo?.hasOffLineRefund == true) {
                val phone = requestUserInfo?.userDetail?.phone
                mutableMapOf(
                    "verifyPhone" to if (phone.isNullOrEmpty()) requestUserInfo?.userDetail?.certMobile
                        ?: "" else phone
                ).let { data ->
                    toActivityForResult(
                        "/mine/order/refund_safe_verify",
                        10003,
                        data
                    )
                }
            } else {
                verifyAfterApplyRefund()
            }
        }
    }

    fun verifyAfterApplyRefund() {
        network {
            showLoading()
            // The evidence images are uploaded while the request is built, so the form data is
            // sent only after the uploads finish.
            applyRefundRepository.applyRefund(
                RequstApplyRefundModel(
                    refundCauseContent,
                    goodsOrderId,
                    uploadOss(imagePickerList),
                    mobile,
                    orderId,
                    1,
                    selectRefundCause, userId
                ).apply {
                    if (orderInfo?.hasOffLineRefund == true) {
                        // Writes proofPic into the shared paymentInfo before sending it; with no
                        // statement image it is an empty string.
                        offlinePaymentInfo = paymentInfo.apply {
                            proofPic = uploadOss(uploadStatement).firstOrNull()?.mediaUrl ?: ""
                        }
                    } else {
                        offlinePaymentInfo = null
                    }
                }
            )
            hideLoading()
            toastMsg("申请成功")
            // Reloads the page so that the newly created refund record is shown through
            // loadRefundInfo.
            initData(goodsOrderId, orderId)
        }
    }

    /**
     * 取消退款
     */
    fun cancelRefund() {
        network {
            // Without a refundId, no cancel request is sent, but the page still shows success and
            // closes.
            refundId?.let {
                applyRefundRepository.cancelRefund(goodsOrderId, orderId, userId, it)
            }
            toastMsg("取消成功")
            popActivity()
        }
    }

    /**
     * 退出页面
     */
    fun pop() {
        popActivity()
    }

    /**
     * 联系商家
     */
    fun contactShop() {
        network {
            // Looks up the merchant's chat account from orgId (0 when unknown) and opens a
            // one-to-one chat session with it.
            val accid = applyRefundRepository.getAccid(refundInfo?.orgId ?: 0L)
            NimUIKit.startP2PSession(BaseApp.app?.ctx, accid)
        }
    }

    /**
     * 撤销仲裁
     */
    fun cancelArbitration() {
        network {
            applyRefundRepository.cancelArbitration(refundInfo?.arbId ?: 0L)
            toastMsg("取消成功")
            // Reloads so the page shows the refund's state after the arbitration is withdrawn.
            initData(goodsOrderId, orderId)
        }
    }

    /**
     * 申请仲裁
     */
    fun applyArbitration() {
        // The current arbId is passed only when an arbitration is continuing; otherwise 0 is sent.
        val arbitrateId = if ((refundInfo?.isContinueArb ?: 0)>0) (refundInfo?.arbId ?: 0L) else 0L
        val orgId = refundInfo?.orgId ?: 0L
        val refundId = refundId ?: 0L
        toActivity(
            "/order/complaint_arbitration",
            mutableMapOf(
                "orgId" to orgId, "refundId" to refundId, "arbitrateId" to arbitrateId,
                "orderId" to orderId, "goodsOrderId" to goodsOrderId
            )
        )
    }

    /**
     * 复制订单号
     */
    fun copyOrderNumber(orderNumber: String) {
        viewModelScope.launch(Dispatchers.IO) {
            (BaseApp.app?.ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        orderNumber
                    )
                )
                toastMsg("复制成功")
            }
        }
    }

    fun copyArbtrateNo() {
        viewModelScope.launch(Dispatchers.IO) {
            (BaseApp.app?.ctx?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).apply {
                setPrimaryClip(
                    ClipData.newPlainText(
                        "Label",
                        refundInfo?.arbNo ?: ""
                    )
                )
                toastMsg("复制成功")
            }
        }
    }

    /**
     * 选择原因
     */
    fun selectRefundCause(str: String) {
        selectRefundCause = str
        // Re-posts the list so the cause item shows the new selection; applyRefund later requires
        // the cause to be non-empty.
        contentList.postValue(contentList.value)
    }

    /**
     * 退款简要
     */
    fun clickRefundTitle() {
        if (isRefundExpand.value == true) {
            hideRefundDetails()
        } else {
            showRefundDetails()
        }
    }

    private fun showRefundDetails() {
        isRefundExpand.postValue(true)
        val details = ArrayList<Any>()
        // Builds the same three detail items that the status builders show directly, and inserts
        // them after the details title.
        details.add(RefundRejectCauseModel(refundInfo?.rejectedCause ?: ""))
        details.add(
            RefundOrderInfoModel(
                refundInfo?.refundNo ?: "",
                refundInfo?.goodsName ?: "",
                refundInfo?.goodRealPayMoney?.to2Decimal() ?: "0.00",
                refundInfo?.goodConsumeMoney?.to2Decimal() ?: "0.00",
                refundInfo?.refundMoney?.to2Decimal() ?: "0.00"
            )
        )
        details.add(
            RefundOrderTypeModel(
                refundInfo?.applyTimeStr ?: "",
                if (refundInfo?.refundType == 1) "课中核销退款" else "课前预付款退款",
                if (refundInfo?.refundChannel == 1) "线下退款" else "",
                if (refundInfo?.permissionReMode == 1) "仅关闭服务权限" else ""
            )
        )
        // indexOfFirst gives -1 when no title exists, so the items are then inserted at position
        // 0; the fallback 2 is used only when the list value is null.
        val index =
            contentList.value?.indexOfFirst { it is RefundDetailsTitleModel } ?: 2
        // Inserts into the current list in place and then posts a copy, so observers receive a new
        // list object.
        val resultList = contentList.value?.apply { addAll(index + 1, details) }?.toMutableList()
            ?: ArrayList<Any?>()
        contentList.postValue(resultList as MutableList<Any>)
    }

    private fun hideRefundDetails() {
        isRefundExpand.postValue(false)
        // Removes every item of the three detail types anywhere in the list, not only the ones
        // inserted by showRefundDetails.
        contentList.postValue(contentList.value?.filter {
            it !is RefundRejectCauseModel && it !is RefundOrderInfoModel && it !is RefundOrderTypeModel
        }?.toMutableList() ?: ArrayList())
    }

    /**
     * 仲裁简要
     */
    fun clickArbitrateTitle() {
        if (isArbitrateExpand.value == true) {
            hideArbDetails()
        } else {
            showArbDetails()
        }
    }

    private fun hideArbDetails() {
        isArbitrateExpand.postValue(false)
        // Removes every item that is a BaseArbitrationMessageModel and posts the filtered copy.
        contentList.postValue(contentList.value?.filter {
            it !is BaseArbitrationMessageModel
        }?.toMutableList() ?: ArrayList())
    }

    private fun showArbDetails() {
        isArbitrateExpand.postValue(true)
        // Inserts the messages right after the progress title; with no title, indexOfFirst gives
        // -1 and they go to position 0.
        val index =
            contentList.value?.indexOfFirst { it is ArbitrationProgressTitleModel } ?: 0
        val resultList =
            contentList.value?.apply { addAll(index + 1, baseArbitrateList) }?.toMutableList()
                ?: ArrayList<Any?>()
        contentList.postValue(resultList as MutableList<Any>)
    }

    /**
     * rcy更新
     */
    fun notifyRcy() {
        // Re-posts the unchanged list so the items redraw after fields such as paymentInfo change.
        contentList.postValue(contentList.value)
    }

    /**
     * 延迟查询开户银行
     */
    var searchCardBank: Job? = null
    /**
     * Debounced lookup: the check uses paymentInfo.bankCardNo, a pending lookup is cancelled, and
     * the new one waits 1000 ms before querying with cardNo.
     */
    fun queryBankByCardNo(cardNo: String) {
        if (!checkNum(paymentInfo.bankCardNo, 12, 32)) {
            return
        }
        if (searchCardBank?.isActive == true) {
            searchCardBank?.cancel()
        }
        searchCardBank = networkAsync {
            delay(1000)
            tryCatch {
                applyRefundRepository.queryBankByCardNo(cardNo)
            }.singleOrNull()?.let {
                paymentInfo.bankBrand = it
                notifyRcy()
            }
        }
    }

    fun downloadTemplate(path: String) {
    }

    /**
     * 保存图片到相册
     */
    fun savePhotoAlbum(context: Context, src: Bitmap, file: File) {
        // A zero-width or zero-height bitmap is ignored before any loading is shown.
        if (src.width == 0 || src.height == 0) return
        viewModelScope.launch(Dispatchers.IO) {
            showLoading()
            try {
                // Writes the bitmap to the given file as JPEG at quality 100; the use block closes
                // the stream even if the write fails.
                BufferedOutputStream(FileOutputStream(file)).use { outputStream ->
                    src.compress(
                        Bitmap.CompressFormat.JPEG,
                        100,
                        outputStream
                    )
                }
                // The bitmap is recycled after the write, so callers must not draw it again.
                if (!src.isRecycled) {
                    src.recycle() //自由选择是否进行回收
                }
            } catch (e: Exception) {
                toastMsg("保存失败")
            }
            // On API 29 and above, the file is copied into a new MediaStore image entry under
            // DCIM; older versions only ask the media scanner to index the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { //29
                //适配android10
                val values = ContentValues().apply {
                    put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
                    put(
                        MediaStore.Images.Media.MIME_TYPE,
                        "image/jpeg"
                    )
                    put(
                        MediaStore.Images.Media.RELATIVE_PATH,
                        Environment.DIRECTORY_DCIM
                    )
                }
                val resolver = context.contentResolver ?: return@launch
                val uri = resolver.insert(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    values
                ) ?: return@launch
                var fis: FileInputStream? = null
                var os: OutputStream? = null
                try {
                    os = resolver.openOutputStream(uri)
                    if (os == null) return@launch
                    fis = FileInputStream(file)
                    // Copies the saved JPEG bytes into the MediaStore entry; the finally block
                    // closes both streams whether or not the copy succeeds.
                    FileUtils.copy(fis, os)
                    toastMsg("保存成功")
                } catch (e: IOException) {
                    toastMsg("保存失败")
                } finally {
                    fis?.close()
                    os?.close()
                }
            } else {
                MediaScannerConnection.scanFile(
                    context.applicationContext,
                    arrayOf(file.absolutePath),
                    arrayOf("image/jpeg"),
                ) { path, _ ->
                    if (path.isNotEmpty()) {
                        toastMsg("保存成功")
                    }
                }
            }
            hideLoading()
        }
    }
}
