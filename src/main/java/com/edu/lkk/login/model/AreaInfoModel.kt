package com.edu.lkk.login.model

/**
 * 获取区域信息数据模型
 */
data class AreaInfoModel(
    //描述
    var summary: String = "",
    //URL
    var url: String = ""
)
