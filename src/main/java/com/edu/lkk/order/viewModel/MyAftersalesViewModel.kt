/*
 * Loads three paged after-sales lists through the repository (status 0 for all, 1 for processing,
 * 2 for completed) and posts each to its own LiveData for the view. Every raw JSON item is turned
 * into a typed model by castAftersalesModel, with NoMoreModel used when parsing yields null. The
 * remaining methods open routes with the ids they need.
 */
package com.edu.lkk.order.viewModel

import androidx.lifecycle.MutableLiveData
import com.edu.lkk.config.getWebUrl
import com.edu.lkk.order.item.aftersales.AftersalesComplainModel
import com.edu.lkk.order.item.aftersales.AftersalesRefundModel
import com.edu.lkk.order.item.aftersales.AftersalesReportModel
import com.edu.lkk.order.item.aftersales.BaseAfatersalesModel
import com.edu.lkk.order.repository.MyAftersalesRepository
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.QuickPagingHelper
import com.tz.tzbaselib.impl.network
import com.tz.tzbaselib.item.NoMoreModel

class MyAftersalesViewModel: TzViewModel() {
    //拿仓库
    private val myAftersalesRepository by lazy {MyAftersalesRepository()}
    //用来给view层更新全部的list
    val allList by lazy {
        // Filled with postValue from the network callbacks, so updates may come from a background
        // thread.
        MutableLiveData<List<Any>>()
    }
    val processingList by lazy {
        MutableLiveData<List<Any>>()
    }
    val completedList by lazy {
        MutableLiveData<List<Any>>()
    }
    /**
     * 页面初始化，请求数据
     */
    fun initData() = network {
        //请求整个列表,并转换各item
        QuickPagingHelper({pn,ps-> myAftersalesRepository.getAftersalesList(0,pn,ps) },{ castAftersalesModel(it) ?: NoMoreModel() }).reload(hintStr = "暂时没有正在处理或处理完成的售后服务单") { allList.postValue(it)  }
        complete()
        // 请求处理中的列表
        QuickPagingHelper({pn,ps-> myAftersalesRepository.getAftersalesList(1,pn,ps)},{ castAftersalesModel(it) ?: NoMoreModel() }).reload(hintStr = "暂时没有正在处理或处理完成的售后服务单") {processingList.postValue(it)}
        //请求已完成的列表
        QuickPagingHelper({pn,ps-> myAftersalesRepository.getAftersalesList(2,pn,ps)},{ castAftersalesModel(it) ?: NoMoreModel() }).reload(hintStr = "暂时没有正在处理或处理完成的售后服务单") {completedList.postValue(it)}
    }

    /**
     * 跳转申请售后
     */
    fun toApplyRefund(childOrderId : Long,orderId : Long){
        // The child order id is passed under the key "goodsOrderId", alongside the parent order
        // id.
        toActivity("/mine/order/applyRefund",mutableMapOf(
            "goodsOrderId" to childOrderId,
            "orderId" to orderId
        ))
    }

    /**
     * 跳转提交报告
     */
    fun toReport(id : Long) {
        // Opens the shared web route with the report page URL and the flow id.
        toActivity("/h5/web",mutableMapOf(
            "FLOW_ID" to id,
            "URL" to getWebUrl("pages/afterSale/report")
        ))
    }

    /**
     * Uses the same web route as toReport; only the page path differs.
     */
    fun toComplaint(id : Long){
        toActivity("/h5/web",mutableMapOf(
            "FLOW_ID" to id,
            "URL" to getWebUrl("pages/afterSale/complaint")
        ))
    }

    /**
     * 对售后数据进行分类
     */
    fun castAftersalesModel(data:String):Any?{
        //拿到通用的类型
        val type = object :TypeToken<BaseAfatersalesModel>(){}.type
        //获得baseModel
        var baseModel = Gson().fromJson<BaseAfatersalesModel?>(data,type)
        //具体转换baseModel
        when(baseModel?.flowType){
            // flowType picks the subclass: 0 gives refund, 1 gives complaint, 2 gives report.
            // baseModel is non-null in these branches because flowType matched.
            0 ->  baseModel = AftersalesRefundModel(baseModel!!)
            1 -> baseModel = AftersalesComplainModel(baseModel!!)
            2 ->  baseModel = AftersalesReportModel(baseModel!!)
        }
        // Any other or null flowType returns the base model unchanged, and a null parse returns
        // null.
        return baseModel
    }
}
