/*
 * Holds one arbitration message, with every field nullable and defaulted, and derives display
 * strings from those fields for the bound layouts.
 */
package com.edu.lkk.order.item

open class BaseArbitrationMessageModel(
    val attachmentList: List<Attachment>? = listOf(),
    val content: String? = "",
    val mobile: String? = "",
    val processResult: String? = "",
    val processTime: String? = "",
    val roleName: String? = "",
    val roleId: Int? = 0,
    val type: String? = ""
) {
    // Masks the middle four digits of an 11-digit phone number
    val phoneStr: String = when {
        mobile == null -> ""
        // For example, 13812345678 becomes 138****5678. A null number gives an empty string, and
        // other lengths pass through unchanged.
        mobile.length == 11 -> mobile.replaceRange(3, 7, "****")
        else -> mobile
    }

    val name: String get() = when (roleId) {
        0 -> "系统"
        1 -> "我"
        2 -> roleName ?: ""
        3 -> "仲裁中心"
        else -> ""
    }

    val timeStr: String get() = processTime ?: ""
}
