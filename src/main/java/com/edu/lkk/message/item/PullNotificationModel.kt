/*
 * Mutable notification record; the row item flips isRead from 0 to 1 when clicked.
 */
package com.edu.lkk.message.item

data class PullNotificationModel(
    var content: String = "",
    var createTime: String = "",
    var id: Int = 0,
    var isRead: Int = 0,
    var jumpLink: String = "",
    var modifyTime: String = "",
    var title: String = "",
    var userId:Int = 0
)
