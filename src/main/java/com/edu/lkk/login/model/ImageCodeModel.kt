package com.edu.lkk.login.model

/**
 * 获取图片验证码数据模型
 */
data class ImageCodeModel(
    //Base64图片
    var base64Image: String = "",
    //图片ID
    var uniqueId: String = ""
)
