package com.edu.lkk.course.viewModel.model

/**
 * Flag fields are plain Ints, so each caller must compare against the coded values; isPackage uses
 * 1 and 2 while isFree uses 1 and 0.
 */
class Goods(
    val course: Course,//课程信息
    val courseCover: String,//课程封面
    val goodsCode: Long,//商品编号
    val goodsDescription: String,//商品简介
    val goodsId: Long,//商品id
    val goodsName: String,//商品名称
    val goodsProductList: List<GoodsProduct>,//产品列表
    val isFree: Int,//是否免费（1免费 0不免费）
    val isPackage: Int,//是否套餐（1不是套餐 2是套餐）
    val orgId: Int,//机构id
    val orgLogo: String,//机构logo
    val orgName: String,//机构名称
    val reservePrice: Double,//市场原价
    val salesPrice: Double,//销售价格
    val serviceMode: Int,//服务模式（1云端课程 2场地课程）
    val teachingMethod: Int//上课方式（1直播上课 2录播上课）
)
