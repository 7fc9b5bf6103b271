package com.edu.lkk.login.model

/**
 * 返回数据模板Model
 */
data class EventData<T>(
    val code: String = "",
    val data: T
)
