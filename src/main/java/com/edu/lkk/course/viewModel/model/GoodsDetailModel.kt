/*
 * Holds one product's detail, defaulting description, id and sales price, and derives a full cover
 * URL and a short type label from its fields.
 */
package com.edu.lkk.course.viewModel.model

data class GoodsDetailModel(
    val course: Course,
    var courseCover: String,//课程封面
    var courseCoverSmall: String,//课程封面
    val goodsCode: Long,//商品编号
    val goodsDescription: String = "无简介",//商品简介
    val goodsId: Long = 0,//商品id
    val goodsName: String,//商品名称

    val goodsProductList: List<GoodsProduct>?,//产品列表
    val isFree: Int,//是否免费（1免费 0不免费）
    val isPackage: Int,//是否套餐（1不是套餐 2是套餐）
    val orgId: Long,//机构id
    val orgLogo: String,//机构logo
    val orgName: String,//机构名称
    val reservePrice: Double,//市场原价
    val salesPrice: Double = 0.0,//销售价格
    val serviceMode: Int,//服务模式（1云端课程 2场地课程）
    val teachingMethod: Int,//上课方式（1直播上课 2录播上课）
    val goodsList: List<Goods>
) {
    val cover: String
        get() {
            // Values already starting with "http" pass unchanged; others, e.g. "a/b.png", get the
            // fixed host prefix.
            return if (courseCover.startsWith("http")) courseCover else "https://res.lessons.example/${courseCover}"
        }
    val status: String
        get() {
            // isPackage 2 is checked first, so a live package still reads 套餐; any teachingMethod
            // other than 1 reads 视频.
            return if (isPackage == 2) {
                "套餐"
            } else if (teachingMethod == 1) {
                "直播"
            } else {
                "视频"
            }
        }
}
