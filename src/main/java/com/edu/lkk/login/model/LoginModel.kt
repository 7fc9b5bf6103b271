package com.edu.lkk.login.model

/**
 * 登录Model
 */
data class LoginModel(
    //jwt token
    var token: String = "",
    //是否是新用户
    var isNewUser: Boolean = false,
    //用户信息
    var user: User = User()
)
