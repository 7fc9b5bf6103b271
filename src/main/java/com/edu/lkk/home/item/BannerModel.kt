/*
 * Holds one banner's display and jump fields; each is nullable but defaults to an empty string or
 * zero.
 */
package com.edu.lkk.home.item

data class BannerModel(
    val bannerName: String? = "",
    val id: Long? = 0,
    val imageUrl: String? = "",
    val jumpLink: String? = "",
    val jumpType: Int? = 0,
    val weight: Int? = 0,
    val terminalType: Int? = 0,
)
