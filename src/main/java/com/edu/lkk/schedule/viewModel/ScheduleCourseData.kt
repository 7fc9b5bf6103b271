/*
 * Holds one schedule course entry plus the paging values pageIndex, pageSize and total; every
 * field has a default, so it can be built with no arguments.
 */
package com.edu.lkk.schedule.viewModel

class ScheduleCourseData(
    val classId: Long=0,
    val goodsCode: String="0",
    val goodsCover: String="",
    val goodsId: Long=0,
    val goodsName: String="Hello",
    val hasService: Boolean=false,
    val openTime: String="2021/10/15",
    val orderId: Long=0,
    val orderNo: Long=0,
    val status: Int=0,
    val subOrderId: Long=0,
    val teachingMethod: Int=1,
    val pageIndex: Int=0,
    val pageSize: Int=0,
    val total: Int=0)
