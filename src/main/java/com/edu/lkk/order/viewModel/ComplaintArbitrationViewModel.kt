/*
 * Loads the complaint reasons into observable data, keeps the reason the user picked, and submits
 * a complaint. On submit it builds a ComplaintModel. If there is media, it uploads it first and
 * attaches the results. It then sends the complaint and switches to the refund screen. Any failure
 * message from that block is shown as a toast.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.order.item.PopupComplaintCauseModel
import com.edu.lkk.order.model.ComplaintMediaModel
import com.edu.lkk.order.model.ComplaintModel
import com.edu.lkk.order.repository.ComplaintArbitrationRepository
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.impl.networkAsync
import com.tz.tzbaselib.impl.OSSUpload

class ComplaintArbitrationViewModel : TzViewModel() {

    /**
     * 仓库
     */
    private val complaintArbitrationRepository: ComplaintArbitrationRepository by lazy {
        ComplaintArbitrationRepository()
    }


    /**
     * 投诉理由列表
     */
    val reasonList: MutableLiveData<List<PopupComplaintCauseModel>> by lazy {
        MutableLiveData()
    }

    /**
     * 选中的原因
     */
    var selectReason: String = ""

    /**
     * 初始化
     */
    fun initData() {
        network {
            // The list is posted only when the repository returns non-null, so a null result keeps
            // whatever reasonList held before.
            complaintArbitrationRepository.requestReasonList()?.let {
                reasonList.postValue(it)
            }
            complete()
        }
    }

    /**
     * 上传图片
     */
    private suspend fun uploadOss(mediaList: MutableList<ComplaintMediaModel>): MutableList<ComplaintMediaModel> {
        val ossUpload = OSSUpload()
        var list: MutableList<ComplaintMediaModel> = mutableListOf()
        // The block fills list, and await suspends until the block finishes, so the return value
        // holds the uploaded entries.
        networkAsync {
            val sList = mutableListOf<ComplaintMediaModel>()
            mediaList.forEach {
                // apply changes the caller's objects in place, so the entries in mediaList also
                // get the new url; an upload that yields null gives an empty url.
                sList.add(it.apply {
                    url = ossUpload.uploadFile(it.url)?.absolutePath.orEmpty()
                })
            }
            list = sList
        }.await()
        return list
    }

    /**
     * 提交
     */
    fun commitInfo(
        mobile: String?, orgId: Long, orderId: Long, refundId: Long, goodsOrderId: Long,
        arbitrateReason: Int, arbitrateId: Long?, mediaList: MutableList<ComplaintMediaModel> = mutableListOf(), desc: String = ""
    ) {
        showLoading()
        network({
            val map = ComplaintModel(arbitrateId, arbitrateReason, desc, mobile, orgId, orderId, refundId, goodsOrderId)
            // With no media, no upload runs and attachments keep only what ComplaintModel starts
            // with.
            if (mediaList.isNotEmpty())
                map.attachments.addAll(uploadOss(mediaList))
            complaintArbitrationRepository.requestCommit(map)
            hideLoading()
            // The screen is only replaced after requestCommit returns, passing both order ids to
            // the refund route.
            replaceActivity(
                "/mine/order/applyRefund",
                mutableMapOf(Pair("goodsOrderId", goodsOrderId), Pair("orderId", orderId))
            )
        }, { _, msg ->
            toastMsg(msg)
        })
    }


    /**
     * 选择理由
     */
    fun selectReason(str: String) {
        selectReason = str
    }

}
