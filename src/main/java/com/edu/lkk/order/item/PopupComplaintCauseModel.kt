package com.edu.lkk.order.item

/**
 * 仲裁理由: one reason of the server's list.
 */
data class PopupComplaintCauseModel(
    val id: Int = 0,
    val name: String = ""
)
