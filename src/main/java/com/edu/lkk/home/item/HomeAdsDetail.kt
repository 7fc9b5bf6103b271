/*
 * One ad slot: its image, jump link and jump link type.
 */
package com.edu.lkk.home.item

data class HomeAdsDetail(
    var imageUrl: String? = "",
    var jumpLink: String? = "",
    var jumpLinkType: Int? = 0
)
