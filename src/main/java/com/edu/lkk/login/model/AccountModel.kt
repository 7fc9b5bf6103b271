package com.edu.lkk.login.model

import java.io.Serializable

/**
 * 账号Model
 */
data class AccountModel(
    //用户ID
    var uid: String = "",
    //账号名
    var account: String = "",
    //昵称
    var nick: String = "",
    //头像
    var headIcon: String = "",
    //是否经常登录
    var isUsually: Boolean = false,
    //是否选中
    var isSelected: Boolean = false,
) : Serializable
