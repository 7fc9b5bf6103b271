/*
 * Holds a user's profile and account fields as one mutable value object. Every property has a
 * default, so an instance can be created with no arguments and then filled in field by field.
 */
package com.edu.lkk.mine.model

/**
 * Strings default to empty except informationStatus, which starts as "0". Numbers default to 0 and
 * flags to false, and data-class equality and copy cover every property.
 */
data class UserDetail(
    var account: String = "",
    var address: String = "",
    var birthday: String = "",
    var certMobile: String = "",
    var description: String = "",
    var education: Int = 0,
    var email: String = "",
    var gender: Int = 0,
    var gmtCreate: Long = 0,
    var headImg: String = "",
    var industry: String = "",
    var needBindPhone: Boolean = false,
    var nickname: String = "",
    var nicknameLimit: String = "",
    var openId: String = "",
    var passwordLevel: Int = 0,
    var phone: String = "",
    var profession: String = "",
    var pwdNeedPerfect: Boolean = false,
    var qq: String = "",
    var realname: String = "",
    var relevanceMobile: String = "",
    var signature: String = "",
    var token: String = "",
    var uid: Int = 0,
    var wechat: String = "",
    var informationStatus: String = "0",
) {


}
