package com.edu.lkk.course.item

/**
 * The coupons of a goods or package, as the coupon query returns them.
 */
class CourseCouponListModel(val list: List<CourseCouponModel>?)
