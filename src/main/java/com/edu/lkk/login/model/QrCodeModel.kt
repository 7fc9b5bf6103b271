package com.edu.lkk.login.model

/**
 * 二维码数据Model
 */
data class QrCodeModel(
    //二维码状态
    var qrcodeStatus: Int = 0,
    //二维码链接
    var qrcodeURI: String = "",
    //token
    var tempToken: String = "",
    //登录token
    var token: String = ""
)
