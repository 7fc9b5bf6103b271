package com.edu.lkk.course.item

/**
 * Plain holder with every field defaulted, so it can be built empty. The meaning of discountValue
 * depends on discountType: 1 means fen, 2 means percent.
 */
class CourseCouponModel(
    //专区商品id
    var comboId: Long = 0,

    //优惠券名称
    var couponName: String = "",

    //优惠券类型 0满减券 10折扣券 20通用券 30兑换券
    var couponType: Int = 0,

    //减免类型 1减免固定金额 2减免商品折扣比例
    var discountType: Int = 0,

    //减免值
    //当减免类型为1时，单位是分
    //当减免类型为2时，单位是%
    var discountValue: Double = 0.0,

    //有效时长（过期月份）
    var effectiveDuration: Int = 0,

    //为劵过期时间
    var effectiveEndTime: String = "",

    //为劵生效时间
    var effectiveStartTime: String = "",

    //有效形式 1固定时长 2固定日期
    var effectiveType: Int = 0,

    //商品id
    var goodsId: Long = 0,

    //优惠券id
    var id: Long = 0,

    //(课程课包数据)所属机构ID
    var orgId: Long = 0,

    //机构名称
    var orgName: String = "",

    //园所名称
    var shopName: String = "",

    //适用范围：0课程会员  10园所会员  20园区会员
    var scope: Int = 0,

    //是否可领取  1可领取 0不可领取  2已领取
    var isReceive: Int = 0,

    //使用门槛  0无门槛  其他
    var useThreshold: String = ""
)
