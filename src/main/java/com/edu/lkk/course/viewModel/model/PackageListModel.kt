package com.edu.lkk.course.viewModel.model

/**
 * 商品列表对象
 * @param courseCover String 封面
 * @param goodsDescription String 商品描述
 * @param goodsCode Long 商品编码
 * @param goodsId Int id
 * @param goodsList List<GoodsDetailModel> 多次标准
 * @param goodsName String 课程名称
 * @param isFree Int 是否免费
 * @param isPackage Int 是否超值组，1是
 * @param orgId Int 机构id
 * @param orgLogo String 机构logo
 * @param orgName String 机构名称
 * @param reservePrice Int 建议标准
 * @param salesPrice Double
 * @param serviceMode Int 提供服务模式，1机构2个人
 * @param teachingMethod Int 上课方式，1一对一2一对多，3小组
 */
class PackageListModel (
    val courseCover: String,
    val goodsCode: Long,
    val goodsDescription: String,
    val goodsId: Int,
    val goodsList: List<GoodsDetailModel>,
    val goodsName: String,
    val isFree: Int,
    val isPackage: Int,
    val orgId: Int,
    val orgLogo: String,
    val orgName: String,
    val reservePrice: Int,
    val salesPrice: Double,
    val serviceMode: Int,
    val teachingMethod: Int
)
