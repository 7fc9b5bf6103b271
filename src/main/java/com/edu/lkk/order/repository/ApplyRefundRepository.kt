/*
 * Wraps refund, arbitration, IM-team, bank-name and contract lookups as suspend calls. Each call
 * builds a URL from one of three host helpers, then either sends a GET parameter map or POSTs a
 * request model. The JSON reply is parsed with Gson into TzBaseModel<T>, and its data is handed
 * back. The status check runs on Dispatchers.IO: a reply counts as success when code is "0" or
 * "SUCCESS" or status is "0", and then handleIdentityChanged receives the reply's trace id before
 * data is returned. Any other reply ends the call by cancelling with an HttpError, and a null
 * parse result yields null or an empty string.
 */
package com.edu.lkk.order.repository

import com.edu.lkk.config.getArbiterUrl
import com.edu.lkk.config.getBaseUrl
import com.edu.lkk.config.getImUrl
import com.edu.lkk.help.user.UserInfoHelper
import com.edu.lkk.order.item.BankInfoModel
import com.edu.lkk.order.model.GoodsRefundModel
import com.edu.lkk.order.model.RefundInfoModel
import com.edu.lkk.order.model.ReqCancelArbitrate
import com.edu.lkk.order.model.ReqCancelRefund
import com.edu.lkk.order.model.ReqConfirmModel
import com.edu.lkk.order.model.RequstApplyRefundModel
import com.edu.lkk.order.model.ResultArbitrationModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.log.TzLogApi
import com.tz.network.api.HttpError
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext

/**
 * Has no fields of its own, so the methods share no state and can be called in any order; get and
 * post are called on this instance.
 */
class ApplyRefundRepository : TzNetworkApi, TzLogApi {
    /**
     * 查询退款信息
     */
    suspend fun queryGoodsRefundInfo(
        goodsOrderId: Long,
        orderId: Long,
        userId: Long
    ): GoodsRefundModel? {
        // The path is relative and resolved by getBaseUrl; only cancelArbitration and getAccid use
        // other hosts.
        val url = getBaseUrl("api/liankeke/pcweb/refund/queryRefundInfo")
        val params = mutableMapOf<String, Any>().apply {
            put("goodsOrderId", goodsOrderId)
            put("orderId", orderId)
            put("userId", userId)
        }
        // The request and the Gson parse run in the caller's coroutine context; only the status
        // check below is moved onto Dispatchers.IO.
        val result = get(url, params)
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // data as a GoodsRefundModel rather than a generic map.
        val type = object : TypeToken<TzBaseModel<GoodsRefundModel>>() {}.type
        val goodsModel = Gson().fromJson<TzBaseModel<GoodsRefundModel>>(result, type)
        // When Gson yields null, the let block is skipped and control falls through to return
        // null.
        goodsModel?.let {
            return withContext(Dispatchers.IO) {
                // The three markers are OR'd, so a reply with code "200" and status "0" still
                // takes the success branch.
                if (goodsModel.code == "0" || goodsModel.status == "0" || goodsModel.code == "SUCCESS") {
                    // Runs only on success, before data is returned.
                    handleIdentityChanged(goodsModel.userIdentitytraceId)
                    goodsModel.data
                } else {
                    // The error code falls back from code to status to "ERROR"; for example, code
                    // null and status "1002" give "1002". The message falls back from msg to
                    // message to "ERROR".
                    cancel(
                        HttpError(
                            goodsModel.code ?: goodsModel.status ?: "ERROR",
                            goodsModel.msg ?: goodsModel.message ?: "ERROR"
                        )
                    )
                    // awaitCancellation has type Nothing, which lets this branch type-check
                    // against data's type. Because the scope was just cancelled, it throws instead
                    // of waiting, so the method ends by throwing rather than returning a value.
                    awaitCancellation()
                }
            }
        }
        // Reached only when parsing gave null; a success reply whose data is null also returns
        // null from inside let, so callers cannot tell these two cases apart.
        return null
    }

    /**
     * 查询退款信息
     */
    suspend fun queryRefundInfo(
        goodsOrderId: Long,
        orderId: Long,
        userId: Long,
        refundId: Long
    ): RefundInfoModel? {
        // Same flow as queryGoodsRefundInfo, but refundId is added to the parameters, a different
        // endpoint is called, and data is parsed as RefundInfoModel.
        val url = getBaseUrl("api/liankeke/pcweb/refund/queryApplyRefundInfo")
        val params = mutableMapOf<String, Any>().apply {
            put("goodsOrderId", goodsOrderId)
            put("orderId", orderId)
            put("userId", userId)
            put("refundId", refundId)
        }
        // All four ids go out as map entries keyed by their parameter names.
        val result = get(url, params)
        val type = object : TypeToken<TzBaseModel<RefundInfoModel>>() {}.type
        val goodsModel = Gson().fromJson<TzBaseModel<RefundInfoModel>>(result, type)
        goodsModel?.let {
            return withContext(Dispatchers.IO) {
                if (goodsModel.code == "0" || goodsModel.status == "0" || goodsModel.code == "SUCCESS") {
                    handleIdentityChanged(goodsModel.userIdentitytraceId)
                    goodsModel.data
                } else {
                    cancel(
                        HttpError(
                            goodsModel.code ?: goodsModel.status ?: "ERROR",
                            goodsModel.msg ?: goodsModel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
        return null
    }


    /**
     * 申请退款
     */
    suspend fun applyRefund(model: RequstApplyRefundModel): Boolean? {
        // POSTs the caller's model unchanged as the body; there is no parameter map as in the GET
        // methods.
        val url = getBaseUrl("api/liankeke/pcweb/refund/applyRefund")
        val result = post(url, model)
        val type = object : TypeToken<TzBaseModel<Boolean>>() {}.type
        val goodsModel = Gson().fromJson<TzBaseModel<Boolean>>(result, type)
        goodsModel?.let {
            return withContext(Dispatchers.IO) {
                if (goodsModel.code == "0" || goodsModel.status == "0" || goodsModel.code == "SUCCESS") {
                    handleIdentityChanged(goodsModel.userIdentitytraceId)
                    // The Boolean? result is null for an unparsed reply or a null data field, and
                    // false only when the server itself sent false.
                    goodsModel.data
                } else {
                    cancel(
                        HttpError(
                            goodsModel.code ?: goodsModel.status ?: "ERROR",
                            goodsModel.msg ?: goodsModel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
        return null
    }

    /**
     * 用户确认退款
     */
    suspend fun confirmRefund(refundId: Long): Boolean? {
        val url = getBaseUrl("api/liankeke/pcweb/refund/userConfirmRefund")
        // Only refundId is sent, wrapped in ReqConfirmModel.
        val result = post(
            url,
            ReqConfirmModel(refundId = refundId)
        )
        val type = object : TypeToken<TzBaseModel<Boolean>>() {}.type
        val goodsModel = Gson().fromJson<TzBaseModel<Boolean>>(result, type)
        goodsModel?.let {
            return withContext(Dispatchers.IO) {
                if (goodsModel.code == "0" || goodsModel.status == "0" || goodsModel.code == "SUCCESS") {
                    handleIdentityChanged(goodsModel.userIdentitytraceId)
                    goodsModel.data
                } else {
                    cancel(
                        HttpError(
                            goodsModel.code ?: goodsModel.status ?: "ERROR",
                            goodsModel.msg ?: goodsModel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
        return null
    }


    /**
     * 申请取消退款
     */
    suspend fun cancelRefund(
        goodsOrderId: Long,
        orderId: Long,
        userId: Long,
        refundId: Long
    ): Boolean? {
        val url = getBaseUrl("api/liankeke/pcweb/refund/cancelRefund")
        // The four ids are wrapped in ReqCancelRefund and sent as a POST body, unlike
        // queryRefundInfo, which sends the same ids as GET parameters.
        val result = post(
            url, ReqCancelRefund(
                goodsOrderId = goodsOrderId,
                orderId = orderId,
                userId = userId,
                refundId = refundId
            )
        )
        val type = object : TypeToken<TzBaseModel<Boolean>>() {}.type
        val goodsModel = Gson().fromJson<TzBaseModel<Boolean>>(result, type)
        goodsModel?.let {
            return withContext(Dispatchers.IO) {
                if (goodsModel.code == "0" || goodsModel.status == "0" || goodsModel.code == "SUCCESS") {
                    handleIdentityChanged(goodsModel.userIdentitytraceId)
                    goodsModel.data
                } else {
                    cancel(
                        HttpError(
                            goodsModel.code ?: goodsModel.status ?: "ERROR",
                            goodsModel.msg ?: goodsModel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
        return null
    }

    /**
     * 取消仲裁
     */
    suspend fun cancelArbitration(arbitrateId: Long): Boolean? {
        // Uses the arbiter host instead of the base host, yet the reply is still read as
        // TzBaseModel and checked with the same three success markers.
        val url = getArbiterUrl("arbiter/webapi/client/arbitrate/cancelArbitrate")
        val result = post(
            url, ReqCancelArbitrate(
                arbitrateId = arbitrateId
            )
        )
        val type = object : TypeToken<TzBaseModel<Boolean>>() {}.type
        val goodsModel = Gson().fromJson<TzBaseModel<Boolean>>(result, type)
        goodsModel?.let {
            return withContext(Dispatchers.IO) {
                if (goodsModel.code == "0" || goodsModel.status == "0" || goodsModel.code == "SUCCESS") {
                    handleIdentityChanged(goodsModel.userIdentitytraceId)
                    goodsModel.data
                } else {
                    cancel(
                        HttpError(
                            goodsModel.code ?: goodsModel.status ?: "ERROR",
                            goodsModel.msg ?: goodsModel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
        return null
    }

    /**
     * 查询仲裁信息
     */
    suspend fun getArbiterMsg(refundId: Long): ResultArbitrationModel? {
        // Reads the refund records endpoint on the base host, keyed only by refundId, and parses
        // the reply as ResultArbitrationModel.
        val url = getBaseUrl("api/liankeke/pcweb/refund/queryRefundRecords")
        val params = mutableMapOf<String, Any>().apply {
            put("refundId", refundId)
        }
        val result = get(url, params)
        val type = object : TypeToken<TzBaseModel<ResultArbitrationModel>>() {}.type
        val arbiterModel = Gson().fromJson<TzBaseModel<ResultArbitrationModel>>(result, type)
        arbiterModel?.let {
            // The same success rule and error fallback apply as above, with the arbiterModel
            // fields used in place of goodsModel.
            return withContext(Dispatchers.IO) {
                if (arbiterModel.code == "0" || arbiterModel.status == "0" || arbiterModel.code == "SUCCESS") {
                    handleIdentityChanged(arbiterModel.userIdentitytraceId)
                    arbiterModel.data
                } else {
                    cancel(
                        HttpError(
                            arbiterModel.code ?: arbiterModel.status ?: "ERROR",
                            arbiterModel.msg ?: arbiterModel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
        return null
    }


    /**
     * 查询拓展商拥有的团队
     */
    suspend fun getAccid(orgId: Long): String? {
        // Sends the account from UserInfoHelper.getImAccount and the given orgId to the IM host;
        // the data string is returned as the server sent it.
        val url = getImUrl("api/queryShopTeam")
        val result = get(
            url,
            mutableMapOf<String, Any>().apply {
                put("userAccId", UserInfoHelper.getImAccount())
                put("organId", orgId)
            })
        val type = object : TypeToken<TzBaseModel<String>>() {}.type
        val converModel = Gson().fromJson<TzBaseModel<String>>(result, type)
        converModel?.let {
            return withContext(Dispatchers.IO) {
                if (converModel.code == "0" || converModel.status == "0" || converModel.code == "SUCCESS") {
                    handleIdentityChanged(converModel.userIdentitytraceId)
                    converModel.data
                } else {
                    cancel(
                        HttpError(
                            converModel.code ?: converModel.status ?: "ERROR",
                            converModel.msg ?: converModel.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }
        }
        return null
    }

    /**
     * 根据银行卡号查询银行名
     */
    suspend fun queryBankByCardNo(cardNo: String): String {
        // The card number is sent as a GET parameter, and the reply is parsed as BankInfoModel.
        val url = getBaseUrl("api/liankeke/pcweb/refund/queryBankByCardNo")
        val params = mutableMapOf<String, Any>().apply {
            put("cardNo", cardNo)
        }
        val result = get(url, params)
        val type = object : TypeToken<TzBaseModel<BankInfoModel>>() {}.type
        val bankInfo = Gson().fromJson<TzBaseModel<BankInfoModel>>(result, type)
        bankInfo?.let {
            // The ?.name applied after withContext reduces the bank model to its name; a success
            // reply with null data gives null?.name, which is null and becomes "".
            return withContext(Dispatchers.IO) {
                if (bankInfo.code == "0" || bankInfo.status == "0" || bankInfo.code == "SUCCESS") {
                    handleIdentityChanged(bankInfo.userIdentitytraceId)
                    bankInfo.data
                } else {
                    cancel(
                        HttpError(
                            bankInfo.code ?: bankInfo.status ?: "ERROR",
                            bankInfo.msg ?: bankInfo.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            }?.name ?: ""
        }
        // The return type is a non-null String, so "" stands both for an unparsed reply and for a
        // missing bank name.
        return ""
    }


    /**
     * 根据订单id查询合同信息
     */
    suspend fun checkContractSigningStatus(orderId: Long): String {
        // Looks up the contract by orderId alone and expects the reply's data to be a plain
        // string.
        val url = getBaseUrl("api/liankeke/pcweb/refund/getContractByOrderId")
        val params = mutableMapOf<String, Any>().apply {
            put("orderId", orderId)
        }
        val result = get(url, params)
        val type = object : TypeToken<TzBaseModel<String>>() {}.type
        val contractInfo = Gson().fromJson<TzBaseModel<String>>(result, type)
        // A success reply with null data is turned into "" by the elvis operator after
        // withContext, so this method never returns null.
        contractInfo?.let {
            return withContext(Dispatchers.IO) {
                if (contractInfo.code == "0" || contractInfo.status == "0" || contractInfo.code == "SUCCESS") {
                    handleIdentityChanged(contractInfo.userIdentitytraceId)
                    contractInfo.data
                } else {
                    cancel(
                        HttpError(
                            contractInfo.code ?: contractInfo.status ?: "ERROR",
                            contractInfo.msg ?: contractInfo.message ?: "ERROR"
                        )
                    )
                    awaitCancellation()
                }
            } ?: ""
        }
        // Reached only when Gson yields null; callers cannot tell this apart from a success reply
        // that carries no contract string.
        return ""
    }
}
