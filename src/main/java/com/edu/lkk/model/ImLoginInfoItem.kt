/*
 * Holds one IM login entry; every field defaults to empty or zero.
 */
package com.edu.lkk.model

data class ImLoginInfoItem(
    val accId: String = "",
    val appKey: String = "",
    val organId: Int = 0,
    val role: Int = 0,
    val token: String = "",
    val staticToken: String = ""
)
